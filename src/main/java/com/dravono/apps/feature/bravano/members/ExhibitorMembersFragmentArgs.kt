/*
 * Holds the members screen's three navigation arguments and converts them to and from a Bundle
 * under the keys "exhibitorId", "exhibitorCarouselContext" and "title". toBundle stores the
 * context as Parcelable or Serializable, depending on which interface its type implements.
 * fromBundle requires every key to be present and non-null and throws IllegalArgumentException
 * otherwise. The fragment calls fromBundle in onCreate.
 */
package com.dravono.apps.feature.bravano.members

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import java.io.Serializable

data class ExhibitorMembersFragmentArgs(
    val exhibitorId: String,
    val exhibitorCarouselContext : ExhibitorCarouselContext,
    val title: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("exhibitorId", this.exhibitorId)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; a type implementing neither throws UnsupportedOperationException before
        // title is written.
        if (Parcelable::class.java.isAssignableFrom(ExhibitorCarouselContext::class.java)) {
            result.putParcelable("exhibitorCarouselContext", this.exhibitorCarouselContext as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(ExhibitorCarouselContext::class.java)) {
                result.putSerializable("exhibitorCarouselContext", this.exhibitorCarouselContext as Serializable)
            } else {
                throw UnsupportedOperationException(ExhibitorCarouselContext::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorMembersFragmentArgs {
            // Setting this class's loader lets the bundle resolve the stored context's class when
            // its value is read.
            bundle.setClassLoader(ExhibitorMembersFragmentArgs::class.java.getClassLoader())
            val __exhibitorId : String?
            if (bundle.containsKey("exhibitorId")) {
                __exhibitorId = bundle.getString("exhibitorId")
                if (__exhibitorId == null) {
                    throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }
            val __exhibitorCarouselContext : ExhibitorCarouselContext?
            if (bundle.containsKey("exhibitorCarouselContext")) {
                // The type check mirrors toBundle, and bundle.get returns the value whichever way
                // it was stored; a stored value of another type makes the cast throw
                // ClassCastException instead of reaching the null check.
                if (Parcelable::class.java.isAssignableFrom(ExhibitorCarouselContext::class.java) || Serializable::class.java.isAssignableFrom(ExhibitorCarouselContext::class.java)) {
                    __exhibitorCarouselContext = bundle.get("exhibitorCarouselContext") as ExhibitorCarouselContext?
                } else {
                    throw UnsupportedOperationException(ExhibitorCarouselContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__exhibitorCarouselContext == null) {
                    throw IllegalArgumentException("Argument \"exhibitorCarouselContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorCarouselContext\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Every value is non-null here, because each branch either assigned a checked value or
            // threw.
            return ExhibitorMembersFragmentArgs(__exhibitorId, __exhibitorCarouselContext, __title)
        }
    }
}
