/*
 * Rebuilds the speakers screen's three navigation arguments from a Bundle. All three are required
 * and non-null: a missing key throws IllegalArgumentException, and so does a key whose value is
 * null.
 */
package com.dravono.apps.feature.sessions.details.speakers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.session.SessionContext
import java.io.Serializable

data class ProgramSpeakersFragmentArgs(
    val programId: String,
    val sessionContext: SessionContext,
    val title: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramSpeakersFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the SessionContext class when it
            // reads it.
            bundle.classLoader = ProgramSpeakersFragmentArgs::class.java.classLoader
            val programId: String?
            if (bundle.containsKey("programId")) {
                programId = bundle.getString("programId")
                requireNotNull(programId) { "Argument \"programId\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val sessionContext: SessionContext?
            if (bundle.containsKey("sessionContext")) {
                // Only Parcelable or Serializable types can be read from the Bundle this way, so
                // any other type throws UnsupportedOperationException, even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(SessionContext::class.java) ||
                    Serializable::class.java.isAssignableFrom(SessionContext::class.java)
                ) {
                    sessionContext = bundle.get("sessionContext") as SessionContext?
                } else {
                    throw UnsupportedOperationException(
                        SessionContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (sessionContext == null) {
                    throw IllegalArgumentException("Argument \"sessionContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionContext\" is missing and does not have an android:defaultValue")
            }
            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                requireNotNull(title) { "Argument \"title\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // This is reached only after all three values have passed their presence and null
            // checks.
            return ProgramSpeakersFragmentArgs(programId, sessionContext, title)
        }
    }
}
