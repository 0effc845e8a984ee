/*
 * Pairs a list of common connections with a total count kept separately from that list.
 */
package app.connection2

import app.event.person.BasicPersonInfo as BasicPersonInfo2

data class CommonConnections(val commonConnections: List<BasicPersonInfo2>, val totalCount: Int)
