/*
 * Reads this screen's navigation arguments from a Bundle. The "scan" and "scanContent" keys must
 * be present with non-null values. The "eventName" key must also be present, but its value may be
 * null. Any other case throws IllegalArgumentException before an instance is built.
 */
package com.dravono.apps.feature.scan.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ScanErrorFragmentArgs(
    val scan: ScanError,
    val scanContent: String,
    val eventName: String?
) : NavArgs {

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): ScanErrorFragmentArgs {
            // The class loader is set so the stored enum can be read back from the bundle.
            bundle.setClassLoader(ScanErrorFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("scan")) {
                throw IllegalArgumentException("Required argument \"scan\" is missing and does not have an android:defaultValue")
            }
            // Kotlin enums implement Serializable, so this check never throws for ScanError.
            if (!Parcelable::class.java.isAssignableFrom(ScanError::class.java) &&
                !Serializable::class.java.isAssignableFrom(ScanError::class.java)) {
                throw UnsupportedOperationException(ScanError::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Enums are stored as Serializable, so the untyped get is used and then cast.
            val scan = bundle.get("scan") as ScanError?
                ?: throw IllegalArgumentException("Argument \"scan\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("scanContent")) {
                throw IllegalArgumentException("Required argument \"scanContent\" is missing and does not have an android:defaultValue")
            }
            val scanContent = bundle.getString("scanContent")
                ?: throw IllegalArgumentException("Argument \"scanContent\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("eventName")) {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            }
            // A present key with a null value yields a null eventName rather than an exception.
            val eventName = bundle.getString("eventName")
            return ScanErrorFragmentArgs(scan, scanContent, eventName)
        }
    }
}
