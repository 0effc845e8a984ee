/*
 * Declares favorite and unfavorite commands for an exhibitor given by id.
 */
package app.flows

interface ExhibitorActions {
    fun favorite(exhibitorId: String)

    fun unfavorite(exhibitorId: String)
}
