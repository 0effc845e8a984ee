/*
 * Holds an ordered list of components; toString prints each component on its own tab-indented line
 * within brackets, and empty always returns one shared instance with no components.
 */
package contextmenu

class TextContextMenuData(val components: List<ContextMenuComponent>) {
  override fun toString(): String =
    "TextContextMenuData(components=${
      components.joinToString(
        separator = "\n\t",
        prefix = "[\n\t",
        postfix = "\n]"
      )
    })"

  companion object {

    private val EMPTY =
      TextContextMenuData(
        components = emptyList()
      )

    /**
     * A TextContextMenu with no items.
     */
    val empty: TextContextMenuData
      get() = EMPTY
  }
}
