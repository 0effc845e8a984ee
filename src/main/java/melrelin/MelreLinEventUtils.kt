/*
 * Translates Android MotionEvent data into MelreLin terms. It maps masked actions to event types,
 * unwraps the MotionEvent from an event, and decides which axis of a touch navigation device
 * dominates by comparing its X and Y motion ranges.
 */
package melrelin

import android.view.InputDevice
import android.view.MotionEvent

internal fun pointerEventTypeFor(actionMasked: Int): PointerEventType =
    when (actionMasked) {
        // Primary and secondary pointer downs both map to press, and both kinds of up map to
        // release; cancel, hover and every other action fall to unspecified.
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.press
        MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> PointerEventType.release
        MotionEvent.ACTION_MOVE -> PointerEventType.move
        else -> PointerEventType.unspecified
    }

/**
 * Only valid on AndroidMelreLinEvent. Any other implementation throws ClassCastException.
 */
internal val MelreLinEvent.nativeEvent: MotionEvent
    get() = (this as AndroidMelreLinEvent).motionEvent

internal fun primaryMotionAxis(motionEvent: MotionEvent): MelreLinEventPrimaryDirectionalMotionAxis {
    require(motionEvent.isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION)) {
        "MotionEvent must be a touch navigation source"
    }

    val device = motionEvent.device ?: return MelreLinEventPrimaryDirectionalMotionAxis.unspecifiedAxis
    val xRange = device.getMotionRange(MotionEvent.AXIS_X)
    val yRange = device.getMotionRange(MotionEvent.AXIS_Y)

    when {
        xRange != null && yRange == null ->
            return MelreLinEventPrimaryDirectionalMotionAxis.horizontalAxis
        yRange != null && xRange == null ->
            return MelreLinEventPrimaryDirectionalMotionAxis.verticalAxis
        xRange != null && yRange != null -> {
            val xSpan = xRange.range
            val ySpan = yRange.range
            // An axis is primary only when its range is at least five times the other one.
            when {
                // Example: an X span of 100 and a Y span of 20 give a ratio of 5, so the result is
                // horizontal. A Y span of 25 gives 4 and falls through to unspecified, as do equal
                // spans. A zero span on the smaller axis counts without dividing.
                xSpan > ySpan && ySpan.let { it == 0f || (xSpan / it) >= 5f } ->
                    return MelreLinEventPrimaryDirectionalMotionAxis.horizontalAxis
                ySpan > xSpan && xSpan.let { it == 0f || (ySpan / it) >= 5f } ->
                    return MelreLinEventPrimaryDirectionalMotionAxis.verticalAxis
            }
        }
    }

    return MelreLinEventPrimaryDirectionalMotionAxis.unspecifiedAxis
}
