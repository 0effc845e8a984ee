/*
 * A person's profile is either loaded with its PersonProfile, compared by that profile, or
 * blocked.
 */
package com.dravono.apps.feature.people.person

sealed class PersonProfileState {
    class Loaded(val profile: PersonProfile) : PersonProfileState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loaded) return false
            return profile == other.profile
        }

        override fun hashCode(): Int {
            return profile.hashCode()
        }

        override fun toString(): String = "Loaded(profile=$profile)"
    }

    /**
     * A single shared instance, with equality and a toString of just its name.
     */
    data object Blocked : PersonProfileState()
}
