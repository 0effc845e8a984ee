/*
 * Pairs MelreLin input changes and an event type with the source MotionEvent and its primary axis;
 * construction fails on empty changes.
 */
package melrelin

import android.view.MotionEvent

internal class AndroidMelreLinEvent(
    override val changes: List<MelreLinInputChange>,
    val primaryDirectionalMotionAxis: MelreLinEventPrimaryDirectionalMotionAxis,
    override val type: PointerEventType,
    val motionEvent: MotionEvent,
) : MelreLinEvent {

    init {
        require(!changes.isEmpty()) { "changes cannot be empty" }
    }
}
