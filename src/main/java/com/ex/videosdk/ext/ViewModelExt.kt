/*
 * Reads the view model class from the second type argument of a screen's direct superclass; it
 * throws ClassCastException when that superclass isn't parameterized.
 */
package com.ex.videosdk.ext

import java.lang.reflect.ParameterizedType

object ViewModelExt {
    /** The view model class a screen names as the second type argument of its base class. */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getVmClazz(obj: Any): Class<VM> =
        (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
}
