/*
 * Immutable view of a roundtable call for program buttons, with join and moderate permissions,
 * stage type, optional times and background image.
 */
package app.schedule.program

import app.videocall.StageType
import java.time.ZonedDateTime

data class RoundtableComponent2(
    val id: String,
    val canJoin: Boolean,
    val canModerate: Boolean,
    val callType: StageType,
    val startDateTime: ZonedDateTime?,
    val endDateTime: ZonedDateTime?,
    val videoBackgroundImageUrl: String?,
) {
    /**
     * Lists all seven fields in declaration order under the label RoundtableComponent.
     */
    override fun toString(): String =
        "RoundtableComponent(id=$id, canJoin=$canJoin, canModerate=$canModerate, callType=$callType" +
            ", startDateTime=$startDateTime, endDateTime=$endDateTime, videoBackgroundImageUrl=$videoBackgroundImageUrl)"
}
