/*
 * Holds the latest list of banner adverts, picks one through the selector and turns that pick into
 * a display section and a click event. setBannerAdverts must run before loadBanner can pick
 * anything. loadBanner keeps the current pick unless forceUpdate is set. getCurrentBanner and
 * createBannerContent both read only the stored pick. shownAdIds records the ids passed to
 * markAdShown and is emptied on every new pick.
 */
package ads.banner

import app.event.AdvertisementData
import app.event.WithNoRedirectUrlAdvertisementData
import app.event.EventExhibitorAdvertisementData
import app.event.ExhibitorProductAdvertisementData
import app.event.ExhibitorRedirectAdvertisementData
import app.event.RedirectAdvertisementData
import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.core.data.model.ContentContext

class BannerAdvertManager(
    private val bannerAdvertUniquePicker: BannerAdvertSelector,
) {

    private val shownAdIds = mutableSetOf<String>()
    private var bannerAdverts: List<AdvertisementData>? = null
    private var selectedAdvert: AdvertisementData? = null

    /**
     * Returns true only the first time an id is marked since the last pick. For example,
     * markAdShown("a") gives true and a second call gives false. After loadBanner picks again, it
     * gives true once more.
     */
    fun markAdShown(adId: String): Boolean {
        val isNewDisplay = adId !in shownAdIds
        shownAdIds.add(adId)
        return isNewDisplay
    }

    fun getCurrentBanner(): BannerAdvertSection? {
        return selectedAdvert?.let { advertisement ->
            BannerAdvertSection(
                adId = advertisement.id,
                advertUrl = advertisement.imageUrl,
            )
        }
    }

    /**
     * Only exhibitor and redirect adverts produce an event. Every other advert type, and having no
     * pick at all, yields null.
     */
    fun createBannerContent(contentContext: ContentContext): BannerEvent? {
        return when (val advert = selectedAdvert) {
            is EventExhibitorAdvertisementData -> BannerEvent.OpenExhibitor(
                exhibitorId = advert.exhibitorId,
                contentContext = contentContext,
            )

            is RedirectAdvertisementData -> BannerEvent.OpenUrlWithExternalApp(
                url = advert.redirectUrl.ensureHttps(),
            )

            is WithNoRedirectUrlAdvertisementData -> null
            is ExhibitorProductAdvertisementData, is ExhibitorRedirectAdvertisementData -> null
            null -> null
            else -> null
        }
    }

    fun loadBanner(viewId: String, forceUpdate: Boolean) {
        val bannerAdverts = bannerAdverts
        // An existing pick survives repeated loads. Only forceUpdate replaces it.
        if (selectedAdvert != null && !forceUpdate) return
        if (bannerAdverts.isNullOrEmpty()) return

        selectedAdvert = bannerAdvertUniquePicker.selectUnseen(viewId, bannerAdverts)
        // The set is cleared after picking so the new advert's first markAdShown counts as a new
        // display.
        shownAdIds.clear()
    }

    fun setBannerAdverts(newBannerAdvertisementsData: List<AdvertisementData>) {
        bannerAdverts = newBannerAdvertisementsData
    }
}
