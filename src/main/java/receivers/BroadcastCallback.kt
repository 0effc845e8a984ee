package receivers

import android.content.Intent

/** Hears one broadcast that a [ProvidersChangedReceiver] received. */
fun interface BroadcastCallback {
    fun onReceive(intent: Intent)
}
