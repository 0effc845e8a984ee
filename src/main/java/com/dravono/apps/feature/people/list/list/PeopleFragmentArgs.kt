/*
 * Holds the four arguments of the people screen and converts them to and from a Bundle. toBundle
 * writes viewId, contentContext, label and color under keys matching their names. fromBundle
 * checks each key in that order and throws IllegalArgumentException at the first one that is
 * missing or null, so a bundle must hold all four. ContentContext must implement Parcelable or
 * Serializable in both directions; otherwise UnsupportedOperationException is thrown.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

data class PeopleFragmentArgs(
    val viewId: String,
    val contentContext: ContentContext,
    val label: String,
    val color: Int
) : NavArgs {
    /**
     * The class check before each cast picks the interface ContentContext actually implements, so
     * only that cast runs. The suppression only silences the cast warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("viewId", this.viewId)
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
            result.putParcelable("contentContext", this.contentContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
            result.putSerializable("contentContext", this.contentContext as Serializable)
        } else {
            throw UnsupportedOperationException("${ContentContext::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("label", this.label)
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's ContentContext class
            // when contentContext is read.
            bundle.classLoader = PeopleFragmentArgs::class.java.classLoader
            if (bundle.containsKey("viewId")) {
                val viewId: String? = bundle.getString("viewId")
                if (viewId == null) {
                    throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("contentContext")) {
                    if (!Parcelable::class.java.isAssignableFrom(ContentContext::class.java) && !Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                        throw UnsupportedOperationException("${ContentContext::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // Reading through the untyped get accepts either a Parcelable or a
                        // Serializable value, which is then cast back to ContentContext. A stored
                        // null falls through to the error below.
                        val contentContext = bundle["contentContext"] as ContentContext?
                        if (contentContext == null) {
                            throw IllegalArgumentException("Argument \"contentContext\" is marked as non-null but was passed a null value.")
                        } else if (bundle.containsKey("label")) {
                            val label: String? = bundle.getString("label")
                            if (label == null) {
                                throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                            } else if (bundle.containsKey("color")) {
                                // color is a primitive with no null check, so only the presence of
                                // its key is required, and a stored 0 is accepted as is.
                                return PeopleFragmentArgs(viewId, contentContext, label, bundle.getInt("color"))
                            } else {
                                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
                        }
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"contentContext\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
