/*
 * Lists the supported networks with an icon and a profile URL template whose %s receives the
 * profile id, and maps each network to the domain SocialMediaTypeModel. The mapping is many-to-one
 * because both LinkedIn entries map to LINKEDIN, so the reverse lookup cannot rely on the map
 * alone and asks callers whether the profile belongs to a company.
 */
package social

import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.data.model.SocialMediaTypeModel
import com.dravono.apps.core.ui.ImageResources

enum class SocialMediaType(
    val drawableRes: Int,
    val profileUrl: String?,
) {
    DRIBBBLE(ImageResources.ic_dribbble, "https://dribbble.com/%s"),
    FACEBOOK(ImageResources.ic_facebook, "https://facebook.com/%s"),
    FLICKR(ImageResources.ic_flickr, "https://flickr.com/people/%s"),
    FOURSQUARE(ImageResources.ic_foursquare, "https://foursquare.com/%s"),
    GITHUB(ImageResources.ic_github, "https://github.com/%s"),
    GOOGLE_PLUS(ImageResources.ic_google_plus, "https://plus.google.com/+%s"),
    INSTAGRAM(ImageResources.ic_instagram, "https://instagram.com/%s"),
    LINKED_IN_PERSONAL(ImageResources.ic_linkedin, "https://www.linkedin.com/in/%s"),
    LINKED_IN_COMPANY(ImageResources.ic_linkedin, "https://www.linkedin.com/company/%s"),
    PINTEREST(ImageResources.ic_pinterest, "https://www.pinterest.com/%s"),
    /**
     * With no template, SocialMedia.url is null and a tap does nothing.
     */
    SKYPE(ImageResources.ic_skype, profileUrl = null),
    SOUNDCLOUD(ImageResources.ic_soundcloud, "https://soundcloud.com/%s"),
    TUMBLR(ImageResources.ic_tumblr, "https://%s.tumblr.com"),
    TWITTER(ImageResources.ic_twitter, "https://x.com/%s"),
    VIMEO(ImageResources.ic_vimeo, "https://vimeo.com/%s"),
    YOUTUBE(ImageResources.ic_youtube, "http://youtube.com/%s"),
    ;

    fun toDomainModel(): SocialMediaTypeModel {
        return when (this) {
            DRIBBBLE -> SocialMediaTypeModel.DRIBBBLE
            FACEBOOK -> SocialMediaTypeModel.FACEBOOK
            FLICKR -> SocialMediaTypeModel.FLICKR
            FOURSQUARE -> SocialMediaTypeModel.FOURSQUARE
            GITHUB -> SocialMediaTypeModel.GITHUB
            GOOGLE_PLUS -> SocialMediaTypeModel.GOOGLEPLUS
            INSTAGRAM -> SocialMediaTypeModel.INSTAGRAM
            PINTEREST -> SocialMediaTypeModel.PINTEREST
            SKYPE -> SocialMediaTypeModel.SKYPE
            SOUNDCLOUD -> SocialMediaTypeModel.SOUNDCLOUD
            TUMBLR -> SocialMediaTypeModel.TUMBLR
            TWITTER -> SocialMediaTypeModel.TWITTER
            VIMEO -> SocialMediaTypeModel.VIMEO
            YOUTUBE -> SocialMediaTypeModel.YOUTUBE
            // Both LinkedIn variants collapse to one domain value; findByDomainType restores the
            // split with isCompany.
            LINKED_IN_PERSONAL -> SocialMediaTypeModel.LINKEDIN
            LINKED_IN_COMPANY -> SocialMediaTypeModel.LINKEDIN
        }
    }

    companion object {
        /**
         * Built once from entries, giving every constant its domain value for the reverse lookup.
         */
        private val TYPE_MAP = entries.associateWith {
            it.toDomainModel()
        }

        /**
         * Example: FACEBOOK filters to one entry, which is returned; LINKEDIN filters to two, and
         * isCompany picks LINKED_IN_COMPANY or LINKED_IN_PERSONAL; a domain value with no entry
         * reports an error and returns null.
         */
        fun findByDomainType(type: SocialMediaTypeModel, isCompany: Boolean): SocialMediaType? {
            // Find all entries matching the domain type
            val entries = TYPE_MAP.entries.filter { it.value == type }
            // One entry matching: use it
            return if (entries.size == 1) {
                entries.single().key
            } else if (entries.size > 1 && type == SocialMediaTypeModel.LINKEDIN) {
                // Multiple entries: for linkedin we need to check if it's a company
                if (isCompany) {
                    LINKED_IN_COMPANY
                } else {
                    LINKED_IN_PERSONAL
                }
            } else {
                // Also reached if a domain type other than LINKEDIN ever matched two entries.
                ErrorReporter.report("Didn't find mapping for social media type: $type")
                null
            }
        }
    }
}
