package com.dravono.apps.feature.bravano

/**
 * Written from its caller (`BravanoActivity`, which puts one of them in its intent as
 * "nav_graph"): the exhibitor activity's navigation graphs, the carousel of exhibitor pages and the
 * exhibitor list.
 */
object ConnectionRequestViewModel {
    val exhibitorCarouselGraph: Int = R.navigation.exhibitor_carousel_graph
    val exhibitorListGraph: Int = R.navigation.exhibitor_list_graph
}
