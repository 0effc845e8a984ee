/*
 * Tags a value as editable or non-editable; both variants expose it as value.
 */
package com.dravono.apps.feature.people.person

sealed class Editability<out T> {

    abstract val value: T

    data class Editable<out T>(override val value: T) : Editability<T>()
    data class NonEditable<out T>(override val value: T) : Editability<T>()
}
