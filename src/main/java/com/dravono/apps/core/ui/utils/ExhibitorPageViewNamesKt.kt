package com.dravono.apps.core.ui.utils

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.theme2.AppColoring
import kotlinx.coroutines.Job

/*
 * Written from their caller (the exhibitor's page, `ExhibitorFragment`), each handing on to what
 * stands: a view shown, a link opened through the link navigator, an underlined text in a colour,
 * the pull-to-refresh spinner in the app's colouring, and work after a delay in the view's life.
 */

/** Shows the view. */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** [LinkNavigator.openLinkInFragment] with the default web view parameters. */
fun LinkNavigator.openLink(fragment: Fragment, url: String): Boolean = openLinkInFragment(fragment, url)

/** Underlines the text and draws it in [color]. */
fun TextView.setUnderlineColor(color: Int) {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    setTextColor(color)
}

/** The spinner in the colouring's primary and secondary colours. */
fun SwipeRefreshLayout.tint(coloring: AppColoring) {
    setColorSchemeColors(coloring.primaryColor, coloring.secondaryColor)
}

/** [launchViewLifecycleAfterDelay] under the page's name. */
fun Fragment.launchAfterDelay(delayDurationInMillis: Long, block: suspend () -> Unit): Job =
    launchViewLifecycleAfterDelay(delayDurationInMillis, block)
