/*
 * Holds the color and the corner radius, in pixels, for section backgrounds.
 */
package decoration

data class RecyclerDecorationDetails(
    val backgroundColor: Int,
    val cornerRadiusInPx: Float
)
