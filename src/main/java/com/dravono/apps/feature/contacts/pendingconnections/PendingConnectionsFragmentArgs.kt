/*
 * Reads the required eventId argument from a bundle, throwing if the key is missing or null.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import android.os.Bundle
import androidx.navigation.NavArgs

data class PendingConnectionsFragmentArgs(val eventId: String): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PendingConnectionsFragmentArgs {
            // Sets the class loader before reading, so the bundle unparcels using this class's
            // loader.
            bundle.classLoader = PendingConnectionsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            } else {
                val value = bundle.getString("eventId")
                // A key that is present but mapped to null passes the check above and fails here.
                requireNotNull(value) { "Argument \"eventId\" is marked as non-null but was passed a null value." }
                return PendingConnectionsFragmentArgs(value)
            }
        }
    }
}
