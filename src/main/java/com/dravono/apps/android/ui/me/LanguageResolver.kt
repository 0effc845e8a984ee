package com.dravono.apps.android.ui.me

import com.dravono.apps.android.ui.me.language.Language
import com.dravono.apps.core.data.LanguageCodeFormatter
import app.language.AppLanguage

/**
 * Handles language resolution and matching operations.
 * Provides utilities for finding languages based on tags or app language preferences.
 */
object LanguageResolver {
    /**
     * @return A language that the user has to select to change the app's language. See [Language].
     */
    fun findLanguageByTag(languageAndCountryCode: String): Language? {
        // Exact, case-sensitive match on each entry's toString(); returns null when no entry
        // matches.
        return Language.entries.toTypedArray().firstOrNull { it.toString() == languageAndCountryCode }
    }

    /**
     * This function finds which [Language] resource exists in case the user is already using one.
     */
    fun findLanguageForAppLanguage(appLanguage: AppLanguage): Language? {
        // Returns null when the formatted code has no Language entry.
        val languageAndCountryCode = LanguageCodeFormatter.formatLanguage(appLanguage)
        // Map the languageAndCountryCode to the Language code
        return findLanguageByTag(languageAndCountryCode)
    }
}
