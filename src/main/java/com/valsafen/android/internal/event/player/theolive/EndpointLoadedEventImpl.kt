/*
 * Defines the event for a loaded endpoint, carrying the Endpoint object and the ENDPOINTLOADED
 * type, with the date fixed when the instance is created.
 */
package com.valsafen.android.internal.event.player.theolive

import com.valsafen.android.api.event.player.theolive.EndpointLoadedEvent
import com.valsafen.android.api.event.player.theolive.TheoLiveEventTypes
import com.valsafen.android.api.theolive.Endpoint
import java.util.Date

internal class EndpointLoadedEventImpl(override val endpoint: Endpoint) :
    TheoLiveEventBase<EndpointLoadedEvent>(TheoLiveEventTypes.ENDPOINTLOADED, Date()), EndpointLoadedEvent
