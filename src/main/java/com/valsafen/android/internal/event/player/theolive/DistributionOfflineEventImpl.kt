/*
 * Defines the event reporting a distribution as offline; it holds only the distribution id, the
 * DISTRIBUTIONOFFLINE type and a construction-time date.
 */
package com.valsafen.android.internal.event.player.theolive

import com.valsafen.android.api.event.player.theolive.DistributionOfflineEvent
import com.valsafen.android.api.event.player.theolive.TheoLiveEventTypes
import java.util.Date

internal class DistributionOfflineEventImpl(override val distributionId: String) :
    TheoLiveEventBase<DistributionOfflineEvent>(TheoLiveEventTypes.DISTRIBUTIONOFFLINE, Date()), DistributionOfflineEvent
