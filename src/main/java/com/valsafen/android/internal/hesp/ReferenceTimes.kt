/*
 * Holds one clock-sync result: a server-time estimate paired with the local elapsed time it
 * corresponds to.
 */
package com.valsafen.android.internal.hesp

import kotlin.time.Duration

data class ReferenceTimes(val serverTime: Duration, val localTime: Duration)
