package com.dravono.apps.core.ui.base

/**
 * Sealed class representing different types of event actions
 */
sealed class EventAction {
    /**
     * Every action targets exactly one event; subtypes differ only by kind.
     */
    abstract val eventId: String

    data class AccessDenied(override val eventId: String) : EventAction()

    data class Register(override val eventId: String) : EventAction()

    data class RegisterAsAdmin(override val eventId: String) : EventAction()
}
