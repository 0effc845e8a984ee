/*
 * Reads the arguments of the session exhibitor screen, a session context, a session id and a
 * title, from a Bundle. Each key is required: a missing key or a null value throws
 * IllegalArgumentException naming the argument. The checks run in the order context, id, title, so
 * the first failing one in that order is the one reported.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.session.SessionContext
import java.io.Serializable

data class ProgramLinkedBravanoFragmentArgs(
    val sessionContext: SessionContext,
    val sessionId: String,
    val title: String
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramLinkedBravanoFragmentArgs {
            // Setting the class loader lets the bundle unmarshal SessionContext if it was stored
            // as a Parcelable.
            bundle.classLoader = ProgramLinkedBravanoFragmentArgs::class.java.classLoader
            val __sessionContext : SessionContext?
            if (bundle.containsKey("sessionContext")) {
                // SessionContext must implement Parcelable or Serializable to be read from a
                // bundle; otherwise reading fails with UnsupportedOperationException even when the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(SessionContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionContext::class.java)) {
                    __sessionContext = bundle.get("sessionContext") as SessionContext?
                    if (__sessionContext == null) {
                        throw IllegalArgumentException(
                                "Argument \"sessionContext\" is marked as non-null but was " +
                                    "passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SessionContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionContext\" is missing" +
                        " and does not have an android:defaultValue")
            }

            val __sessionId : String?
            if (bundle.containsKey("sessionId")) {
                // getString returns null both for a stored null and for a value of another type
                // under this key, and either case is rejected below.
                __sessionId = bundle.getString("sessionId")
                if (__sessionId == null) {
                    throw IllegalArgumentException(
                            "Argument \"sessionId\" is marked as non-null but was passed a null" +
                                " value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionId\" is missing and" +
                        " does not have an android:defaultValue")
            }

            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException(
                            "Argument \"title\" is marked as non-null but was passed a null" +
                                " value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does" +
                        " not have an android:defaultValue")
            }

            // All three values are non-null here, since each null path threw above.
            return ProgramLinkedBravanoFragmentArgs(__sessionContext, __sessionId, __title)
        }
    }
}
