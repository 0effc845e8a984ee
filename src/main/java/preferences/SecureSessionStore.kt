/*
 * Exposes the session values as properties backed by the given preferences. Each read or write
 * goes to its own key, and selfUser is stored through Gson.
 */
package preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.dravono.apps.data.model.SelfUser
import preferencedelegates.GsonPreference
import preferencedelegates.booleanPreference
import preferencedelegates.stringPreference

class SecureSessionStore(private val preferences: SharedPreferences, gson: Gson) {

    var accessToken: String? by preferences.stringPreference("access_token")

    var refreshToken: String? by preferences.stringPreference("refresh_token")

    var isGuestMode: Boolean by preferences.booleanPreference("is_guest_mode")

    var selfUser: SelfUser? by GsonPreference(preferences, SelfUser::class.java, gson, "self_user")

    private var twitterAccessToken: String? by preferences.stringPreference("twitterAccessToken")

    fun clear() {
        // commit writes synchronously and removes every key in the file, including
        // twitterAccessToken.
        preferences.edit().clear().commit()
    }
}
