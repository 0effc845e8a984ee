/*
 * A delegatable node that receives MelreLin events on each pointer pass and is told when input is
 * cancelled.
 */
package melrelin

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatableNode

internal interface MelreLinInputModifierNode : DelegatableNode {
    fun onPointerEvent(event: MelreLinEvent, pass: PointerEventPass)

    fun onCancelPointerInput()
}
