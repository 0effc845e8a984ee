/*
 * Wraps a context so it uses the app's language. applyLocale takes the language stored in the
 * repository and falls back to the device's default locale. It asks the repository for the
 * matching Locale and returns the context that the generator builds from it.
 */
package com.dravono.apps.core.ui.base

import android.content.Context
import app.language.AppLanguage
import com.dravono.apps.core.common.ContextWithLocaleGenerator
import com.dravono.apps.core.data.repository.LanguageRepository
import java.util.Locale

class LocaleContextWrapper(
        private val languageRepository: LanguageRepository,
        private val contextWithLocaleGenerator: ContextWithLocaleGenerator
){
    fun applyLocale(localeContext: Context): Context {
        val appLanguage = languageRepository.getAppLanguage() ?: getSystemLocale()
        val appLocale = languageRepository.getLocaleForLanguage(appLanguage)
        return contextWithLocaleGenerator.createContext(localeContext, appLocale)
    }

    private fun getSystemLocale() : AppLanguage {
        // Example: a default locale of en-US becomes AppLanguage("en", "US").
        val languageCode = Locale.getDefault().language
        val countryCode = Locale.getDefault().country

        return AppLanguage(languageCode, countryCode)
    }

}
