/*
 * Keeps the shown ad id sets per view id in a concurrent map. Each put replaces the view's earlier
 * set.
 */
package ads.banner

import java.util.concurrent.ConcurrentHashMap

internal class InMemoryAdIdStore : ViewAdIdStore {
    private val adIdsByView = ConcurrentHashMap<String, Set<String>>()

    override fun getShownAdIds(viewId: String): Set<String>? = adIdsByView[viewId]

    override fun putShownAdIds(viewId: String, adIds: Set<String>) {
        adIdsByView[viewId] = adIds
    }
}
