package ads.banner

import app.event.AdvertisementData

class BannerAdvertSelector(private val cache: ViewAdIdStore) {

    /**
     * Will take a [List] of [AdvertisementData] and return an item that has not been shown yet
     * for the given view. If all items from the list have been shown already, a random one of the
     * whole list is taken and the shown state starts over with it.
     */
    fun selectUnseen(viewId: String, advertisements: List<AdvertisementData>): AdvertisementData? {
        // An empty list returns null and leaves the stored ids untouched.
        if(advertisements.isEmpty()) return null
        val shown = cache.getShownAdIds(viewId) ?: emptySet()
        val unseen = advertisements.filterNot { it.id in shown }
        // all ads have been seen already, start over with a random one
        if (unseen.isEmpty()) {
            // Example: ads A and B are both shown. The stored set resets to just the pick, so the
            // next call must return the other one.
            val newDefaultId = advertisements.random()
            cache.putShownAdIds(
                viewId = viewId,
                adIds = setOf(newDefaultId.id)
            )
            return newDefaultId
        }

        // Example: shown {A}, ads A, B, C. The pick is B or C and {A, B} is stored. Shown ids no
        // longer in the list stay stored.
        val newAdvert = unseen.random()
        cache.putShownAdIds(
            viewId = viewId,
            adIds = shown + newAdvert.id
        )
        return newAdvert
    }

}
