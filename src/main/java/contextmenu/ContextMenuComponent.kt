package contextmenu

/**
 * A component of a text context menu.
 */
abstract class ContextMenuComponent(val key: Any)
