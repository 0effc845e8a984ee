/*
 * Defines the sort order of integration types and a comparator built on it, used to keep
 * integration lists in priority order.
 */
package com.valsafen.android.internal.integration

import com.valsafen.android.api.Integration
import com.valsafen.android.api.IntegrationType

/**
 * Created on first use without synchronization.
 */
internal val compareIntegrationByPriority: Comparator<Integration> by lazy(LazyThreadSafetyMode.NONE) { PriorityComparator() }

/**
 * Sort order of an integration type; integrations with a lower value come first.
 */
internal val IntegrationType.priority: Int
    get() {
        // The when has no else branch, so it must name every IntegrationType; THEO_LIVE at 0 sorts
        // ahead of CAST at 1.
        return when(this) {
            IntegrationType.THEO_LIVE -> 0
            IntegrationType.CAST -> 1
            IntegrationType.THEO_ADS -> 2
            IntegrationType.GOOGLE_DAI -> 3
            IntegrationType.GOOGLE_IMA -> 4
            IntegrationType.AWS_MEDIATAILOR -> 5
            IntegrationType.ANALYTICS -> 6
            IntegrationType.MEDIA3 -> 7
            IntegrationType.MILLICAST -> 8
            IntegrationType.DVR -> 9
        }
    }
