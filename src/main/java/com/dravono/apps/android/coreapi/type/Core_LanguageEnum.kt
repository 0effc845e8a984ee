/*
 * Maps API language codes onto enum constants whose rawValue matches the constant name, so the
 * bare code EN and the regional code en_US stay distinct. The schema type, knownEntries and
 * knownValues all leave out UNKNOWN__, while safeValueOf searches every constant.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.EnumType
import markers.ApiMarker

enum class Core_LanguageEnum(
  val rawValue: String,
) {
  EN("EN"),
  ES("ES"),
  FR("FR"),
  ar_QA("ar_QA"),
  en_US("en_US"),
  es_ES("es_ES"),
  fr_FR("fr_FR"),
  it_IT("it_IT"),
  ja_JP("ja_JP"),
  pt_BR("pt_BR"),
  fr_CA("fr_CA"),
  ar_AE("ar_AE"),
  de_DE("de_DE"),
  zh_CN("zh_CN"),
  id_ID("id_ID"),
  nl_NL("nl_NL"),
  ca_ES("ca_ES"),
  vi_VN("vi_VN"),
  ko_KR("ko_KR"),
  et_EE("et_EE"),
  pl_PL("pl_PL"),
  ru_RU("ru_RU"),
  th_TH("th_TH"),
  bg_BG("bg_BG"),
  cs_CZ("cs_CZ"),
  hr_HR("hr_HR"),
  da_DK("da_DK"),
  el_GR("el_GR"),
  fi_FI("fi_FI"),
  ga_IE("ga_IE"),
  hu_HU("hu_HU"),
  lt_LT("lt_LT"),
  lv_LV("lv_LV"),
  mt_MT("mt_MT"),
  pt_PT("pt_PT"),
  ro_RO("ro_RO"),
  sk_SK("sk_SK"),
  sl_SI("sl_SI"),
  sv_SE("sv_SE"),
  cy_GB("cy_GB"),
  tr_TR("tr_TR"),
  /**
   * safeValueOf falls back here, and its match is exact and case-sensitive, so "en_us" gives
   * UNKNOWN__, as does "UNKNOWN__" itself.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists raw names without UNKNOWN__; a new constant shows up here only if it is added by hand.
     */
    val type = EnumType("Core_LanguageEnum", listOf("EN", "ES", "FR", "ar_QA", "en_US", "es_ES",
        "fr_FR", "it_IT", "ja_JP", "pt_BR", "fr_CA", "ar_AE", "de_DE", "zh_CN", "id_ID", "nl_NL",
        "ca_ES", "vi_VN", "ko_KR", "et_EE", "pl_PL", "ru_RU", "th_TH", "bg_BG", "cs_CZ", "hr_HR",
        "da_DK", "el_GR", "fi_FI", "ga_IE", "hu_HU", "lt_LT", "lv_LV", "mt_MT", "pt_PT", "ro_RO",
        "sk_SK", "sl_SI", "sv_SE", "cy_GB", "tr_TR"))

    /**
     * All values except the UNKNOWN__ fallback.
     */
    val knownEntries: List<Core_LanguageEnum>
      get() = listOf(EN, ES, FR, ar_QA, en_US, es_ES, fr_FR, it_IT, ja_JP, pt_BR, fr_CA, ar_AE,
          de_DE, zh_CN, id_ID, nl_NL, ca_ES, vi_VN, ko_KR, et_EE, pl_PL, ru_RU, th_TH, bg_BG,
          cs_CZ, hr_HR, da_DK, el_GR, fi_FI, ga_IE, hu_HU, lt_LT, lv_LV, mt_MT, pt_PT, ro_RO,
          sk_SK, sl_SI, sv_SE, cy_GB, tr_TR)

    /**
     * Copies knownEntries, whose getter builds a new list on every read, into a fresh array on
     * each call.
     */
    @ApiMarker
    fun knownValues(): Array<Core_LanguageEnum> = knownEntries.toTypedArray()

    // Raw values not known at compile time map to UNKNOWN__.
    fun safeValueOf(rawValue: String): Core_LanguageEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
