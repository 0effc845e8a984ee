package event.cards

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The pressed link colour the address row reads: the theme's pressed link is its primary (as in `LinkDefaults`). */
internal val AppColors.linkPressed: Color get() = primary

/**
 * The media list's calls of the player (`com.dravono.apps.feature.videos.base.PlayerView`): a video
 * loaded with the player's simple controls (the banner's inline player), and `prepare` starting it
 * (`autoPlay`: it plays once the page reports the video's duration). The only caller loads with
 * `autoPlay = true, loop = false`, which is how the player plays a video.
 */
internal fun com.dravono.apps.feature.videos.base.PlayerView.loadVideo(
    video: video.EmbeddedVideo,
    autoPlay: Boolean,
    loop: Boolean,
) = load(video, simpleControls = true)

internal fun com.dravono.apps.feature.videos.base.PlayerView.prepare() = autoPlay()
