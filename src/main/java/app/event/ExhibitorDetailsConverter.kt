/*
 * Maps the API's exhibitor detail fragment into ExhibitorDetails2. Address, banner and social
 * networks go through their own converters.
 */
package app.event

import app.banner.BannerDataConverter
import app.exhibitor.ExhibitorDetails2
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import com.dravono.apps.core.data.model.SocialMediaDataConverter
import event.AddressConverter

internal class ExhibitorDetailsConverter(
    private val bannerDataConverter: BannerDataConverter,
    private val addressConverter: AddressConverter,
    private val socialMediaDataConverter: SocialMediaDataConverter
) {

    /**
     * Phone numbers without a formattedNumber are dropped. Address and banner are converted only
     * when their nested fragment is present, otherwise they stay null.
     */
    fun convert(exhibitor: ExhibitorData) = ExhibitorDetails2(
        phoneNumbers = exhibitor.phoneNumbers.mapNotNull { it.formattedNumber },
        websiteUrl = exhibitor.websiteUrl,
        socialNetworks = exhibitor.socialNetworks.map { socialMediaDataConverter.convert(it.socialNetwork) },
        html = exhibitor.htmlDescription,
        address = exhibitor.address?.address?.let { addressConverter.convert(it) },
        banner = exhibitor.banner?.bannerFragment?.let { bannerDataConverter.convert(it) },
        email = exhibitor.email,
    )
}
