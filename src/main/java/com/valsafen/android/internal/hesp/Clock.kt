/*
 * Tracks how far this device's clock is from a time server. create takes a first reading before
 * building the Clock, and the instance then re-reads on a fixed delay in a background coroutine
 * until destroy cancels it.
 */
package com.valsafen.android.internal.hesp

import android.util.Log
import com.valsafen.android.internal.util.Logger2
import java.net.URL
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Clock private constructor(private var referenceTimes: ReferenceTimes, private val timeServer: URL) {
    private val scope = CoroutineScope(Dispatchers.Default)

    companion object {
        suspend fun create(timeServer: String): Clock {
            val timeServer = URL(timeServer)
            // This first reading is not wrapped in a try, so a failure here propagates out of
            // create and no Clock is built.
            val referenceTimes = calculateReferenceTimes(timeServer)
            if (Logger2.isTagEnabled("THEO_HESP")) {
                val msg = "Clock created: serverOffset=${referenceTimes.localTime - referenceTimes.serverTime}"
                Log.i("THEO_HESP", msg)
                Logger2.dispatchLog(Log.INFO, "THEO_HESP", msg)
            }
            return Clock(referenceTimes, timeServer)
        }
    }

    init {
        // Periodically re-synchronize with the time server
        scope.launch {
            // The delay comes before each read, so the first re-sync happens one SYNC_REFRESH_TIME
            // after construction; a failed read keeps the previous referenceTimes.
            while (true) {
                delay(SYNC_REFRESH_TIME)
                try {
                    referenceTimes = calculateReferenceTimes(timeServer)
                    if (Logger2.isTagEnabled("THEO_HESP")) {
                        val msg = "Clock re-synced: serverOffset=${serverOffset}"
                        Log.d("THEO_HESP", msg)
                        Logger2.dispatchLog(Log.DEBUG, "THEO_HESP", msg)
                    }
                } catch (e: Exception) {
                    if (Logger2.isTagEnabled("THEO_HESP")) {
                        val msg = "Clock sync failed: ${e.message}, will retry in ${SYNC_REFRESH_TIME.toString()}"
                        Log.w("THEO_HESP", msg)
                        Logger2.dispatchLog(Log.WARN, "THEO_HESP", msg)
                    }
                }
            }
        }
    }

    /**
     * Cancelling the scope ends the re-sync loop, while serverOffset still returns the last
     * reading.
     */
    fun destroy() {
        scope.cancel()
    }

    /**
     * Local minus server: local 10 s against server 8 s gives +2 s, so a positive offset means the
     * device is ahead.
     */
    val serverOffset: Duration
        get() = referenceTimes.localTime - referenceTimes.serverTime
}
