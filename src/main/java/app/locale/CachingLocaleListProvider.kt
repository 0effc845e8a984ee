/*
 * Converts the platform's default LocaleList into a LocaleList2 of LocaleItem values and keeps the
 * last conversion, keyed by the identity of the platform list, under a lock.
 */
package app.locale

import android.os.LocaleList
import app.platform.LockObject

internal class CachingLocaleListProvider : LocaleListProvider {

    private val lock: LockObject = LockObject()

    private var cachedLocaleList: LocaleList? = null

    private var cachedResult: LocaleList2? = null

    // Rebuilds the result only when the platform hands out a different default list instance.
    override fun getLocaleList(): LocaleList2 {
        val androidLocaleList = LocaleList.getDefault()
        synchronized(lock) {
            // Identity (===) is compared rather than equals, so an equal but newly created
            // platform list still causes a rebuild.
            cachedLocaleList
                ?.let { cached ->
                    if (cached === androidLocaleList && cachedResult != null) {
                        return cachedResult!!
                    }
                }
            val size = androidLocaleList.size()
            val list = ArrayList<LocaleItem>(size)
            for (i in 0 until size) {
                // Order is kept, so index 0 stays the platform's first-preference locale.
                list.add(LocaleItem(androidLocaleList[i]))
            }
            LocaleList2(list).let { localeList ->
                cachedLocaleList = androidLocaleList
                cachedResult = localeList
                return localeList
            }
        }
    }
}
