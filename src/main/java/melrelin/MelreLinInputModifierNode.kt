package melrelin

import androidx.compose.ui.input.pointer.q_2
import androidx.compose.ui.node.j_2

/**
 * Receives each indirect pointer event together with its pass value, plus a separate cancel
 * callback.
 */
internal interface MelreLinInputModifierNode : j_2 {
    fun onPointerEvent(event: MelreLinEvent, pass: q_2)

    fun onCancelPointerInput()
}
