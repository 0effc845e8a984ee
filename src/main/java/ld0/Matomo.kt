// Names of the Matomo SDK (stand-in under stubs/android/org/matomo/sdk) as app/di3/TrackingModule
// builds its tracker: f_2 is TrackerBuilder (b = createDefault, a = build), b_2 is Matomo
// (e.a = getInstance), d_2 is the built Tracker (k = setSessionTimeout).
package ld0

import android.content.Context
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker

class f_2 private constructor(private val apiUrl: String, private val siteId: Int) {
    fun a(matomo: Matomo): d_2 = d_2(apiUrl, siteId, matomo)

    companion object {
        @JvmStatic
        fun b(apiUrl: String, siteId: Int): f_2 = f_2(apiUrl, siteId)
    }
}

object b_2 {
    object e {
        fun a(context: Context): Matomo = Matomo.getInstance(context)
    }
}

class d_2(apiUrl: String, siteId: Int, matomo: Matomo) : Tracker(apiUrl, siteId, matomo) {
    fun k(milliseconds: Long) = setSessionTimeout(milliseconds.toInt())
}
