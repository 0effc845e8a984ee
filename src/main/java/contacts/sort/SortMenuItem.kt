package contacts.sort

import com.dravono.apps.feature.contacts.ContactsSortOrder

/**
 * Pairs a sort order with whether its menu entry is checked.
 */
data class SortMenuItem(val mode: ContactsSortOrder, val checked: Boolean) {
    /** The sort menu's names for [mode] and [checked]. */
    val sortOrder: ContactsSortOrder get() = mode
    val isSelected: Boolean get() = checked
}
