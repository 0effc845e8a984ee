/*
 * Picks dp corner radii for a message bubble from its direction and its place in a run of
 * consecutive messages. Corners default to 8 dp, and 3 dp is used on the sender's side (left for
 * incoming, right for outgoing) where the bubble meets a neighbour.
 */
package app.chat.message2

import app.chat.model.MessagePosition
import com.dravono.apps.core.common.CornerRadiiDp

class CornerRadiusCalculator() {

    private fun incomingCornerRadii(position: MessagePosition): CornerRadiiDp {
        return when (position) {
            // A lone message keeps every corner round; TOP tightens only bottomLeft and BOTTOM
            // only topLeft, so the outer ends of a run stay round.
            MessagePosition.SINGLE ->
                CornerRadiiDp(8f)
            MessagePosition.TOP ->
                CornerRadiiDp(8f, bottomLeft = 3f)
            MessagePosition.MIDDLE ->
                CornerRadiiDp(3f, 8f, 8f, 3f)
            MessagePosition.BOTTOM ->
                CornerRadiiDp(8f, topLeft = 3f)
        }
    }

    private fun outgoingCornerRadii(position: MessagePosition): CornerRadiiDp {
        return when (position) {
            MessagePosition.SINGLE ->
                CornerRadiiDp(8f)
            MessagePosition.TOP ->
                CornerRadiiDp(8f, bottomRight = 3f)
            MessagePosition.MIDDLE ->
                CornerRadiiDp(8f, 3f, 3f, 8f)
            MessagePosition.BOTTOM ->
                CornerRadiiDp(8f, topRight = 3f)
        }
    }

    /**
     * Chooses between the two tables by direction; the same position maps to mirrored corners.
     */
    fun getCornerRadii(
        incoming: Boolean,
        position: MessagePosition
    ): CornerRadiiDp =
        if (incoming) incomingCornerRadii(position)
        else outgoingCornerRadii(position)

    private companion object
}
