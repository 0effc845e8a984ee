/*
 * Holds one pointer's current and previous time, position and pressed state for a MelreLin event,
 * plus a consumed flag that handlers can set.
 */
package melrelin

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.geometry.Offset

internal class MelreLinInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {

    /**
     * Only consume() sets this flag, and nothing resets it, so once true it stays true; toString
     * reports it.
     */
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }

    override fun toString(): String =
        "MelreLinInputChange(" +
            "id=$id, " +
            "uptimeMillis=$uptimeMillis, " +
            "position=$position, " +
            "pressed=$pressed, " +
            "pressure=$pressure, " +
            "previousUptimeMillis=$previousUptimeMillis, " +
            "previousPosition=$previousPosition, " +
            "previousPressed=$previousPressed, " +
            "isConsumed=$isConsumed)"
}
