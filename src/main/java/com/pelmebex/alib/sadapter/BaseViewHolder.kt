/*
 * Holds a view binding, using its root view as the holder's item view.
 */
package com.pelmebex.alib.sadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder(var vb: ViewBinding) : RecyclerView.ViewHolder(vb.root)
