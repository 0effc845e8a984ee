/*
 * Menu component pairing a TextClassification with an Int index; toString prints the key, the
 * classification and the index.
 */
package contextmenu

import android.view.textclassifier.TextClassification

class RemoteActionItem(
  key: Any,
  val textClassification: TextClassification,
  val index: Int
) : ContextMenuComponent(key) {
  override fun toString(): String =
    "TextContextMenuRemoteActionItem(" +
      "key=$key," +
      " textClassification=$textClassification," +
      " index=$index)"
}
