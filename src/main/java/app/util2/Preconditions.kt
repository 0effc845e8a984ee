/*
 * Each function throws the matching standard exception with the given message; being declared as
 * returning Unit, a call does not end control flow for Kotlin's type checks.
 */
package app.util2

import java.util.NoSuchElementException

internal object Preconditions {
    fun failIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    fun failIllegalState(message: String) {
        throw IllegalStateException(message)
    }

    fun failIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }

    fun failNoSuchElement(message: String) {
        throw NoSuchElementException(message)
    }
}
