/*
 * Fixes the binding adapter's data type to Gson JSON elements and adds no behavior.
 */
package com.pelmebex.alib.sadapter

import androidx.viewbinding.ViewBinding
import com.google.gson.JsonElement

class SJsonBindingAdapter<VB : ViewBinding>(
    cls: Class<VB>,
    itemCallback: (binding: VB, data: JsonElement, position: Int) -> Unit
) : SBindingAdapter<VB, JsonElement>(cls, itemCallback)
