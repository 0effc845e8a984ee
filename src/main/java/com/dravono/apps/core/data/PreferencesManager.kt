/*
 * Stores app settings in one SharedPreferences. Each property reads and writes through a delegate
 * bound to a fixed key, and the class serves these settings through the theme, meetings,
 * single-community and contact-sort interfaces it implements. The hint flags record one-time hints
 * as shown, appConfig goes through an object delegate given its class, and deleteAll wipes every
 * key at once. Keys in the companion must stay unchanged, since renaming one leaves the value
 * already saved under the old key unread.
 */
package com.dravono.apps.core.data

import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import app.prefs.SingleCommunityPreferences
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.repository.ContactsSortModeStore
import com.dravono.apps.core.data.repository.MyMeetingsPreferences
import com.dravono.apps.core.data.repository.ThemeRepository
import preferencedelegates.ObjectPreferenceDelegate
import preferencedelegates.booleanPreference
import preferencedelegates.intPreference
import preferencedelegates.stringPreference

@Keep
class PreferencesManager(private val preferences: SharedPreferences) :
    ThemeRepository, MyMeetingsPreferences, SingleCommunityPreferences,
    ContactsSortModeStore {

    override var contactsSortMode by preferences.stringPreference(KEY_CONTACT_SORT_MODE)

    var selectedEventId by preferences.stringPreference(KEY_SELECTED_EVENT_ID)

    var appConfig by ObjectPreferenceDelegate(preferences, AppConfig::class.java, KEY_APP_CONFIG)

    /**
     * Defaults to true, so empty slots stay hidden until the user turns this off.
     */
    override var myMeetingsHideEmptySlots by preferences.booleanPreference(
        KEY_MY_MEETINGS_HIDE_EMPTY_SLOTS, true
    )

    var alreadyLaunchedExhibitorHint by preferences.booleanPreference(
        KEY_EXHIBITOR_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedProductsHint by preferences.booleanPreference(
        KEY_PRODUCT_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedProgramHint by preferences.booleanPreference(
        KEY_PROGRAM_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedQrScanHint by preferences.booleanPreference(
        KEY_QR_SCAN_HINT_ALREADY_LAUNCHED
    )

    var alreadyLaunchedCardScanHint by preferences.booleanPreference(
        KEY_CARD_SCAN_HINT_ALREADY_LAUNCHED
    )

    override var alreadyLaunchedSingleCommunity by preferences.booleanPreference(
        KEY_SINGLE_COMMUNITY_ALREADY_LAUNCHED
    )

    /**
     * Defaults to MODE_NIGHT_NO, the light theme, until a mode is saved.
     */
    override var themeMode by preferences.intPreference(KEY_THEME_MODE, MODE_NIGHT_NO)

    var appLanguage by preferences.stringPreference(KEY_APP_LANGUAGE)

    var selectedCommunityId by preferences.stringPreference(KEY_SELECTED_COMMUNITY_ID)

    fun deleteAll() {
        // clear() removes every key, including theme, language and config. apply() updates memory
        // at once and writes to disk asynchronously, so reads straight after already see the
        // cleared state.
        preferences.edit().clear().apply()
    }

    private companion object {
        /**
         * The stored key is appConfigData, unlike the property name appConfig; other keys match
         * their property names.
         */
        const val KEY_APP_CONFIG = "appConfigData"

        const val KEY_SELECTED_COMMUNITY_ID = "selectedCommunityId"
        const val KEY_THEME_MODE = "themeMode"
        const val KEY_APP_LANGUAGE = "appLanguage"
        const val KEY_SINGLE_COMMUNITY_ALREADY_LAUNCHED = "alreadyLaunchedSingleCommunity"
        const val KEY_MY_MEETINGS_HIDE_EMPTY_SLOTS = "myMeetingsHideEmptySlots"
        const val KEY_EXHIBITOR_HINT_ALREADY_LAUNCHED = "alreadyLaunchedExhibitorHint"
        const val KEY_PRODUCT_HINT_ALREADY_LAUNCHED = "alreadyLaunchedProductsHint"
        const val KEY_PROGRAM_HINT_ALREADY_LAUNCHED = "alreadyLaunchedProgramHint"
        const val KEY_QR_SCAN_HINT_ALREADY_LAUNCHED = "alreadyLaunchedQrScanHint"
        const val KEY_CARD_SCAN_HINT_ALREADY_LAUNCHED = "alreadyLaunchedCardScanHint"
        const val KEY_CONTACT_SORT_MODE = "contactsSortMode"
        const val KEY_SELECTED_EVENT_ID = "selectedEventId"
    }
}
