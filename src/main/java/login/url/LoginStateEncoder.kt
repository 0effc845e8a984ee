/*
 * Turns an event id into the login state value: a LoginState serialized to JSON by Gson, encoded
 * as UTF-8 bytes, then Base64 with NO_WRAP so no line breaks appear.
 */
package login.url

import android.util.Base64
import com.google.gson.Gson
import com.dravono.apps.feature.login.LoginState

class LoginStateEncoder(private val gson: Gson) {

    fun encodeLoginState(eventId: String): String {
        val loginState = LoginState(eventId)
        val data = gson.toJson(loginState).toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}
