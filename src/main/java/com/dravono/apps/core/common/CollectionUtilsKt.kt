/*
 * Toggles membership: removes the first equal element if present, otherwise appends it.
 */
package com.dravono.apps.core.common

fun <E> MutableList<E>.toggleElement(element: E) {
    if (contains(element)) remove(element) else add(element)
}
