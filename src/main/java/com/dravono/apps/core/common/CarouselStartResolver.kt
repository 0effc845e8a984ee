package com.dravono.apps.core.common

/**
 * The page a carousel opens at: the asked position when the list holds it, else the first page.
 * Gives the position with the list the carousel shows. Written from its caller,
 * `ProgramCarouselActivity.intentForPrograms`.
 */
class CarouselStartResolver {
    fun <T> resolve(items: List<T>, position: Int): Pair<Int, List<T>> =
        (if (position in items.indices) position else 0) to items

    /** [resolve] as the people carousel reads it ([EntityPageBuilder]). */
    fun <T> plan(items: List<T>, position: Int): EntityPage<T> =
        resolve(items, position).let { (start, list) -> EntityPage(start, list) }

    /** [plan] as the product carousel reads it ([ProductsPageBuilder]): the items' type as given and as shown. */
    fun <T, R : T> build(items: List<R>, selectedPosition: Int): EntityPage<R> = plan(items, selectedPosition)
}

/** The exhibitor carousel's names of a resolved start ([CarouselStartResolver.resolve]): the list shown. */
val <T> Pair<Int, List<T>>.items: List<T> get() = second

/** The exhibitor carousel's names of a resolved start ([CarouselStartResolver.resolve]): the page it opens at. */
val <T> Pair<Int, List<T>>.index: Int get() = first
