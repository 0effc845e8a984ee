/*
 * Carries the four navigation arguments of the exhibitor list screen and converts them to and from
 * a Bundle under fixed keys. toBundle writes each field. fromBundle checks that every key is
 * present, and that each string or context value is non-null, before building the object, and
 * throws IllegalArgumentException otherwise. ContentContext is stored as a Parcelable if it
 * implements that, otherwise as a Serializable. Both directions throw
 * UnsupportedOperationException if it implements neither.
 */
package com.dravono.apps.feature.bravano.list

import android.os.Bundle
import android.os.Parcelable
import com.dravono.apps.core.data.model.ContentContext
import f8.y_2
import java.io.Serializable

data class BravanoFragmentArgs(

    val viewId: String,
    val label: String,
    val color: Int,
    val listContext: ContentContext
) : y_2 {
    fun toBundle(): Bundle {
        val result = Bundle()
            result.putString("viewId", this.viewId)
            result.putString("label", this.label)
            result.putInt("color", this.color)
        // The check looks at the declared class, not at the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
            result.putParcelable("listContext", this.listContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
            result.putSerializable("listContext", this.listContext as Serializable)
        } else {
            throw UnsupportedOperationException(ContentContext::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BravanoFragmentArgs {
            // Sets the class loader so the ContentContext stored under listContext can be
            // unmarshalled with this app's classes.
            bundle.classLoader = BravanoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("viewId")) {
              throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
            }
            val viewId = bundle.getString("viewId")
            if (viewId == null) {
              throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
            }

            if (!bundle.containsKey("label")) {
              throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            val label = bundle.getString("label")
            if (label == null) {
              throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
            }

            if (!bundle.containsKey("color")) {
              throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            // No null check is needed here because getInt returns a primitive, so presence is the
            // only condition.
            val color = bundle.getInt("color")

            if (!bundle.containsKey("listContext")) {
              throw IllegalArgumentException("Required argument \"listContext\" is missing and does not have an android:defaultValue")
            }
            val listContext : ContentContext?
            if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) || Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                // The value is read untyped and then cast. A stored value of another type throws
                // ClassCastException, while null passes the cast and is caught by the check below.
                listContext = bundle.get("listContext") as ContentContext?
            } else {
                throw UnsupportedOperationException(ContentContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (listContext == null) {
                throw IllegalArgumentException("Argument \"listContext\" is marked as non-null but was passed a null value.")
            }
            return BravanoFragmentArgs(viewId, label, color, listContext)
        }
    }
}
