/*
 * Wraps an already built view as a plain holder that gives no binding access.
 */
package com.pelmebex.alib.sadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
