/*
 * Holds the program carousel's arguments, a start position and a program fragment factory, and
 * converts them to and from a Bundle. toBundle writes both keys, and fromBundle reads them back,
 * rejecting a bundle that lacks either key or holds a null factory. ProgramFragmentFactory
 * implements Parcelable, so in both directions it goes through the Parcelable branch.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProgramCarouselFragmentArgs(
    val startPosition: Int,
    val factory: ProgramFragmentFactory
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("startPosition", this.startPosition)
        // The Parcelable check is tested first, so a type implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
            __result.putParcelable("factory", this.factory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
            __result.putSerializable("factory", this.factory as Serializable)
        } else {
            throw UnsupportedOperationException(ProgramFragmentFactory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramCarouselFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the parcelled
            // factory can be unmarshalled when read.
            bundle.classLoader = ProgramCarouselFragmentArgs::class.java.classLoader
            val __startPosition : Int
            // startPosition has no default, so a missing key fails rather than falling back to
            // zero.
            if (bundle.containsKey("startPosition")) {
                __startPosition = bundle.getInt("startPosition")
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }

            val __factory : ProgramFragmentFactory?
            if (bundle.containsKey("factory")) {
                if (Parcelable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
                    // The deprecated untyped get serves both storage forms, which is why
                    // DEPRECATION is suppressed above.
                    __factory = bundle.get("factory") as ProgramFragmentFactory?
                    if (__factory == null) {
                        throw IllegalArgumentException(
                                "Argument \"factory\" is marked as non-null but was " +
                                    "passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProgramFragmentFactory::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
            }

            return ProgramCarouselFragmentArgs(__startPosition, __factory)
        }
    }
}
