package com.dravono.apps.feature.people.edit

import java.io.Serializable

/**
 * Note that this class does not hold the information about which tab must be opened when opening
 * the Edit Profile screen.
 */
sealed class EditTarget : Serializable {
    /**
     * Every target carries the event person id. The class is Serializable so it can travel in a
     * Bundle.
     */
    abstract val eventPersonId: String

    data class Event(override val eventPersonId: String, val eventName: String) : EditTarget()
    data class Community(override val eventPersonId: String) : EditTarget()
}
