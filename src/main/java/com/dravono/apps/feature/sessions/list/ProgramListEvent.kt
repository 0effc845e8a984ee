/*
 * One-off list events: opening a banner advert's target or showing the session time-conflict
 * sheet.
 */
package com.dravono.apps.feature.sessions.list

import ads.banner.BannerEvent

sealed class ProgramListEvent {
    data class AdOpenEvent(val bannerEvent: BannerEvent) : ProgramListEvent()

    data class OpenSessionConflictBottomSheet(val eventId: String, val sessionId: String): ProgramListEvent()
}
