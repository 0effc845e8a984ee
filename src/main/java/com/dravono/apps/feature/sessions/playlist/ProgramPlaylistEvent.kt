/*
 * One-shot events the playlist screen observes; only banner-ad opening.
 */
package com.dravono.apps.feature.sessions.playlist

import ads.banner.BannerEvent

sealed class ProgramPlaylistEvent {
    data class AdOpenEvent(val bannerEvent: BannerEvent) : ProgramPlaylistEvent()
}
