/*
 * Groups the views a carousel screen works with: the root, an optional toolbar, the pager, the
 * button container and the scroll-up button.
 */
package com.dravono.apps.core.ui.base.carousel

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton

data class CarouselViews(
    val root: View,
    val toolbar: Toolbar?,
    val viewPager: ViewPager2,
    val fabButtonsContainer: ViewGroup,
    val scrollUpButton: FloatingActionButton,
)
