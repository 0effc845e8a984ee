/*
 * Snapshot the view model posts for the call screen: connection status, visible streams, overflow
 * participants, own camera and mic flags, an error and the live discussion. Its defaults form the
 * initial state.
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class VonageViewState(
    val connectionStatus: ChatVideoState = ChatVideoState.IDLE,
    val streams: List<VideoParticipant> = emptyList(),
    val participants: List<Participant> = emptyList(),
    val hasVideo: Boolean = false,
    val hasAudio: Boolean = false,
    val isModeratedStage: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
    val liveDiscussion: Discussion? = null
) : ThemeProvider
