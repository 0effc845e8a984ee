package com.dravono.apps.core.common

/**
 * The product carousel's name for [CarouselStartResolver] (`ProductCarouselActivity`): [build] gives
 * the page the carousel opens at with the products it shows.
 */
typealias ProductsPageBuilder = CarouselStartResolver
