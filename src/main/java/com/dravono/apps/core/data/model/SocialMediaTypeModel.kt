package com.dravono.apps.core.data.model

/**
 * The social networks the app knows, as the domain layer names them.
 */
enum class SocialMediaTypeModel {
    DRIBBBLE,
    FACEBOOK,
    FLICKR,
    FOURSQUARE,
    GITHUB,
    GOOGLEPLUS,
    INSTAGRAM,
    LINKEDIN,
    PINTEREST,
    SKYPE,
    SOUNDCLOUD,
    TUMBLR,
    TWITTER,
    VIMEO,
    YOUTUBE,
}
