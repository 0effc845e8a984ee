/*
 * Holds four navigation arguments and rebuilds them from a Bundle. fromBundle reads each key in
 * turn and fails fast with IllegalArgumentException when a key is missing or a string value is
 * null. Because of this, any instance it returns has non-null strings.
 */
package com.dravono.apps.feature.bravano.linked

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedBravanoListFragmentArgs(
    val eventId: String,
    val exhibitorId: String,
    val color: Int,
    val label: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedBravanoListFragmentArgs {
            // This is set before any read so that values unparceled from the bundle resolve their
            // classes through this class's loader.
            bundle.classLoader = LinkedBravanoListFragmentArgs::class.java.classLoader
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __exhibitorId : String?
            if (bundle.containsKey("exhibitorId")) {
                __exhibitorId = bundle.getString("exhibitorId")
                if (__exhibitorId == null) {
                    throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }
            val __color : Int
            // Only presence is checked here. getInt yields a primitive, so there is no null case,
            // and any stored Int, zero included, is accepted.
            if (bundle.containsKey("color")) {
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all four checks passed, so the nullable locals are known to
            // be non-null and are smart-cast to String.
            return LinkedBravanoListFragmentArgs(__eventId, __exhibitorId, __color, __label)
        }
    }
}
