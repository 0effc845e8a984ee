/*
 * Turns optional RoundtableData into a RoundtableComponent2, mapping the audio-only flag onto a
 * stage type.
 */
package app.schedule.program

import app.meeting.RoundtableData
import app.videocall.StageType

class RoundtableComponentConverter {
    fun convert(roundTableData: RoundtableData?): RoundtableComponent2? {
        // Absent roundtable data yields no component.
        if (roundTableData == null) return null
        // audioOnly true gives ROUNDTABLE_AUDIO, false gives ROUNDTABLE; backgroundImageUrl fills
        // videoBackgroundImageUrl.
        return RoundtableComponent2(
            roundTableData.id,
            roundTableData.canJoin,
            roundTableData.canModerate,
            if (roundTableData.audioOnly) StageType.ROUNDTABLE_AUDIO else StageType.ROUNDTABLE,
            roundTableData.startDateTime,
            roundTableData.endDateTime,
            roundTableData.backgroundImageUrl
        )
    }
}
