/*
 * Turns a BannerFragment into a Banner. The image URL is kept as given; the video is the embedded
 * video's union, or null when the fragment has none.
 */
package app.banner

import com.dravono.apps.android.coreapi.fragment.BannerFragment

class BannerDataConverter {
    fun convert(fragment: BannerFragment): Banner = Banner(
        imageUrl = fragment.imageUrl,
        videoSource = fragment.embeddedVideo?.embeddedVideoUnion,
    )
}
