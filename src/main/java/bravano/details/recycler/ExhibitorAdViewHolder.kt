/*
 * Binds an advertisement section into a recycler item. bind loads the ad's image, tints the
 * learn-more button with the theme's secondary color, and routes clicks on both the image and the
 * button to AdCallbacks.onAdClicked with the item's ad. When the ad is neither an image ad nor a
 * banner ad, the loader receives a null URL. Instances come only from create, which inflates the
 * ad item layout into the parent and binds it.
 */
package bravano.details.recycler

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import imageloading.ImageLoader.load as loadImage
import com.dravono.apps.core.ui.utils.inflate2 as inflateLayout
import com.dravono.apps.feature.bravano.BravanoLayoutIds
import com.dravono.apps.feature.bravano.details.model.AdvertisementSection as ExhibitorAdItem
import ui.list.BaseViewHolder
import rx.AdItemBinding
import advertising.ExhibitorAdvert as Advertisement
import advertising.RedirectAdvertisement as BannerAdvertisement
import advertising.ProductAdvertisement as ImageAdvertisement
import app.theme2.AppColoring

class ExhibitorAdViewHolder private constructor(
    binding: AdItemBinding,
    private val callbacks: AdCallbacks,
) : BaseViewHolder<ExhibitorAdItem>(binding.root) {

    private val adImage: ImageView = binding.adImage
    private val learnMoreButton: Button = binding.learnMoreButton

    override fun bind(item: ExhibitorAdItem, coloring: AppColoring) {
        super.bind(item, coloring)

        // Keeps the loaded picture from drawing past the view's outline shape.
        adImage.clipToOutline = true
        // Image ads are preferred; banner ads are the fallback.
        loadImage(adImage, (item.ad as? ImageAdvertisement)?.imageUrl ?: (item.ad as? BannerAdvertisement)?.imageUrl)
        // With SRC_OVER, the tint color is drawn over the button's background, so the secondary
        // color covers it wherever the tint is opaque.
        learnMoreButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        learnMoreButton.backgroundTintMode = PorterDuff.Mode.SRC_OVER

        // Both the image and the button open the ad.
        arrayOf<View>(adImage, learnMoreButton)
            .forEach { it.setOnClickListener { callbacks.onAdClicked(item.ad) } }
    }

    /**
     * Receives the bound item's ad as is, whatever its subtype.
     */
    interface AdCallbacks {
        fun onAdClicked(ad: Advertisement)
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: AdCallbacks): ExhibitorAdViewHolder {
            val binding = AdItemBinding.bind(
                parent.inflateLayout(BravanoLayoutIds.adItem)
            )
            return ExhibitorAdViewHolder(binding, callbacks)
        }
    }
}
