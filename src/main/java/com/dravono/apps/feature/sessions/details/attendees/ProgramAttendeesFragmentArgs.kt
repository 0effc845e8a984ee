/*
 * Rebuilds the fragment's navigation arguments from a Bundle. Both programId and sessionContext
 * must be present and non-null; otherwise IllegalArgumentException is thrown, with a different
 * message for a missing key and for a null value.
 */
package com.dravono.apps.feature.sessions.details.attendees

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.session.SessionContext
import java.io.Serializable

data class ProgramAttendeesFragmentArgs(
    val programId: String,
    val sessionContext: SessionContext
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramAttendeesFragmentArgs {
            // Sets the bundle's class loader so a Parcelable or Serializable SessionContext can be
            // unmarshalled with this app's classes.
            bundle.classLoader = ProgramAttendeesFragmentArgs::class.java.classLoader
            val __programId: String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
                // A key that is present but holds null is rejected just like a missing key.
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val __sessionContext: SessionContext
            if (bundle.containsKey("sessionContext")) {
                // Chooses the read path by how SessionContext can be stored. A Serializable but
                // non-Parcelable type takes the inner branch. A type that is neither throws
                // UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(SessionContext::class.java)) {
                    if (Serializable::class.java.isAssignableFrom(SessionContext::class.java)) {
                        __sessionContext = bundle.get("sessionContext") as SessionContext?
                            ?: throw IllegalArgumentException(
                            "Argument \"sessionContext\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        throw UnsupportedOperationException("${SessionContext::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // Casts to a nullable type so a stored null reaches the elvis throw. A value
                    // of some other type fails with ClassCastException instead.
                    __sessionContext = bundle.get("sessionContext") as SessionContext?
                        ?: throw IllegalArgumentException(
                        "Argument \"sessionContext\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionContext\" is missing and does not have an android:defaultValue")
            }
            return ProgramAttendeesFragmentArgs(
                programId = __programId,
                sessionContext = __sessionContext
            )
        }
    }
}
