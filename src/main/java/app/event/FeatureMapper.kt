/*
 * Filters API feature entries down to the known FeatureModel values that are enabled.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.FeaturesFragment
import com.dravono.apps.android.coreapi.type.Core_FeatureStatusEnum
import com.dravono.apps.core.data.model.FeatureModel

internal class FeatureMapper {

    /**
     * Null gives an empty list; entries keep input order, duplicates included, and unknown codes
     * or non-ENABLED statuses are skipped.
     */
    fun toFeatures(features: List<FeaturesFragment>?): List<FeatureModel> {
        if (features == null) return emptyList()

        val feature = ArrayList<FeatureModel>()
        features.forEach { featureFragment ->
            val matchingFeature = FeatureModel.values().firstOrNull { featureModel -> featureModel.code == featureFragment.code }

            if (matchingFeature != null && featureFragment.status == Core_FeatureStatusEnum.ENABLED) {
                feature.add(matchingFeature)
            }
        }
        return feature
    }
}
