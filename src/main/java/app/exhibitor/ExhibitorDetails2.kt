package app.exhibitor

import app.banner.Banner
import app.model.Address
import com.dravono.apps.core.data.model.SocialLinkModel

/** An exhibitor's contact data and description, as its page shows them. */
data class ExhibitorDetails2(
    val phoneNumbers: List<String>,
    val websiteUrl: String?,
    val socialNetworks: List<SocialLinkModel>,
    val html: String?,
    val address: Address?,
    val banner: Banner?,
    val email: String?,
) {
    /** The page generators' names of the website, the description and the social links. */
    val website: String? get() = websiteUrl
    val description: String? get() = html
    val socialMedia: List<SocialLinkModel> get() = socialNetworks
}
