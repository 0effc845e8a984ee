package app.locale

/**
 * The device's locales in order of preference.
 */
class LocaleList2(private val items: List<LocaleItem>) {
    operator fun get(index: Int): LocaleItem = items[index]
}
