/*
 * A profile biography, either editable with a placeholder string or read-only. Each kind compares
 * by its own values, and the two kinds are never equal to each other.
 */
package com.dravono.apps.feature.people.person

sealed class BiographyField {
    class Editable(
        val value: String?,
        val placeholder: String,
    ) : BiographyField() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Editable) return false
            return value == other.value &&
                placeholder == other.placeholder
        }

        override fun hashCode(): Int {
            // A null value hashes to 0 through Kotlin's nullable hashCode, so two null biographies
            // with the same placeholder are equal and hash alike.
            var result = value.hashCode()
            result = 31 * result + placeholder.hashCode()
            return result
        }

        override fun toString(): String = "Editable(value=$value, placeholder=$placeholder)"
    }

    class NonEditable(val value: String?) : BiographyField() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NonEditable) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            // A null value hashes to 0 here as well.
            return value.hashCode()
        }

        override fun toString(): String = "NonEditable(value=$value)"
    }
}
