/*
 * Packs and unpacks the carousel's two arguments in a Bundle under the keys "startPosition" and
 * "factory". The activity writes with toBundle and the fragment reads with fromBundle, so both
 * must use the same keys. PeopleFragmentFactory implements Parcelable, so the factory takes the
 * Parcelable branch in both directions.
 */
package com.dravono.apps.feature.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PeopleCarouselFragmentArgs(
    val startPosition: Int,
    val factory: PeopleFragmentFactory,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putInt("startPosition", startPosition)
            // The check is made on the class, not the instance. The Serializable and exception
            // branches are reached only if the factory type stops implementing Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java)) {
                it.putParcelable("factory", this.factory)
            } else if (Serializable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java)) {
                it.putSerializable("factory", this.factory as Serializable)
            } else {
                throw UnsupportedOperationException("${PeopleFragmentFactory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleCarouselFragmentArgs {
            // Setting the class loader lets the Bundle find the factory's classes when it
            // unparcels it.
            bundle.classLoader = PeopleCarouselFragmentArgs::class.java.classLoader
            val __startPosition: Int
            // containsKey is checked because getInt returns 0 for a missing key, which would
            // quietly select the first page.
            if (bundle.containsKey("startPosition")) {
                __startPosition = bundle.getInt("startPosition")
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val __factory: PeopleFragmentFactory?
            if (bundle.containsKey("factory")) {
                if (Parcelable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java) ||
                    Serializable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java)
                ) {
                    // The nullable cast lets a stored null through, so the next check can report
                    // it with its own message. A value of another type fails the cast with
                    // ClassCastException.
                    __factory = bundle.get("factory") as PeopleFragmentFactory?
                } else {
                    throw UnsupportedOperationException("${PeopleFragmentFactory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__factory == null) {
                    throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
            }
            return PeopleCarouselFragmentArgs(__startPosition, __factory)
        }
    }
}
