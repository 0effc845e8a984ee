/*
 * Holds the four navigation arguments of the exhibitor products screen and rebuilds them from a
 * Bundle. Each key is checked in a fixed order, and the first missing key or disallowed null
 * throws IllegalArgumentException. All four keys must be present, and only rootCategoryId may hold
 * null. ContentContext is read with the untyped get and a cast, after confirming that its class is
 * Parcelable or Serializable.
 */
package com.dravono.apps.feature.bravano.products

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

/**
 * rootCategoryId is nullable, yet its key is still required in the bundle.
 */
data class ExhibitorProductsFragmentArgs(
    val exhibitorId: String,
    val rootCategoryId: String?,
    val categoryName: String,
    val contentContext: ContentContext
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorProductsFragmentArgs {
            // Setting the class loader lets Parcelable or Serializable values in the bundle be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(ExhibitorProductsFragmentArgs::class.java.getClassLoader())
            val __exhibitorId : String?
            if (bundle.containsKey("exhibitorId")) {
                __exhibitorId = bundle.getString("exhibitorId")
                // A key that is present but holds null is rejected, the same as a missing key.
                if (__exhibitorId == null) {
                    throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }
            val __rootCategoryId : String?
            if (bundle.containsKey("rootCategoryId")) {
                // Unlike the other arguments, a stored null is accepted here; for example,
                // rootCategoryId mapped to null yields args with a null rootCategoryId.
                __rootCategoryId = bundle.getString("rootCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"rootCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __contentContext : com.dravono.apps.core.data.model.ContentContext?
            if (bundle.containsKey("contentContext")) {
                // This tests the declared class, not the stored value. If ContentContext were
                // neither type, reading the key would fail with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) || Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the check below. A
                    // value of some other type throws ClassCastException.
                    __contentContext = bundle.get("contentContext") as com.dravono.apps.core.data.model.ContentContext?
                } else {
                    throw UnsupportedOperationException(ContentContext::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contentContext == null) {
                    throw IllegalArgumentException("Argument \"contentContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentContext\" is missing and does not have an android:defaultValue")
            }
            // Every non-null argument has been checked by this point, so the values are smart-cast
            // to their declared types.
            return ExhibitorProductsFragmentArgs(
                __exhibitorId, __rootCategoryId, __categoryName, __contentContext
            )
        }
    }
}
