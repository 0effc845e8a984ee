/*
 * Maps app languages to Locales; getAppLanguage may return null.
 */
package com.dravono.apps.core.data.repository

import java.util.Locale
import app.language.AppLanguage

interface LanguageRepository {
    fun getLocaleForLanguage(appLanguage: AppLanguage): Locale
    fun getAppLanguage(): AppLanguage?
}
