/*
 * Pairs community-level exhibitor data with optional community feature data, producing one value
 * that holds the exhibitor and its feature fragments.
 */
package com.dravono.apps.core.data.repository

import app.exhibitor.ExhibitorActivityArgs
import com.dravono.apps.android.coreapi.CommunityFeaturesQuery
import com.dravono.apps.android.coreapi.ExhibitorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.FeaturesFragment

/**
 * Combine ExhibitorAtCommunityLevel data and CommunityFeatures data.
 */
internal class ExhibitorCommunityFeaturesCombiner : suspend (ExhibitorAtCommunityLevelQuery.Data, CommunityFeaturesQuery.Data?) -> ExhibitorActivityArgs.ExhibitorWithFeatures {
    override suspend fun invoke(data1: ExhibitorAtCommunityLevelQuery.Data, data2: CommunityFeaturesQuery.Data?): ExhibitorActivityArgs.ExhibitorWithFeatures {
        // Features stay null when data2, its community or its enabled-feature list is null; an
        // empty enabled-feature list gives an empty list.
        val features: List<FeaturesFragment>? = data2?.community?.isFeatureEnabled?.map { it.featuresFragment }

        return ExhibitorActivityArgs.ExhibitorWithFeatures(data1, features)
    }
}
