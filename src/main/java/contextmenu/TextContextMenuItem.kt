/*
 * Clickable menu component with a label and an Int leading icon; onClick receives the
 * TextContextMenuSession, which toString leaves out.
 */
package contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

class TextContextMenuItem(
  key: Any,
  val label: String,
  val leadingIcon: Int,
  val onClick: (TextContextMenuSession) -> Unit
) : ContextMenuComponent(key) {
  override fun toString(): String =
    "TextContextMenuItem(key=$key, label=\"$label\", leadingIcon=$leadingIcon)"
}
