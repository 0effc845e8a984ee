/*
 * Pairs a title string and a message string used to present a permission.
 */
package app.permission

data class PermissionUIModel(
    val title: String,
    val message: String
)
