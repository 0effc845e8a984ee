/*
 * Reads the required eventGroupType argument out of a fragment's arguments Bundle and wraps it in
 * a NavArgs object.
 */
package com.dravono.apps.feature.community.event.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.feature.community.model.EventGroupType
import java.io.Serializable

data class EventListFragmentArgs(
    val eventGroupType: EventGroupType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventListFragmentArgs {
            // Setting the class loader lets the Bundle rebuild EventGroupType from its parceled
            // form.
            bundle.setClassLoader(EventListFragmentArgs::class.java.classLoader)

            @Suppress("DEPRECATION")
            val __eventGroupType: EventGroupType? =
                if (bundle.containsKey("eventGroupType")) {
                    // The check is made on the declared type, not on the stored value. A value of
                    // some other type under this key fails the cast below with a
                    // ClassCastException.
                    if (Parcelable::class.java.isAssignableFrom(EventGroupType::class.java) ||
                            Serializable::class.java.isAssignableFrom(EventGroupType::class.java)) {
                        bundle.get("eventGroupType") as EventGroupType?
                    } else {
                        throw UnsupportedOperationException(EventGroupType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"eventGroupType\" is missing and does not have an android:defaultValue")
                }
            // A key that is present but mapped to null passes the checks above and is rejected
            // here, so the result never holds null.
            if (__eventGroupType == null) {
                throw IllegalArgumentException("Argument \"eventGroupType\" is marked as non-null but was passed a null value.")
            }
            return EventListFragmentArgs(__eventGroupType)
        }
    }
}
