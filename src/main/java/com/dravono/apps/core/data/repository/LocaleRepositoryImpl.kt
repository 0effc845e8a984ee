/*
 * Persists the chosen language as one underscore-joined preference key and applies it as the
 * default Locale; reading parses that key back.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.PreferencesManager
import app.language.AppLanguage
import java.util.Locale

internal class LocaleRepositoryImpl(
    private val preferences: PreferencesManager
) : LanguageRepository {

    // Stored in preferences as "<language>_<country>".
    private fun toLocaleKey(appLanguage: AppLanguage): String =
        "${appLanguage.languageCode}_${appLanguage.countryCode}"

    /**
     * Splits at the first underscore, so "en_US" gives ("en", "US"); a key without one yields the
     * whole string for both parts.
     */
    private fun fromLocaleKey(locale: String): AppLanguage =
        AppLanguage(locale.substringBefore("_"), locale.substringAfter("_"))

    override fun getLocaleForLanguage(appLanguage: AppLanguage): Locale {
        preferences.appLanguage = toLocaleKey(appLanguage)
        return Locale(appLanguage.languageCode, appLanguage.countryCode)
            .also(Locale::setDefault)
    }

    /**
     * Null when the stored preference is null.
     */
    override fun getAppLanguage(): AppLanguage? =
        preferences.appLanguage?.let(::fromLocaleKey)

    private companion object
}
