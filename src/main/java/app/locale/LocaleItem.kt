/*
 * Wraps a java.util.Locale and bases its equality, hashing and string form on the BCP 47 language
 * tag.
 */
package app.locale

import java.util.Locale

class LocaleItem(val platformLocale: Locale) {

    constructor(languageTag: String) : this(
        LocaleTagParser.parseLanguageTag(languageTag)
    )

    val languageTag: String get() = platformLocale.toLanguageTag()

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleItem) return false
        if (this === other) return true
        // Two items holding different Locale objects with the same tag, e.g. both "en-US", are
        // equal.
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String {
        return languageTag
    }

    companion object {
        /**
         * Returns the first entry of the shared provider's list, the most preferred locale.
         */
        fun getCurrentLocale(): LocaleItem {
            return CurrentLocaleList
                .getLocaleList()
                .getLocaleList()[0]
        }
    }
}
