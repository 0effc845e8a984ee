package platform

import org.koin.mp.KoinPlatformTools

/**
 * The container copy's (`di.app`) name for the served Koin's `KoinPlatformTools`: thread-safe maps
 * and sets.
 */
object PlatformTools {
    fun <K, V> createMap(): MutableMap<K, V> = KoinPlatformTools.safeHashMap()

    fun <T> createSet(): MutableSet<T> = KoinPlatformTools.safeSet()
}
