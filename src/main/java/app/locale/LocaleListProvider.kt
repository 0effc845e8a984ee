package app.locale

/**
 * Gives the device's preferred locales, first the most preferred.
 */
interface LocaleListProvider {
    fun getLocaleList(): LocaleList2
}
