/*
 * A meeting place; group and capacity may be absent.
 */
package schedule

data class PlaceData(
    val id: String,
    val name: String,
    val group: String?,
    val capacity: Int?,
    val isVirtual: Boolean
)
