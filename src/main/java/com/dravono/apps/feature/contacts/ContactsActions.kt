/*
 * Creates navigation actions: a pending-connections action that carries an event id, and a default
 * action built from the default action id.
 */
package com.dravono.apps.feature.contacts

import android.os.Bundle
import f8.m1_2

class ContactsActions {
    companion object {
        fun pendingConnections(eventId: String): m1_2 {
            return ActionPendingConnections(eventId)
        }

        fun getDefaultAction(): m1_2 {
            return f8.a_2(ContactsViewIds.defaultActionId)
        }
    }

    private data class ActionPendingConnections(
        private val eventId: String
    ) : m1_2 {
        /**
         * The event id is stored under the key "eventId" in a new bundle on each call.
         */
        override fun a(): Bundle {
            return Bundle().apply {
                putString("eventId", eventId)
            }
        }

        /**
         * Returns the pending-connections action id regardless of the event id.
         */
        override fun b(): Int {
            return ContactsViewIds.pendingConnectionsActionId
        }
    }
}
