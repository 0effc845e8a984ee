/*
 * Turns a SearchResponse into one list of SearchLocationWrapper rows for routing. mergeResults
 * maps the exhibitor-with-booth entries and the booth entries separately, each through its own
 * private mapper, then joins the two lists. Neither mapper filters or sorts, so each output list
 * keeps the same size and order as its input.
 */
package com.dravono.apps.maps.lannelio.routing

import app.lannelio.data.SearchResponse

internal class SearchResultMapper {

    /**
     * Each booth's displayName fills both the first and the third argument of
     * RoutingDestination.Booth.
     */
    private fun mapBooths(booths: List<RouteTarget2.NamedTarget.Booth>): List<SearchLocationState.SearchLocationWrapper> = booths.map {
        SearchLocationState.SearchLocationWrapper(
            RoutingDestination.Booth(
                it.displayName,
                it.boothId,
                it.displayName,
            )
        )
    }

    private fun mapBravano(bravano: List<RouteTarget2.NamedTarget.ExhibitorWithBooth>): List<SearchLocationState.SearchLocationWrapper> =
        bravano.map {
            // The row label joins exhibitor and booth names, so exhibitorName "Tools" and
            // displayName "Hall 2 A10" give "Tools, Hall 2 A10". The bare displayName is passed
            // again as the last argument.
            SearchLocationState.SearchLocationWrapper(
                RoutingDestination.ExhibitorWithBooth(
                    it.exhibitorId,
                    "${it.exhibitorName}, ${it.displayName}",
                    it.boothId,
                    it.displayName,
                )
            )
        }

    fun mergeResults(results: SearchResponse): List<SearchLocationState.SearchLocationWrapper> {
        val bravano = mapBravano(results.bravano)
        val booths = mapBooths(results.booths)
        // Bravano always come before booths in the merged list. An empty response gives an
        // empty list.
        return bravano + booths
    }
}
