/*
 * Abstract base over y1_2, built with true, that requires SavedStateHandle get and put.
 */
package app.savedstate2

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import f8.y1_2

abstract class SavedStateNavType<T> : y1_2<T>(true) {
    // From a SavedStateHandle
    abstract fun get(savedStateHandle: SavedStateHandle, key: String): T?

    abstract fun put(savedStateHandle: SavedStateHandle, key: String, value: T)

    // From a Bundle
    fun fromBundle(bundle: Bundle?, key: String): T? {
        // A null bundle gives null without calling get.
        return if (bundle != null) get(bundle, key) else null
    }
}
