package melrelin

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.j_2

/**
 * Receives each indirect pointer event together with its pass value, plus a separate cancel
 * callback.
 */
internal interface MelreLinInputModifierNode : j_2 {
    fun onPointerEvent(event: MelreLinEvent, pass: PointerEventPass)

    fun onCancelPointerInput()
}
