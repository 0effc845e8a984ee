/*
 * Turns the fragment's Bundle into a typed holder of its three required arguments. fromBundle
 * reads sessionId and label as strings and sessionContext as a Parcelable or Serializable value.
 * It throws IllegalArgumentException when any key is absent or maps to null.
 */
package com.dravono.apps.feature.sessions.linked

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.session.SessionContext
import java.io.Serializable

internal data class LinkedProgramListFragmentArgs(
    val sessionId: String,
    val label: String,
    val sessionContext: SessionContext,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedProgramListFragmentArgs {
            // Setting this class loader lets bundle.get unparcel SessionContext with a loader that
            // knows this module's classes.
            bundle.classLoader = LinkedProgramListFragmentArgs::class.java.classLoader

            // The containsKey check tells a missing key apart from a key present with a null
            // value, and each case gets its own message.
            val sessionId =
                if (bundle.containsKey("sessionId")) {
                    bundle.getString("sessionId") ?: throw IllegalArgumentException(
                        "Argument \"sessionId\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
                }
            val label =
                if (bundle.containsKey("label")) {
                    bundle.getString("label") ?: throw IllegalArgumentException(
                        "Argument \"label\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
                }
            val sessionContext =
                if (bundle.containsKey("sessionContext")) {
                    // The test is on SessionContext's class, not the stored value, so every call
                    // gets the same result.
                    if (Parcelable::class.java.isAssignableFrom(SessionContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionContext::class.java)
                    ) {
                        // A value of some other type under this key fails the cast with
                        // ClassCastException rather than IllegalArgumentException.
                        bundle.get("sessionContext") as SessionContext?
                            ?: throw IllegalArgumentException(
                                "Argument \"sessionContext\" is marked as non-null but was passed a null value.",
                            )
                    } else {
                        throw UnsupportedOperationException(
                            SessionContext::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"sessionContext\" is missing and does not have an android:defaultValue")
                }
            // The checks run in order, so a bundle missing all three keys reports only sessionId.
            return LinkedProgramListFragmentArgs(sessionId, label, sessionContext)
        }
    }
}
