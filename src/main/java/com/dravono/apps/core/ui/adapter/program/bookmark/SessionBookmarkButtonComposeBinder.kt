/*
 * Binds a ComposeView to a program's bookmark button. It hides the view when the visibility
 * checker rejects the program or the bookmark comes from the default source. Otherwise it sets the
 * content to a SessionBookmarkButton built from the available bookmark state, the format and the
 * coloring.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dravono.apps.core.data.model.BookmarkState
import app.listing.Program
import app.theme2.AppColoring

fun ComposeView.bindSessionBookmarkButton(
    program: Program,
    coloring: AppColoring,
    onClick: () -> Unit
) {
    val shouldDisplay = BookmarkVisibilityChecker.shouldShowBookmark(program)
    visibility = if (shouldDisplay) View.VISIBLE else View.GONE

    // Leaving here keeps the view GONE and its content unchanged.
    if (!shouldDisplay) return

    when (program.sessionContext.bookmark) {
        is BookmarkState.DefaultSource -> {
            // Overrides the VISIBLE set above, because a default-source bookmark has no state to
            // draw.
            visibility = View.GONE
        }
        is BookmarkState.Available -> {
            val bookmarkState = program.sessionContext.bookmark as BookmarkState.Available
            // Disposes the composition when the view tree's lifecycle is destroyed rather than on
            // detach, so it survives the view being recycled or reattached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SessionBookmarkButton(
                    bookmarkAvailableState = bookmarkState,
                    programFormat = program.format,
                    coloring = coloring,
                    onClick = onClick
                )
            }
        }
    }
}

/** [bindSessionBookmarkButton] with the view as first argument, as the program card holders call it. */
@JvmName("bindSessionBookmarkButtonOn")
fun bindSessionBookmarkButton(view: ComposeView, program: Program, coloring: AppColoring, onClick: () -> Unit) =
    view.bindSessionBookmarkButton(program, coloring, onClick)
