package contextmenu

/**
 * Stands for Compose foundation's `TextContextMenuSession`: the open text context menu that a
 * [TextContextMenuItem]'s click is given (to close it).
 */
typealias RecommendationItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
