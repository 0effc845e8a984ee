/*
 * Sealed set of screen contexts, each a data class holding an id and a display name.
 */
package com.dravono.apps.core.ui.base.screencontext

/**
 * Contextual data for a screen.
 */
sealed class ScreenContext2 {

    data class Event(val eventId: String, val eventName: String) : ScreenContext2()

    data class Community(val communityId: String, val communityName: String) : ScreenContext2()
}
