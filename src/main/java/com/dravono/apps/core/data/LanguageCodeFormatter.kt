/*
 * Formats an AppLanguage as languageCode_countryCode text and looks that text up as a
 * Core_LanguageEnum.
 */
package com.dravono.apps.core.data

import app.language.AppLanguage
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

object LanguageCodeFormatter {

  /**
   * Example: language code en with country code US gives "en_US", which
   * Core_LanguageEnum.safeValueOf is asked to match.
   */
  fun toCoreLanguage(appLanguage: AppLanguage?): Core_LanguageEnum? =
      Core_LanguageEnum.safeValueOf(appLanguage.formatLanguageOrNull())

  fun formatLanguage(appLanguage: AppLanguage): String =
      "${appLanguage.languageCode}_${appLanguage.countryCode}"

  // Yields the text "null" when there is no language
  private fun AppLanguage?.formatLanguageOrNull(): String =
      this?.let { formatLanguage(it) }.toString()
}
