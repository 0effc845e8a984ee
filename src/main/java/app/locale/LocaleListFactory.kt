/*
 * Builds a new caching provider on each call; CurrentLocaleList calls it once.
 */
package app.locale

object LocaleListFactory {
    fun createLocaleList(): LocaleListProvider {
        return CachingLocaleListProvider()
    }
}
