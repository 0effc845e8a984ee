package app.chat.video2

import com.dravono.apps.feature.chat.video.Participant
import com.dravono.apps.feature.chat.video.VideoParticipant
import app.theme2.AppColoring
import ui.list.BaseListAdapter

// Names the video screens call that nothing declares: the participants' accessor forms as
// properties.

internal val VideoParticipant.hasVideo: Boolean get() = hasVideo2()
internal val VideoParticipant.hasAudio: Boolean get() = hasAudio2()
internal val VideoParticipant.isSpeaking: Boolean get() = isSpeaking()
internal val VideoParticipant.view get() = getView2()

/** The tile's name: the stream's, else the participant's. */
internal val VideoParticipant.name: String get() = getName3() ?: getParticipant().getDisplayName()

/** The tile's picture: the participant's. */
internal val VideoParticipant.picture: VideoPicture get() = VideoPicture(getParticipant().getPictureUrl())

/** A tile's picture, by address (none: the initials show). */
internal data class VideoPicture(val url: String?)

internal val Participant.label: String get() = getLabel()
internal val Participant.displayName: String get() = getDisplayName()
internal val Participant.name: String? get() = getName()

/** The adapters' and the grid's properties in the setter forms the renderers call. */
internal fun BaseListAdapter<*, *>.setColoring(value: AppColoring) { coloring = value }
internal fun VideoGridController.setColoring(value: AppColoring) { coloring = value }
internal fun VideoGridController.setItems(value: List<VideoParticipant>) { items = value }
internal fun <T : Any> BaseListAdapter<T, *>.submitItems(value: List<T>) = setItems(value)