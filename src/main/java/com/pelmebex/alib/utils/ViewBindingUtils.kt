/*
 * Builds a ViewBinding by reflection from the binding class given as a generic type argument of a
 * class's superclass. getClassVB finds that class, viewBinding calls its generated static bind or
 * inflate method, and viewBindingJavaClass chains the two.
 */
package com.pelmebex.alib.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtils {
  /**
   * For class A : Base<MyBinding>, index 0 yields MyBinding. If the direct superclass is not
   * parameterized, the next one up is used, and a cast exception is thrown when neither is.
   */
  fun <VB : ViewBinding, T> getClassVB(clazz: Class<T>, index: Int = 0): Class<VB> {
    return ((if ((clazz.genericSuperclass is ParameterizedType)) (clazz.genericSuperclass as ParameterizedType)
    else clazz.superclass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<VB>)
  }

  fun <VB : ViewBinding, T> viewBindingJavaClass(
    inflater: LayoutInflater,
    container: ViewGroup?,
    view: View?, clazz: Class<T>
  ): VB {
    return try {
      viewBinding(inflater, container, view,
        getClassVB<VB, T>(clazz, 0))
    } catch (e: Exception) {
      e.printStackTrace()
      throw e
    }
  }

  fun <VB : ViewBinding> viewBinding(inflater: LayoutInflater, container: ViewGroup?, view: View?, clazz: Class<VB>): VB {
    return try {
      // An existing view is bound in place. Otherwise the layout is inflated with attachToParent
      // false, so the container is used only for layout params.
      if(view != null) {
        val method = clazz.getMethod("bind", *arrayOf<Class<*>?>(View::class.java))
        method.invoke(null, view) as VB
      } else {
        val method = clazz.getMethod("inflate", *arrayOf<Class<*>?>(LayoutInflater::class.java,
          ViewGroup::class.java,
          Boolean::class.javaPrimitiveType))
        method.invoke(null, inflater, container, false) as VB
      }
    } catch (e: Exception) {
      e.printStackTrace()
      throw e
    }
  }

}
