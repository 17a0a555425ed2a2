/*
 * Frame container that holds one fragment per index and switches between them by hiding and
 * showing, not replacing. create stores the classes and arguments and shows the starting index;
 * setCurrentItem then swaps the visible fragment. getItem creates fragments lazily, caches them in
 * an array, and finds them again by the tag prefix plus index, so instances the FragmentManager
 * already holds are reused. Hidden fragments are capped at STARTED and the visible one may reach
 * RESUMED. create must run before any other call, because it sets the lateinit fields.
 */
package com.pelmebex.shortplay.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

class ContentLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        private val TAG = ContentLayout::class.java.name + ":"
    }

    private lateinit var mClsNames: Array<Class<*>>
    private var mFragments: Array<Fragment?>? = null
    private var mArguments: Array<Bundle?>? = null
    private var mCount = 0
    private var mCurrent = 0
    private lateinit var mFm: FragmentManager

    fun create(fm: FragmentManager, clsNames: Array<Class<*>>, arguments: Array<Bundle?>? = null, cur: Int = 0) {
        mClsNames = clsNames
        mArguments = arguments
        mCount = clsNames.size
        mFm = fm
        val ft = fm.beginTransaction()
        // Unselected indexes with no tagged fragment yet are skipped by hide, so they stay
        // uncreated until they are first shown.
        for (i in 0 until mCount) {
            if (i != cur) {
                hide(ft, i)
            } else {
                show(ft, i)
            }
        }
        // commitNow applies the transaction at once, so tags are findable before the next switch.
        ft.commitNow()
        mCurrent = cur
    }

    fun setCurrentItem(current: Int) {
        if (mCurrent == current) {
            return
        }
        val ft = mFm.beginTransaction()
        hide(ft, mCurrent)
        show(ft, current)
        ft.commitNow()
        mCurrent = current
    }

    private fun hide(ft: FragmentTransaction, current: Int) {
        val tag = TAG + current
        val fragment = mFm.findFragmentByTag(tag)
        if (fragment != null && !fragment.isHidden) {
            ft.hide(fragment)
            ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }

    private fun show(ft: FragmentTransaction, current: Int) {
        val fragment = getItem<Fragment>(current)
        // The first display adds the fragment under its tag; later displays show it again and lift
        // the lifecycle cap back to RESUMED.
        if (!fragment.isAdded) {
            val tag = TAG + current
            ft.add(id, fragment, tag)
        } else {
            ft.show(fragment)
            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
    }

    fun <T : Fragment> getItem(position: Int): T {
        var fragments = mFragments
        if (fragments == null) {
            fragments = arrayOfNulls(mCount)
            mFragments = fragments
        }
        var fragment = fragments[position]
        if (fragment == null) {
            fragment = mFm.findFragmentByTag(TAG + position)
        }
        if (fragment == null) {
            fragment = Fragment.instantiate(context, mClsNames[position].name, getArgument(position))
        }
        fragments[position] = fragment
        return fragment as T
    }

    fun getArgument(position: Int): Bundle? {
        return mArguments?.get(position)
    }

    fun <T : Fragment> getCurretItem(): T {
        return getItem(mCurrent)
    }
}
