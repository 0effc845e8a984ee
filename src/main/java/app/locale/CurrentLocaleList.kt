/*
 * Holds one process-wide provider, created once by LocaleListFactory when the object is first
 * used.
 */
package app.locale

object CurrentLocaleList {

    private val currentLocaleList: LocaleListProvider = LocaleListFactory.createLocaleList()

    fun getLocaleList(): LocaleListProvider {
        return currentLocaleList
    }
}
