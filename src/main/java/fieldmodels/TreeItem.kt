package fieldmodels

/**
 * Written from its callers (`FieldValueMapper`, `TreeFieldConverter`): one node value of a tree
 * custom field, the path value that identifies it and the text shown for it.
 */
data class TreeItem(val id: String, val text: String)
