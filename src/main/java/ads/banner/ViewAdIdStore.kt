/*
 * Reads and replaces the set of shown ad ids stored for each view id.
 */
package ads.banner

interface ViewAdIdStore {
    fun getShownAdIds(viewId: String): Set<String>?
    fun putShownAdIds(viewId: String, adIds: Set<String>)
}
