/*
 * Builds RoundedCornerShape values from CornerSize factories, either one corner for all four
 * positions or a separate dp size per corner; the default shape is a 50 percent shape, created
 * once when the object is initialized.
 */
package ui.shape

internal object RoundedCornerShapes {

    val defaultShape: RoundedCornerShape
        get() = DEFAULT_SHAPE

    private val DEFAULT_SHAPE = percentShape(50)

    fun percentShape(percent: Int) =
        shapeFromCorner(CornerSizes.percentCornerSize(percent))

    fun shapeFromCorner(corner: CornerSize) =
        RoundedCornerShape(corner, corner, corner, corner)

    fun dpShape(size: Float) =
        shapeFromCorner(CornerSizes.dpCornerSize(size))

    /**
     * Each omitted corner defaults to 0 dp, so customShape(topStart = 8f) rounds only the
     * top-start corner.
     */
    fun customShape(
        topStart: Float = 0f,
        topEnd: Float = 0f,
        bottomEnd: Float = 0f,
        bottomStart: Float = 0f
    ) =
        RoundedCornerShape(
            CornerSizes.dpCornerSize(topStart),
            CornerSizes.dpCornerSize(topEnd),
            CornerSizes.dpCornerSize(bottomEnd),
            CornerSizes.dpCornerSize(bottomStart),
        )
}
