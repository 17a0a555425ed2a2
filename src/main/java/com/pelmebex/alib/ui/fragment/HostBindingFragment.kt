/*
 * Fragment base that inflates a ViewBinding as its view and launches pages in HostActivity.
 * startPage packs the target class and any Serializable arguments into the Intent. The argument
 * keys are numbered from param_p1, the same names HostFragment reads with getParamP1 to
 * getParamP3.
 */
package com.pelmebex.alib.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pelmebex.alib.ui.activity.HostActivity
import com.pelmebex.alib.utils.ViewBindingUtils

open class HostBindingFragment<VB : ViewBinding> : HostFragment<Any>() {
    companion object {
        fun startPage(context: Context, clazz: Class<*>, vararg args: java.io.Serializable) {
            val intent = Intent(context, HostActivity::class.java)
            intent.putExtra("param_class", clazz)
            // 参数依次以 param_p1、param_p2… 传入
            val i = args.iterator()
            var iIndex = 1
            while (i.hasNext()) {
                intent.putExtra("param_p${iIndex}", i.next())
                iIndex++
            }
            context.startActivity(intent)
        }
    }

    protected lateinit var mBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is only assigned here, so reading mBinding or calling getBinding before
        // onCreateView throws; isBindingInit lets callers check first.
        mBinding = ViewBindingUtils.viewBindingJavaClass(inflater, container, null, javaClass)
        return mBinding.root
    }

    fun isBindingInit(): Boolean {
        return this::mBinding.isInitialized
    }

    fun getBinding(): VB {
        return mBinding
    }

    open fun startPage(clazz: Class<*>, vararg args: java.io.Serializable) {
        // This relies on mActivity, which HostFragment sets in onCreate, so it works only after
        // onCreate has run.
        Companion.startPage(mActivity, clazz, *args)
    }
}
