package com.dravono.apps.core.ui

/**
 * Drawables of the shared UI layer (placeholder art in res/drawable*).
 */
object ImageResources {
    const val CONFIRMED_ICON: Int = R.drawable.core_img_confirmed_icon
    const val DECLINED_ICON: Int = R.drawable.core_img_declined_icon
    const val DIRECTIONS: Int = R.drawable.core_img_directions
    const val FALLBACK_AVATAR_ID: Int = R.drawable.core_img_fallback_avatar_id
    const val PLACEHOLDER: Int = R.drawable.core_img_placeholder
    const val Placeholder: Int = R.drawable.core_img_placeholder
    const val QUESTION_VOTE: Int = R.drawable.core_img_question_vote
    const val add: Int = R.drawable.core_img_add
    const val addChatMessageIcon: Int = R.drawable.core_img_addchatmessageicon
    const val audioOnlyIcon: Int = R.drawable.core_img_audioonlyicon
    const val audioOnlyLabel: Int = R.drawable.core_img_audioonlylabel
    const val avatarPlaceholder: Int = R.drawable.core_img_avatarplaceholder
    const val bannerBackground: Int = R.drawable.core_img_bannerbackground
    const val bannerPlaceholder: Int = R.drawable.core_img_bannerplaceholder
    const val c: Int = R.drawable.core_img_c
    const val chevron: Int = R.drawable.core_img_chevron
    const val d: Int = R.drawable.core_img_d
    const val defaultIcon: Int = R.drawable.core_img_defaulticon
    const val defaultLabel: Int = R.drawable.core_img_defaultlabel
    const val descriptionIcon: Int = R.drawable.core_img_descriptionicon
    const val documentIcon: Int = R.drawable.core_img_documenticon
    const val drawableId3: Int = R.drawable.core_img_drawableid3
    const val e: Int = R.drawable.core_img_e
    const val errorImage: Int = R.drawable.core_img_errorimage
    const val feedbackIllustration: Int = R.drawable.core_img_feedbackillustration
    const val icShare: Int = R.drawable.core_img_icshare
    const val ic_dribbble: Int = R.drawable.core_img_ic_dribbble
    const val ic_facebook: Int = R.drawable.core_img_ic_facebook
    const val ic_flickr: Int = R.drawable.core_img_ic_flickr
    const val ic_foursquare: Int = R.drawable.core_img_ic_foursquare
    const val ic_github: Int = R.drawable.core_img_ic_github
    const val ic_google_plus: Int = R.drawable.core_img_ic_google_plus
    const val ic_instagram: Int = R.drawable.core_img_ic_instagram
    const val ic_linkedin: Int = R.drawable.core_img_ic_linkedin
    const val ic_pinterest: Int = R.drawable.core_img_ic_pinterest
    const val ic_qualified: Int = R.drawable.core_img_ic_qualified
    const val ic_skype: Int = R.drawable.core_img_ic_skype
    const val ic_sort_created_at: Int = R.drawable.core_img_ic_sort_created_at
    const val ic_sort_default: Int = R.drawable.core_img_ic_sort_default
    const val ic_sort_last_name: Int = R.drawable.core_img_ic_sort_last_name
    const val ic_soundcloud: Int = R.drawable.core_img_ic_soundcloud
    const val ic_tumblr: Int = R.drawable.core_img_ic_tumblr
    const val ic_twitter: Int = R.drawable.core_img_ic_twitter
    const val ic_vimeo: Int = R.drawable.core_img_ic_vimeo
    const val ic_youtube: Int = R.drawable.core_img_ic_youtube
    const val imageIcon: Int = R.drawable.core_img_imageicon
    const val linkIcon: Int = R.drawable.core_img_linkicon
    const val mediaIcon: Int = R.drawable.core_img_mediaicon
    const val onlinePeopleIcon: Int = R.drawable.core_img_onlinepeopleicon
    const val p: Int = R.drawable.core_img_p
    const val permissionIllustration: Int = R.drawable.core_img_permissionillustration
    const val placeholder: Int = R.drawable.core_img_placeholder
    const val placeholderAvatar: Int = R.drawable.core_img_placeholderavatar
    const val placeholderBackground: Int = R.drawable.core_img_placeholderbackground
    const val recommendedPeopleIcon: Int = R.drawable.core_img_recommendedpeopleicon
    const val reply: Int = R.drawable.core_img_reply
    const val rippleBackground: Int = R.drawable.core_img_ripplebackground
    const val rippleForeground: Int = R.drawable.core_img_rippleforeground
    const val selectedIcon: Int = R.drawable.core_img_selectedicon
    const val trailingIcon: Int = R.drawable.core_img_trailingicon
    const val videoIcon: Int = R.drawable.core_img_videoicon
    const val video_call_icon: Int = R.drawable.core_img_video_call_icon
}
