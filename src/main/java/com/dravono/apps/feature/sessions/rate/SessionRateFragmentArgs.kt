/*
 * Holds the one required navigation argument, a RateSessionData, and converts it to and from a
 * Bundle under the key "data". Both directions check RateSessionData's class at runtime, trying
 * Parcelable before Serializable, and throw UnsupportedOperationException if it is neither.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SessionRateFragmentArgs(
    val data: RateSessionData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RateSessionData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RateSessionData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(RateSessionData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionRateFragmentArgs {
            // Sets the class loader so a stored Parcelable can be read back with this app's
            // classes.
            bundle.classLoader = SessionRateFragmentArgs::class.java.classLoader
            val data : RateSessionData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(RateSessionData::class.java) ||
                    Serializable::class.java.isAssignableFrom(RateSessionData::class.java)) {
                    // Reads the value in whichever form toBundle stored it.
                    data = bundle.get("data") as RateSessionData?
                } else {
                    throw UnsupportedOperationException(RateSessionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected as well as a missing key.
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return SessionRateFragmentArgs(data)
        }
    }
}
