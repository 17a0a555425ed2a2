package com.ex.videosdk.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row holding its view binding. */
class VBViewHolder<VB : ViewBinding>(val binding: VB, view: View) : RecyclerView.ViewHolder(view)
