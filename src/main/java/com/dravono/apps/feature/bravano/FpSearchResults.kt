package com.dravono.apps.feature.bravano

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

/**
 * Written from its callers (`BravanoActivity.factoryToBundle`, `BravanoCarouselFragment`): the
 * exhibitor carousel's arguments, the page it opens at and the factory of its pages.
 */
data class FpSearchResults(
    val startIndex: Int,
    val factory: ExhibitorFragmentFactory,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("startIndex", startIndex)
        result.putParcelable("factory", factory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FpSearchResults {
            bundle.classLoader = FpSearchResults::class.java.classLoader
            return FpSearchResults(
                bundle.getInt("startIndex"),
                requireNotNull(BundleCompat.getParcelable(bundle, "factory", ExhibitorFragmentFactory::class.java)) {
                    "Required argument \"factory\" is missing"
                },
            )
        }
    }
}
