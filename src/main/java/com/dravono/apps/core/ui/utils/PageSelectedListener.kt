/*
 * Runs a lambda on each page selection; the position is not passed on.
 */
package com.dravono.apps.core.ui.utils

import androidx.viewpager2.widget.ViewPager2

class PageSelectedListener(private val onPageSelected: () -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onPageSelected.invoke()
    }
}
