/*
 * An advertisement that also records which exhibitor it belongs to.
 */
package app.event

data class EventExhibitorAdvertisementData(
    override val id: String,
    override val imageUrl: String,
    val exhibitorId: String,
) : AdvertisementData()
