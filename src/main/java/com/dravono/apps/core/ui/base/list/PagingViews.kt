/*
 * Groups the views used by a paged list screen; errorView is nullable, so a layout may leave it
 * out.
 */
package com.dravono.apps.core.ui.base.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView

data class PagingViews(
    val root: View,
    val recyclerView: RecyclerView,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val errorView: LottieErrorComposeView?
)
