package com.dravono.apps.android.ui.me

/**
 * Util allowing to build items list where specific items can be added only if condition is met.
 */
fun <E> MutableList<E>.addItemIf(add: Boolean, itemFactory: () -> E) =
    addItemIfInternal(add, itemFactory)

/**
 * The factory runs only when add is true, so skipped items are never built.
 */
private fun <E> MutableList<E>.addItemIfInternal(
    add: Boolean,
    itemFactory: () -> E
) {
    if (add) {
        this.add(itemFactory.invoke())
    }
}
