/*
 * Lazily creates one compose view on the first update, adds it to the given parent, and pushes
 * each new state into it through the supplied callback. Calling dispose removes it from its
 * current parent and clears it, so the next update builds a fresh view.
 */
package composeui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView

public class ComposeViewHost<T : AbstractComposeView, S>(
  private val composeViewGenerator: (Context) -> T,
  private val updateViewState: (T, S) -> Unit = { _, _ -> },
) {
  private var composeView: T? = null

  private fun createView(root: ViewGroup) {
    composeView = composeViewGenerator(root.context).also {
      root.addView(it)
    }
  }

  private fun detachView(view: T) {
    (view.parent as? ViewGroup)?.removeView(view)
  }

  public fun dispose() {
    composeView?.let(::detachView)
    composeView = null
  }

  public fun update(
    parent: ViewGroup,
    state: S,
  ) {
    // The parent is used only at creation, so later updates with a different parent leave the view
    // where it is.
    if (composeView == null) {
      createView(parent)
    }
    composeView?.let { updateViewState(it, state) }
  }
}
