/*
 * Wraps a ComposeView in a RecyclerView view holder that shows a Lottie error screen. The
 * companion create builds the holder with a fresh ComposeView from the parent's context, and bind
 * fills that view with an error view drawn in the given coloring.
 */
package com.dravono.apps.core.ui.base.list

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import app.ui.lottie.LottieErrorView
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme

/**
 * ViewHolder which renders a Lottie error view
 */
internal class LottieErrorViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    fun bind(
        animFile: String,
        title: String,
        message: String,
        coloring: AppColoring
    ) {
        // Each bind call replaces the previous composition, so a recycled holder shows only the
        // latest title, message and animation.
        composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                LottieErrorView(
                    title = title,
                    message = message,
                    actionButtonText = "",
                    animationUrl = animFile
                ) {
                    // Retry isn't handled
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): LottieErrorViewHolder {
            return LottieErrorViewHolder(
                ComposeView(parent.context)
            )
        }
    }
}
