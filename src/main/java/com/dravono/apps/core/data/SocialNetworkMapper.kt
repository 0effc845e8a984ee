/*
 * Maps between the API social network enum and the model social media type in both directions. The
 * API-to-model direction is a when expression. The model-to-API direction uses a map built once in
 * the companion by running that same expression over every API entry and keeping only entries with
 * a non-null result, so both directions stay in step when a case is added to the when.
 */
package com.dravono.apps.core.data

import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.core.data.model.SocialMediaTypeModel as SocialMediaType

class SocialNetworkMapper {
    private companion object Converter {

        /**
         * Keyed by model type; if two API values ever mapped to one model type, the later entry in
         * declaration order would overwrite the earlier.
         */
        private val socialNetworkTypeMap = Core_SocialNetworkEnum.entries.associateByKey { toModelType(it) }

        fun toModelType(socialNetworkType: Core_SocialNetworkEnum): SocialMediaType? = when (socialNetworkType) {
            Core_SocialNetworkEnum.LINKEDIN -> SocialMediaType.LINKEDIN
            Core_SocialNetworkEnum.TWITTER -> SocialMediaType.TWITTER
            Core_SocialNetworkEnum.FACEBOOK -> SocialMediaType.FACEBOOK
            Core_SocialNetworkEnum.SKYPE -> SocialMediaType.SKYPE
            Core_SocialNetworkEnum.GOOGLEPLUS -> SocialMediaType.GOOGLEPLUS
            Core_SocialNetworkEnum.YOUTUBE -> SocialMediaType.YOUTUBE
            Core_SocialNetworkEnum.VIMEO -> SocialMediaType.VIMEO
            Core_SocialNetworkEnum.INSTAGRAM -> SocialMediaType.INSTAGRAM
            Core_SocialNetworkEnum.PINTEREST -> SocialMediaType.PINTEREST
            Core_SocialNetworkEnum.TUMBLR -> SocialMediaType.TUMBLR
            Core_SocialNetworkEnum.FLICKR -> SocialMediaType.FLICKR
            Core_SocialNetworkEnum.SOUNDCLOUD -> SocialMediaType.SOUNDCLOUD
            Core_SocialNetworkEnum.FOURSQUARE -> SocialMediaType.FOURSQUARE
            Core_SocialNetworkEnum.GITHUB -> SocialMediaType.GITHUB
            Core_SocialNetworkEnum.DRIBBBLE -> SocialMediaType.DRIBBBLE
            // These have no model type, so toModelType returns null and they are absent from the
            // reverse map.
            Core_SocialNetworkEnum.VINE,
            Core_SocialNetworkEnum.VIADEO,
            Core_SocialNetworkEnum.UNKNOWN__ -> null
        }

        // Like associateBy, but skips elements whose key is null
        private fun <T, K : Any> Iterable<T>.associateByKey(keySelector: (T) -> K?): Map<K, T> = buildMap {
            for (element in this@associateByKey) {
                // A null key skips the element, so no null key ever enters the map.
                val key = keySelector(element) ?: continue
                put(key, element)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException for any model type that no API entry maps to
     * in the when above.
     */
    fun toApiEnum(socialNetworkType: SocialMediaType): Core_SocialNetworkEnum =
        requireNotNull(socialNetworkTypeMap[socialNetworkType])

    fun toModelType(socialNetworkType: Core_SocialNetworkEnum): SocialMediaType? = Converter.toModelType(socialNetworkType)
}
