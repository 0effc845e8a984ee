package com.dravono.apps.core.common

/**
 * The people carousel's name for [CarouselStartResolver] (`PeopleCarouselActivity.createIntentForEntities`):
 * [plan] gives the page the carousel opens at with the list it shows, as [CarouselStartResolver.resolve] does.
 */
typealias EntityPageBuilder = CarouselStartResolver

/** A carousel's start: the [position] it opens at within [entities]. */
data class EntityPage<T>(val position: Int, val entities: List<T>) {
    /** [entities] as the product carousel names them. */
    val items: List<T> get() = entities
}
