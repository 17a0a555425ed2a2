/*
 * Backs a ViewPager2 with a fixed list of fragments through a FragmentStateAdapter bound to the
 * given fragment.
 */
package com.pelmebex.alib.kotlin

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setFragments(fragment: Fragment, fragments:List<Fragment>)
{
    this.adapter = object : FragmentStateAdapter(fragment){
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Hands back the list's existing instances instead of building new fragments.
            return fragments[position]
        }

    }
}
