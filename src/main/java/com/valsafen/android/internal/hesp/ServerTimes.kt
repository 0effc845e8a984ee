/*
 * Groups three Duration values in one immutable data class.
 */
package com.valsafen.android.internal.hesp

import kotlin.time.Duration

data class ServerTimes(val now: Duration, val rtt: Duration, val timeOnTimeSource: Duration)
