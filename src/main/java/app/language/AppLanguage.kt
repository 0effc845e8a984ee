/*
 * Pairs a required language code with a required country code to describe the app's language.
 */
package app.language

data class AppLanguage(
    val languageCode: String,
    val countryCode: String,
)
