package com.dravono.apps.feature.editprofile

import com.dravono.apps.core.ui.base.screencontext.ScreenContext

/**
 * Resolves the [ScreenContext] for the current edit-profile source.
 *
 * Branches on [EditProfileSource] (Community/Event) and returns the
 * matching [ScreenContext] (CommunityContext/EventContext).
 */
fun EditProfileSource.toScreenContext(): ScreenContext = when (this) {
    is EditProfileSource.Community -> ScreenContext.CommunityId(communityId = communityId)
    is EditProfileSource.Event -> ScreenContext.EventId(eventId = eventId)
}

/**
 * Accessor for the originating event ID. Event returns its eventId;
 * Community returns null.
 */
fun EditProfileSource.eventIdOf(): String? = when (this) {
    is EditProfileSource.Community -> null
    is EditProfileSource.Event -> eventId
}
