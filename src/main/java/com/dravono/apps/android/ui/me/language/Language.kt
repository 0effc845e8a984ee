/*
 * Lists the languages the app offers, each pairing an ISO language code and country code with a
 * string resource for its localized name and a fixed native-script name. isSame decides whether a
 * java.util.Locale corresponds to an entry, and toString gives the code_COUNTRY form.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.base.ResourceIds
import java.util.Locale

@Suppress("SpellCheckingInspection") // Language iso codes
enum class Language(
    val languageCode: String,
    val languageCountry: String,
    val languageNameRes: Int,
    val languageNameNative: String,
) {
    /**
     * Some language codes appear more than once, such as "fr" for FR_FR and FR_CA and "pt" for
     * PT_BR and PT_PT. Matching by language alone would therefore be ambiguous, so isSame also
     * checks the country except for Arabic.
     */
    AR_AE("ar", "AE", ResourceIds.language_ar_ae, "العربية"),
    EN_US("en", "US", ResourceIds.language_en_us, "English"),
    FR_FR("fr", "FR", ResourceIds.language_fr_fr, "Français"),
    FR_CA("fr", "CA", ResourceIds.language_fr_ca, "Français (Canada)"),
    IT_IT("it", "IT", ResourceIds.language_it_it, "Italiano"),
    PT_BR("pt", "BR", ResourceIds.language_pt_br, "Protuguês (Brasil)"),
    ES_ES("es", "ES", ResourceIds.language_es_es, "Español"),
    JA_JP("ja", "JP", ResourceIds.language_ja_jp, "日本語"),
    DE_DE("de", "DE", ResourceIds.language_de_de, "Deutsche"),
    ID_ID("id", "ID", ResourceIds.language_id_id, "Bahasa Indonesia"),
    NL_NL("nl", "NL", ResourceIds.language_nl_nl, "Nederlands"),
    ZH_CN("zh", "CN", ResourceIds.language_zh_cn, "中文"),
    CA_ES("ca", "ES", ResourceIds.language_ca_es, "Català"),
    VI_VN("vi", "VN", ResourceIds.language_vi_vn, "Tiếng Việt"),
    ET_EE("et", "EE", ResourceIds.language_et_ee, "Eestlane"),
    KO_KR("ko", "KR", ResourceIds.language_ko_kr, "한국어"),
    PL_PL("pl", "PL", ResourceIds.language_pl_pl, "Polski"),
    TH_TH("th", "TH", ResourceIds.language_th_th, "ภาษาไทย"),
    RU_RU("ru", "RU", ResourceIds.language_ru_ru, "Русский"),
    BG_BG("bg", "BG", ResourceIds.language_bg_bg, "Български"),
    CS_CZ("cs", "CZ", ResourceIds.language_cs_cz, "Česky"),
    HR_HR("hr", "HR", ResourceIds.language_hr_hr, "Hrvatski"),
    DA_DK("da", "DK", ResourceIds.language_da_dk, "Dansk"),
    EL_GR("el", "GR", ResourceIds.language_el_gr, "Ελληνική"),
    FI_FI("fi", "FI", ResourceIds.language_fi_fi, "Suomalainen"),
    GA_IE("ga", "IE", ResourceIds.language_ga_ie, "Gàidhlig"),
    HU_HU("hu", "HU", ResourceIds.language_hu_hu, "Magyar nyelv"),
    LT_LT("lt", "LT", ResourceIds.language_lt_lt, "Lietuvių kalba"),
    LV_LV("lv", "LV", ResourceIds.language_lv_lv, "Latviešu"),
    MT_MT("mt", "MT", ResourceIds.language_mt_mt, "Malti"),
    PT_PT("pt", "PT", ResourceIds.language_pt_pt, "Português"),
    RO_RO("ro", "RO", ResourceIds.language_ro_ro, "Românesc"),
    SK_SK("sk", "SK", ResourceIds.language_sk_sk, "Slovenská"),
    SL_SI("sl", "SI", ResourceIds.language_sl_si, "Slovenski"),
    SV_SE("sv", "SE", ResourceIds.language_sv_se, "Svenska"),
    CY_GB("cy", "GB", ResourceIds.language_cy_gb, "Cymraeg"),
    TR_TR("tr", "TR", ResourceIds.language_tr_tr, "Türkçe");

    /**
     * Compares plain strings, so it relies on Locale holding the language in lowercase and the
     * country in uppercase, as the stored values are. Example: Locale("fr", "CA") matches FR_CA
     * but not FR_FR. Locale("ar", "EG") or a bare Locale("ar") matches AR_AE because that branch
     * ignores the country.
     */
    fun isSame(locale: Locale): Boolean =
        if (this == AR_AE) { // Arabic matches on the language only, whatever the region
            locale.language == languageCode
        } else {
            locale.country == languageCountry && locale.language == languageCode
        }

    /**
     * Gives, for example, "pt_BR" for PT_BR. No two entries share a language and country pair, so
     * each entry yields a distinct string.
     */
    override fun toString(): String =
        languageCode + "_" + languageCountry
}
