/*
 * Stand-in for the Intercom messenger SDK (io.intercom.android:intercom-sdk-base). The served SDK
 * cannot run on this host: its run-time libraries (twig, nexus, ably, the messenger UI, ...) come
 * through a BOM that is not available here. Keeps what the app hands it in memory: the
 * workspace it was initialized for, the signed-in user (identified by a registration, or
 * unidentified), the user hash and the user attributes sent. There is no Intercom server and no
 * messenger UI: presenting the messenger, a composer or a conversation is only logged.
 */
package io.intercom.android.sdk

import android.app.Application
import android.util.Log
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor(
    val application: Application,
    val apiKey: String,
    val appId: String,
) {
    var userHash: String? = null
        private set
    var registration: Registration? = null
        private set
    var isUnidentifiedUserLoggedIn: Boolean = false
        private set
    val userAttributes: MutableMap<String, Any?> = linkedMapOf()

    private val isUserLoggedIn: Boolean
        get() = registration != null || isUnidentifiedUserLoggedIn

    fun setUserHash(hash: String) {
        userHash = hash
    }

    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback) {
        if (isUserLoggedIn) {
            callback.onFailure(IntercomError(ERROR_USER_ALREADY_LOGGED_IN, "A user is already logged in"))
            return
        }
        this.registration = registration
        registration.userAttributes?.let { userAttributes.putAll(it.attributes) }
        callback.onSuccess()
    }

    fun loginUnidentifiedUser(callback: IntercomStatusCallback) {
        if (isUserLoggedIn) {
            callback.onFailure(IntercomError(ERROR_USER_ALREADY_LOGGED_IN, "A user is already logged in"))
            return
        }
        isUnidentifiedUserLoggedIn = true
        callback.onSuccess()
    }

    fun updateUser(attributes: UserAttributes, callback: IntercomStatusCallback) {
        if (!isUserLoggedIn) {
            callback.onFailure(IntercomError(ERROR_NO_USER, "No user is logged in"))
            return
        }
        userAttributes.putAll(attributes.attributes)
        callback.onSuccess()
    }

    fun logout() {
        registration = null
        isUnidentifiedUserLoggedIn = false
        userHash = null
        userAttributes.clear()
    }

    fun present() {
        Log.i(TAG, "messenger asked for (no messenger UI in this stand-in)")
    }

    fun displayMessageComposer(initialMessage: String) {
        Log.i(TAG, "message composer asked for: $initialMessage")
    }

    fun presentContent(content: IntercomContent) {
        Log.i(TAG, "content asked for: $content")
    }

    companion object {
        private const val TAG = "Intercom"
        private const val ERROR_USER_ALREADY_LOGGED_IN = 3002
        private const val ERROR_NO_USER = 3001

        @Volatile
        private var client: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom(application, apiKey, appId)
        }

        @JvmStatic
        fun client(): Intercom = client ?: throw IllegalStateException("Intercom.initialize has not been called")
    }
}
