/*
 * Maps a RoundtableComponent fragment to RoundtableData, with a variant that passes null through.
 */
package app.meeting

import com.dravono.apps.android.coreapi.fragment.RoundtableComponent

class RoundtableDataConverter {

    /**
     * Copies fields one to one, except that a null canJoin or canModerate becomes false and
     * videoBackgroundImageUrl feeds backgroundImageUrl.
     */
    fun convert(component: RoundtableComponent): RoundtableData {
        return RoundtableData(
            id = component.id,
            startDateTime = component.availableAt,
            endDateTime = component.availableUntil,
            canJoin = component.canJoin ?: false,
            audioOnly = component.audioOnly,
            canModerate = component.canModerate ?: false,
            moderatedStage = component.moderatedStage,
            backgroundImageUrl = component.videoBackgroundImageUrl
        )
    }

    /**
     * Returns null for a null component instead of converting it.
     */
    fun convertOrNull(roundTableComponent: RoundtableComponent?): RoundtableData? {
        return roundTableComponent?.let { convert(it) }
    }
}
