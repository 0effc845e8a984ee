/*
 * One shared divider whose key is a fresh Any, equal only to itself.
 */
package contextmenu

object ContextMenuDivider : ContextMenuComponent(key = Any())
