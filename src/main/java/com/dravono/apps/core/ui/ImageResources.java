/*
 * Collects drawable ids, plus two string ids, as static ints copied from R when the class loads. A
 * camelCase field points at the snake_case resource made of the same words, so addChatMessageIcon
 * holds R.drawable.add_chat_message_icon. The fields are not final, so callers read them at run
 * time. Drawable and string ids are both ints, so the compiler does not stop one being passed
 * where the other is expected.
 */
package com.dravono.apps.core.ui;

/**
 * Drawable and string resource ids, each field named after the resource it holds.
 */
public final class ImageResources {
    /**
     * Private so no instance is ever made; the class only holds statics.
     */
    private ImageResources() {
    }

    /**
     * Upper-case names here still hold plain drawable ids; FALLBACK_AVATAR_ID and PARTICIPANT_SIZE
     * are drawables like the rest.
     */
    public static int CONFIRMED_ICON = R.drawable.confirmed_icon;
    public static int DECLINED_ICON = R.drawable.declined_icon;
    public static int DIRECTIONS = R.drawable.directions;
    public static int FALLBACK_AVATAR_ID = R.drawable.fallback_avatar_id;
    public static int PARTICIPANT_SIZE = R.drawable.participant_size;
    /**
     * PLACEHOLDER, Placeholder and placeholder further down all hold R.drawable.placeholder, so
     * any of the three draws the same image.
     */
    public static int PLACEHOLDER = R.drawable.placeholder;
    public static int Placeholder = R.drawable.placeholder;
    public static int QUESTION_VOTE = R.drawable.question_vote;
    public static int add = R.drawable.add;
    public static int addChatMessageIcon = R.drawable.add_chat_message_icon;
    public static int audioOnlyIcon = R.drawable.audio_only_icon;
    /**
     * A string id among the drawables: resolve it with getString, not a drawable lookup;
     * defaultLabel is the other such field.
     */
    public static int audioOnlyLabel = R.string.audioOnlyLabel;
    /**
     * Same id as UiDrawables.avatarPlaceholder, and a different drawable from placeholderAvatar
     * further down.
     */
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static int bannerBackground = R.drawable.banner_background;
    public static int bannerPlaceholder = R.drawable.banner_placeholder;
    public static int c = R.drawable.c;
    public static int chevron = R.drawable.chevron;
    public static int d = R.drawable.d;
    public static int defaultIcon = R.drawable.default_icon;
    public static int defaultLabel = R.string.defaultLabel;
    public static int descriptionIcon = R.drawable.description_icon;
    public static int documentIcon = R.drawable.document_icon;
    public static int drawableId3 = R.drawable.drawable_id3;
    public static int e = R.drawable.e;
    public static int errorImage = R.drawable.error_image;
    public static int feedbackIllustration = R.drawable.feedback_illustration;
    public static int fontIcon_maps_bluetooth = R.drawable.font_icon_maps_bluetooth;
    public static int icShare = R.drawable.ic_share;
    /**
     * From here to ic_youtube the field names equal the drawable names exactly, so no case
     * conversion is involved.
     */
    public static int ic_dribbble = R.drawable.ic_dribbble;
    public static int ic_facebook = R.drawable.ic_facebook;
    public static int ic_flickr = R.drawable.ic_flickr;
    public static int ic_foursquare = R.drawable.ic_foursquare;
    public static int ic_github = R.drawable.ic_github;
    public static int ic_google_plus = R.drawable.ic_google_plus;
    public static int ic_instagram = R.drawable.ic_instagram;
    public static int ic_linkedin = R.drawable.ic_linkedin;
    public static int ic_pinterest = R.drawable.ic_pinterest;
    public static int ic_qualified = R.drawable.ic_qualified;
    public static int ic_skype = R.drawable.ic_skype;
    public static int ic_sort_created_at = R.drawable.ic_sort_created_at;
    public static int ic_sort_default = R.drawable.ic_sort_default;
    public static int ic_sort_last_name = R.drawable.ic_sort_last_name;
    public static int ic_soundcloud = R.drawable.ic_soundcloud;
    public static int ic_tumblr = R.drawable.ic_tumblr;
    public static int ic_twitter = R.drawable.ic_twitter;
    public static int ic_vimeo = R.drawable.ic_vimeo;
    public static int ic_youtube = R.drawable.ic_youtube;
    public static int imageIcon = R.drawable.image_icon;
    public static int linkIcon = R.drawable.link_icon;
    public static int mediaIcon = R.drawable.media_icon;
    public static int onlinePeopleIcon = R.drawable.online_people_icon;
    public static int p = R.drawable.p;
    public static int permissionIllustration = R.drawable.permission_illustration;
    public static int placeholder = R.drawable.placeholder;
    public static int placeholderAvatar = R.drawable.placeholder_avatar;
    public static int placeholderBackground = R.drawable.placeholder_background;
    public static int recommendedPeopleIcon = R.drawable.recommended_people_icon;
    public static int reply = R.drawable.reply;
    public static int rippleBackground = R.drawable.ripple_background;
    public static int rippleForeground = R.drawable.ripple_foreground;
    public static int selectedIcon = R.drawable.selected_icon;
    public static int trailingIcon = R.drawable.trailing_icon;
    public static int videoIcon = R.drawable.video_icon;
    public static int video_call_icon = R.drawable.video_call_icon;
}
