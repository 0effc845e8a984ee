package app.locale

import java.util.Locale

object LocaleTagParser {
    /**
     * Reads a BCP 47 language tag such as "en-US".
     */
    fun parseLanguageTag(languageTag: String): Locale = Locale.forLanguageTag(languageTag)
}
