/*
 * Converts an exhibitor page's arguments to and from a Bundle under fixed string keys, so the keys
 * in toBundle and fromBundle must stay identical. fromBundle sets the bundle's class loader before
 * it reads the Parcelables. It then requires exhibitorId, additionalInitParams and
 * carouselContext, lets section be absent and falls back to an empty name.
 */
package com.dravono.apps.feature.bravano.details

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.bravano.details.model.InfoSection

/**
 * Written from its callers (`ExhibitorFragment.newInstance`/`onCreate`): the arguments of an
 * exhibitor's page: the exhibitor, the header known before loading, the carousel's name, the page's
 * options and where the page is shown.
 */
data class ExhibitorFragmentArgs(
    val exhibitorId: String,
    val section: InfoSection?,
    val name: String,
    val additionalInitParams: ExhibitorAdditionalInitParams,
    val carouselContext: ExhibitorCarouselContext,
) : NavArgs {
    /**
     * A null section is still written under its key and reads back as null in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("exhibitorId", exhibitorId)
        result.putParcelable("section", section)
        result.putString("name", name)
        result.putParcelable("additionalInitParams", additionalInitParams)
        result.putParcelable("carouselContext", carouselContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorFragmentArgs {
            // The Parcelable classes of this module are unmarshalled with this loader, which must
            // be set before the first parcelable read.
            bundle.classLoader = ExhibitorFragmentArgs::class.java.classLoader
            // A missing exhibitorId, additionalInitParams or carouselContext throws
            // IllegalArgumentException, while a missing name becomes "" instead of failing.
            return ExhibitorFragmentArgs(
                requireNotNull(bundle.getString("exhibitorId")) { "Required argument \"exhibitorId\" is missing" },
                BundleCompat.getParcelable(bundle, "section", InfoSection::class.java),
                bundle.getString("name").orEmpty(),
                requireNotNull(BundleCompat.getParcelable(bundle, "additionalInitParams", ExhibitorAdditionalInitParams::class.java)),
                requireNotNull(BundleCompat.getParcelable(bundle, "carouselContext", ExhibitorCarouselContext::class.java)),
            )
        }
    }
}
