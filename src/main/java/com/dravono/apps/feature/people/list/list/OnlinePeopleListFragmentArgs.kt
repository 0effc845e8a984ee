/*
 * Reads two required navigation arguments from a Bundle into an immutable value. A missing key, or
 * a key holding null, ends in IllegalArgumentException.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.os.Parcelable
import com.dravono.apps.core.data.model.ContentContext
import f8.y_2
import java.io.Serializable

internal data class OnlinePeopleListFragmentArgs(
    val contentContext: ContentContext,
    val viewId: String
) : y_2 {
    companion object {
        /**
         * @suppress
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePeopleListFragmentArgs {
            // Sets the loader used to unparcel the stored ContentContext before any value is read.
            bundle.classLoader = OnlinePeopleListFragmentArgs::class.java.classLoader
            val __contentContext : ContentContext?
            if (bundle.containsKey("contentContext")) {
                // Only a Parcelable or Serializable ContentContext can be read from the bundle;
                // any other type raises UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) || Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                    __contentContext = bundle.get("contentContext") as ContentContext?
                } else {
                    throw UnsupportedOperationException(ContentContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentContext\" is missing and does not have an android:defaultValue")
            }
            // A key that exists but holds null is rejected just like an absent key.
            if (__contentContext == null) {
                throw IllegalArgumentException("Argument \"contentContext\" is marked as non-null but was passed a null value.")
            }
            val __viewId : String?
            if (bundle.containsKey("viewId")) {
                // A non-String value under this key also reads back as null and fails the check
                // below.
                __viewId = bundle.getString("viewId")
                if (__viewId == null) {
                    throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
            }
            // contentContext is checked first, so a bundle missing both keys reports
            // contentContext.
            return OnlinePeopleListFragmentArgs(__contentContext, __viewId)
        }
    }
}
