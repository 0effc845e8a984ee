package com.valsafen.android.internal.theolive.cmcd

import com.valsafen.android.internal.player.ContentPlayer

/**
 * One recorded player state as it is sent in the STATES header: its type, why it began, the error
 * behind it, when it began and how long it lasted (ms), and the active video and audio qualities.
 */
internal data class CmcdState(
    val state: String,
    val reason: String?,
    val error: String?,
    val start: Long,
    val duration: Long,
    val videoQuality: String?,
    val audioQuality: String?,
)

/**
 * The state the player is in now; [build] closes it as a [CmcdState].
 */
internal class CmcdStateBuilder(
    val cmcdStateType: CmcdStateType,
    private val reason: String? = null,
    private val error: String? = null,
    private val player: ContentPlayer,
) {
    private val start = System.currentTimeMillis()
    val videoTrackId: String? = player.videoTracks.firstOrNull()?.activeQuality?.id
    val audioTrackId: String? = player.audioTracks.firstOrNull { it.isEnabled }?.activeQuality?.id

    fun build(): CmcdState = CmcdState(
        cmcdStateType.value, reason, error, start, System.currentTimeMillis() - start, videoTrackId, audioTrackId,
    )

    /**
     * The same state begun anew from now.
     */
    fun cloneAndReset(): CmcdStateBuilder = CmcdStateBuilder(cmcdStateType, reason, error, player)
}
