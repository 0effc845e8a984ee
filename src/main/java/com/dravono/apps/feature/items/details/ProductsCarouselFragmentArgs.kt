/*
 * Carries the carousel's start position and product factory in a Bundle under the keys
 * "startPosition" and "factory". toBundle and fromBundle mirror each other. Both throw
 * UnsupportedOperationException if the factory type is neither Parcelable nor Serializable.
 * fromBundle throws IllegalArgumentException when a key is missing or the factory is null.
 */
package com.dravono.apps.feature.items.details

import android.os.Bundle
import android.os.Parcelable
import f8.y_2
import java.io.Serializable

data class ProductsCarouselFragmentArgs(
    val startPosition: Int,
    val factory: ProductFragmentFactory
) : y_2 {
    fun toBundle() = Bundle().apply {
        putInt("startPosition", this@ProductsCarouselFragmentArgs.startPosition)
        // The check is on the class at runtime. ProductFragmentFactory is Parcelable, so this
        // first branch is always the one taken.
        if (Parcelable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)) {
            putParcelable("factory", this@ProductsCarouselFragmentArgs.factory)
        } else if (Serializable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)) {
            putSerializable("factory", this@ProductsCarouselFragmentArgs.factory as Serializable)
        } else {
            throw UnsupportedOperationException(ProductFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsCarouselFragmentArgs {
            // Setting the class loader lets the bundle find the app's classes when it unparcels
            // the factory.
            bundle.classLoader = ProductsCarouselFragmentArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for an absent key, which cannot be
            // told apart from a real position 0.
            if (!bundle.containsKey("startPosition")) {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val startPosition = bundle.getInt("startPosition")
            if (!bundle.containsKey("factory")) {
                throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ProductFragmentFactory::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)
            ) {
                throw UnsupportedOperationException(ProductFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",)
            }
            // The nullable cast lets a stored null reach the check below. A value of another type
            // throws ClassCastException instead.
            val factory = bundle.get("factory") as ProductFragmentFactory?
            if (factory == null) {
                throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
            }
            return ProductsCarouselFragmentArgs(
                startPosition = startPosition,
                factory = factory
            )
        }
    }
}
