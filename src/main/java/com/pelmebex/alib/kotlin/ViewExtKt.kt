/*
 * Extension functions for Android views: debounced clicks, visibility toggles, size, margin and
 * padding setters, deferring work until layout, keyboard calls, and lookup of the hosting activity
 * and fragment. The visibility helpers return the view so calls can be chained. getActivity
 * unwraps ContextWrapper layers until it reaches an Activity. getHostFragment casts that activity
 * to HostActivity to read its fragment, and addObserver uses that fragment to attach lifecycle
 * observers.
 */
package com.pelmebex.alib.kotlin

import android.app.Activity
import android.content.ContextWrapper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.pelmebex.alib.Alib
import com.pelmebex.alib.appbase.Res
import com.pelmebex.alib.ui.activity.HostActivity

/**
 * Shared by every view that uses click, so a tap on any such view within 200 ms of another handled
 * tap is dropped. It is set only after the block returns, so a slow block measures the gap from
 * its end.
 */
var sLastClickTime = 0L
// Ignores clicks arriving within 200 ms of the last handled click
inline fun View.click(crossinline block: (view:View) -> Unit){
    this.setOnClickListener {
        // Example: with the last handled tap at 1000 ms, a tap at 1150 gives 150, which is not
        // above 200, so it is ignored; a tap at 1201 runs.
        if (System.currentTimeMillis() - sLastClickTime > 200) {
            block(it)
            sLastClickTime = System.currentTimeMillis()
        }
    }
}
inline fun View.longClick(crossinline block: (view:View)->Boolean){
    this.setOnLongClickListener {
        block(it)
    }
}
/**
 * False uses GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.showIf(value:Boolean) : View{
    if (value) {
        this.visibility = View.VISIBLE
    }else {
        this.visibility = View.GONE
    }
    return this
}
fun View.hide() : View{
    if(this.visibility != View.INVISIBLE){
        this.visibility = View.INVISIBLE
    }
    return this
}

fun View.show() : View{
    if(this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
    return this
}
fun View.gone() : View{
    if(this.visibility != View.GONE){
        this.visibility = View.GONE
    }
    return this
}
fun View.setHeight(value: Int){
    var layoutParams = this.layoutParams
    // A view that is not yet attached can have null layout params; WRAP_CONTENT defaults are built
    // so that only the height is set.
    if(layoutParams == null){
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    layoutParams.height = value
    this.layoutParams = layoutParams
    this.layoutParams = layoutParams
}
fun View.setWidth(value: Int){
    var layoutParams = this.layoutParams
    if(layoutParams == null){
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    layoutParams.width = value
    this.layoutParams = layoutParams
}
fun View.resize(width:Int,height:Int){
    var layoutParams = this.layoutParams
    if(layoutParams == null){
        // When params are missing they are created with the requested size directly.
        layoutParams = ViewGroup.LayoutParams(width,height)
    }
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}
fun View.resizeMatch(){
    this.resize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
}
fun View.resizeWrap(){
    this.resize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
}
fun View.setLeftMargin(value: Int){
    // The cast throws if the params are null or are not margin params, so the view must sit in a
    // parent whose params support margins.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = value
    this.layoutParams = params
}
fun View.setTopMargin(value: Int){
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = value
    this.layoutParams = params
}
fun View.setRightMargin(value: Int){
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.rightMargin = value
    this.layoutParams = params
}
fun View.setBottomMargin(value: Int){
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = value
    this.layoutParams = params
}
fun View.setPaddingLeft(value: Int){
    this.setPadding(value,this.paddingTop,this.paddingRight,this.paddingBottom)
}
fun View.setPaddingRight(value: Int){
    this.setPadding(paddingLeft,paddingTop,value,paddingBottom)
}

fun View.setPaddingTop(value: Int){
    this.setPaddingRelative(this.paddingStart,(value),this.paddingEnd,this.paddingBottom)
}
fun View.setPaddingBottom(value: Int){
    this.setPaddingRelative(this.paddingStart,this.paddingTop,this.paddingEnd,(value))
}

fun TextView.setTextColorRes(@ColorRes res: Int){
    this.setTextColor(Res.getColor(res))
}

fun TextView.setTextVisable(value: String){
    // An empty value collapses the view with GONE; the text is assigned in either case.
    if(!TextUtils.isEmpty(value)){
        this.show()
    }else{
        this.gone()
    }
    this.text = value
}

fun View.getString(@StringRes stringResId: Int) : String{
    return this.resources.getString(stringResId)
}

inline fun View.afterMeasured(crossinline f: View.() -> Unit) {
    // If the view has already been through layout its size is known and f runs at once; otherwise
    // f waits for the next global layout pass.
    if (isLaidOut) {
        f()
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself before calling f, so f runs once and not on every
                // later layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        })
    }
}

fun LinearLayout.getGravity2() : Int {
    return this.gravity
}

fun View.showKeyboard(){
    Alib.openSoftKeyboard(this)
}
fun View.hideKeyboard(){
    Alib.closeSoftKeyboard(this.context)
}

fun View.getActivity(): Activity? {
    var context = this.context
    // Each baseContext step peels one wrapper layer. The loop returns the first Activity it finds,
    // and a context that is not a wrapper ends the loop with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
fun View.getHostFragment() : Fragment?
{
    // A null activity gives null, but an activity that is not a HostActivity makes the cast throw.
    return (this.getActivity() as HostActivity?)?.mHostFragment
}

inline fun SeekBar.bind(crossinline result:(seekBar: SeekBar) -> Unit){
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Called on every progress change, whether fromUser or not; the !! throws if a null
            // seekBar is passed.
            result(seekBar!!)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}
// Attaches to the last child fragment of the host fragment if there is one, otherwise to the host fragment
fun View.addObserver(observer: LifecycleObserver)
{
    // With no host fragment the count is null, and the safe calls in the else branch attach
    // nothing.
    val childFragmentCount = getHostFragment()?.childFragmentManager?.fragments?.size
    if (childFragmentCount != null && childFragmentCount > 0) {
        getHostFragment()?.childFragmentManager?.fragments?.last()?.lifecycle?.addObserver(observer)
    } else {
        getHostFragment()?.lifecycle?.addObserver(observer)
    }
}
