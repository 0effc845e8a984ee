/*
 * Converts the carousel's start position and fragment factory to and from a Bundle. toBundle
 * stores the position as an Int. The factory is stored as Parcelable or Serializable, depending on
 * which interface the ScansFragmentFactory class implements; this is checked on the class, not the
 * instance. fromBundle reverses this and throws IllegalArgumentException when a key is absent or
 * the factory is null, so both values are required. The keys "startPosition" and "factory" must
 * match on both sides.
 */
package com.dravono.apps.feature.scan.offline.details

import android.os.Bundle
import android.os.Parcelable
import f8.y_2
import java.io.Serializable

data class ScansCarouselFragmentArgs(
    val startPosition: Int,
    val factory: ScansFragmentFactory
) : y_2 {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("startPosition", startPosition)
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(ScansFragmentFactory::class.java)) {
            result.putParcelable("factory", this.factory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScansFragmentFactory::class.java)) {
            result.putSerializable("factory", this.factory as Serializable)
        } else {
            throw UnsupportedOperationException("${ScansFragmentFactory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Converts Bundle to ScansCarouselFragmentArgs
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScansCarouselFragmentArgs {
            // The class loader is set so that the factory's own class can be resolved when it is
            // read back.
            bundle.classLoader = ScansCarouselFragmentArgs::class.java.classLoader
            val __startPosition : Int
            if (bundle.containsKey("startPosition")) {
                // getInt gives 0 for a missing key, so containsKey is what tells an absent
                // position apart from a stored 0.
                __startPosition = bundle.getInt("startPosition")
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val __factory : ScansFragmentFactory?
            if (bundle.containsKey("factory")) {
                if (Parcelable::class.java.isAssignableFrom(ScansFragmentFactory::class.java) ||
                    Serializable::class.java.isAssignableFrom(ScansFragmentFactory::class.java)) {
                    __factory = bundle.get("factory") as ScansFragmentFactory?
                } else {
                    throw UnsupportedOperationException(ScansFragmentFactory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a key that is
                // missing.
                if (__factory == null) {
                    throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
            }
            return ScansCarouselFragmentArgs(__startPosition, __factory)
        }
    }
}
