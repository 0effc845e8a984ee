/*
 * Contract for building intents to the login screen, given a token pair, and to registration.
 */
package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent

interface LoginNavigator {
    fun createLoginIntent(context: Context, refreshToken: String, accessToken: String): Intent
    fun createRegistrationIntent(context: Context): Intent
}
