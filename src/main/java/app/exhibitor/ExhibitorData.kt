/*
 * Holds exhibitor details together with its booths and an event-scoped bookmark update.
 */
package app.exhibitor

data class ExhibitorData(
    val id: String,
    val name: String,
    val booths: List<BoothsData>?,
    val group: String?,
    val logoUrl: String?,
    val bannerUrl: String?,
    val context: BookmarkUpdate.Event,
) {
    /**
     * Null when booths is null or empty; otherwise the name of the first booth.
     */
    val firstBoothName: String?
        get() {
            return booths?.firstOrNull()?.name
        }
}
