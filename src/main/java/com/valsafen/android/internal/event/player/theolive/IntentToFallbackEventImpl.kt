/*
 * Defines the event signalling an intent to fall back, carrying an optional exception as its
 * reason; the reason may be null and the date is set at construction.
 */
package com.valsafen.android.internal.event.player.theolive

import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.player.theolive.IntentToFallbackEvent
import com.valsafen.android.api.event.player.theolive.TheoLiveEventTypes
import java.util.Date

internal class IntentToFallbackEventImpl(override val reason: ValsaFenException?) :
    TheoLiveEventBase<IntentToFallbackEvent>(TheoLiveEventTypes.INTENTTOFALLBACK, Date()), IntentToFallbackEvent
