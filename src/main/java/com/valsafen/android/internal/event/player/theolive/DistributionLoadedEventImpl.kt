/*
 * Defines the event for a loaded distribution, carrying the Distribution object and the
 * DISTRIBUTIONLOADED type, with its date taken when the instance is built.
 */
package com.valsafen.android.internal.event.player.theolive

import com.valsafen.android.api.event.player.theolive.DistributionLoadedEvent
import com.valsafen.android.api.event.player.theolive.TheoLiveEventTypes
import com.valsafen.android.api.theolive.Distribution
import java.util.Date

internal class DistributionLoadedEventImpl(override val distribution: Distribution) :
    TheoLiveEventBase<DistributionLoadedEvent>(TheoLiveEventTypes.DISTRIBUTIONLOADED, Date()), DistributionLoadedEvent
