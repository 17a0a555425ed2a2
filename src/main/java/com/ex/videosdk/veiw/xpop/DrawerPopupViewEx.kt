/*
 * Puts a caller-supplied view into the drawer popup's content container when the drawer builds its
 * content.
 */
package com.ex.videosdk.veiw.xpop

import android.content.Context
import android.view.View
import com.ex.videosdk.veiw.xpop.core.DrawerPopupView

class DrawerPopupViewEx(context: Context, var contentView: View) :
    DrawerPopupView(context) {

    override fun addInnerContent() {
        drawerContentContainer.addView(contentView)
    }
}
