package com.dravono.apps.feature.bravano.places

import android.os.Bundle
import android.os.Parcelable
import f8.y_2
import java.io.Serializable

data class JallaToListFragmentArgs(
    val locationListInitData: JallaToInitData,
) : y_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JallaToListFragmentArgs {
            // The class loader must be set before get() so the bundle can unparcel
            // JallaToInitData.
            bundle.classLoader = JallaToListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("locationListInitData")) {
                throw IllegalArgumentException("Required argument \"locationListInitData\" is missing and does not have an android:defaultValue")
            }
            // This check passes while JallaToInitData implements Parcelable. It throws
            // only if the type implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(JallaToInitData::class.java) &&
                !Serializable::class.java.isAssignableFrom(JallaToInitData::class.java)
            ) {
                throw UnsupportedOperationException(
                    JallaToInitData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but holds null still throws, because the argument is non-null.
            val locationListInitData = bundle.get("locationListInitData") as JallaToInitData?
                ?: throw IllegalArgumentException("Argument \"locationListInitData\" is marked as non-null but was passed a null value.")
            return JallaToListFragmentArgs(locationListInitData)
        }
    }
}
