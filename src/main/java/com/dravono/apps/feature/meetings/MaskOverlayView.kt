/*
 * Dims the screen with a tinted overlay and cuts transparent rounded holes over chosen views to
 * spotlight them. focusOnViews converts each target's screen position into this view's
 * coordinates, stores the rectangles and redraws; onDraw paints the overlay color, then erases
 * each rectangle with a CLEAR paint. Holes are computed once per call, so a target that later
 * moves or resizes keeps its old hole until focusOnViews runs again.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.resources2.DimenIds
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut

class MaskOverlayView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * The CLEAR transfer mode makes drawing with this paint erase pixels to transparent instead of
     * adding color; anti-aliasing softens the hole edges.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val overlayColor = ContextCompat.getColor(context, ColorPalette.overlayColor)
    /**
     * Holes drawn by the next onDraw; the list is replaced as a whole, never changed in place.
     */
    private var maskRectangles: List<MaskRectangle> = emptyList()

    /**
     * Describes one view to spotlight: the paddings shrink the hole inward on each side and
     * cornerRadius rounds it, all in pixels.
     */
    class ViewInfo(
        val view: View,
        val horizontalPadding: Int,
        val verticalPadding: Int,
        val cornerRadius: Int
    )

    private class MaskRectangle(
        val rectangle: RectF,
        val radius: Float,
    )

    private companion object {}

    init {
        elevation = resources.getDimension(DimenIds.dimenLowerC)
        // An offscreen hardware layer lets CLEAR erase only this view's own overlay pixels, so the
        // content underneath shows through the holes.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    private fun computeMaskRect(
        viewToFocusOn: View,
        currentViewShiftX: Int,
        currentViewShiftY: Int,
        horizontalPadding: Int,
        verticalPadding: Int
    ): RectF {
        // Converts the target's screen position into this view's coordinates, then shrinks the
        // rectangle by the padding on each side. Example: target at x=300 and 200 wide, overlay at
        // x=100, padding 16 gives left 216 and right 384. Padding above half the size gives a
        // negative width.
        val viewToFocusOnLocation = IntArray(2)
        viewToFocusOn.getLocationOnScreen(viewToFocusOnLocation)
        val componentWidth = viewToFocusOn.width - (horizontalPadding * 2)
        val componentHeight = viewToFocusOn.height - (verticalPadding * 2)
        val componentLeft = (viewToFocusOnLocation[0] - currentViewShiftX) + horizontalPadding
        val componentTop = (viewToFocusOnLocation[1] - currentViewShiftY) + verticalPadding
        val componentRight = componentLeft + componentWidth
        val componentBottom = componentTop + componentHeight
        return RectF(
            componentLeft.toFloat(),
            componentTop.toFloat(),
            componentRight.toFloat(),
            componentBottom.toFloat()
        )
    }

    private fun setMaskRectangles(value: List<MaskRectangle>) {
        maskRectangles = value
        // postInvalidate schedules a redraw and may be called from any thread.
        postInvalidate()
    }

    fun hide() {
        this.fadeOut()
    }

    /**
     * Leaves the overlay covering everything with no holes, and fades it in.
     */
    fun clearMasks() {
        this.setMaskRectangles(emptyList())
        this.fadeIn(200)
    }

    fun focusOnView(viewsToFocusOn: ViewInfo) {
        this.focusOnViews(listOf(viewsToFocusOn))
    }

    fun focusOnViews(viewsInfoToFocusOn: List<ViewInfo>) {
        val currentViewPositionOnScreen = IntArray(2)
        // Read once per call so every target rectangle is shifted by the same offset.
        this.getLocationOnScreen(currentViewPositionOnScreen)
        val toMaskRectangles: List<MaskRectangle> = viewsInfoToFocusOn.map { viewToFocusOnInfo: ViewInfo ->
            MaskRectangle(
                rectangle = computeMaskRect(
                    viewToFocusOn = viewToFocusOnInfo.view,
                    currentViewShiftX = currentViewPositionOnScreen[0],
                    currentViewShiftY = currentViewPositionOnScreen[1],
                    horizontalPadding = viewToFocusOnInfo.horizontalPadding,
                    verticalPadding = viewToFocusOnInfo.verticalPadding
                ),
                radius = viewToFocusOnInfo.cornerRadius.toFloat(),
            )
        }
        this.setMaskRectangles(toMaskRectangles)
        this.fadeIn(200)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Fills the whole view first; holes must be cut after this, or the color would paint over
        // them.
        canvas.drawColor(overlayColor)
        maskRectangles.forEach { maskRectangle: MaskRectangle ->
            canvas.drawRoundRect(maskRectangle.rectangle, maskRectangle.radius, maskRectangle.radius, maskPaint)
        }
    }
}
