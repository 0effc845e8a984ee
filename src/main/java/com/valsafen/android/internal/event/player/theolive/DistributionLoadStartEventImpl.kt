/*
 * Defines the event raised when a distribution starts loading; it holds only the distribution id
 * and is timestamped when constructed.
 */
package com.valsafen.android.internal.event.player.theolive

import com.valsafen.android.api.event.player.theolive.DistributionLoadStartEvent
import com.valsafen.android.api.event.player.theolive.TheoLiveEventTypes
import java.util.Date

internal class DistributionLoadStartEventImpl(
    override val distributionId: String,
) : TheoLiveEventBase<DistributionLoadStartEvent>(TheoLiveEventTypes.DISTRIBUTIONLOADSTART, Date()), DistributionLoadStartEvent
