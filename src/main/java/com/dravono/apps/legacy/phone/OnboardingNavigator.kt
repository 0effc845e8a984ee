/*
 * Builds the intents onboarding ends with: registration, or a parsed universal link.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.content.Intent
import android.net.Uri

interface OnboardingNavigator {

    fun createUniversalLinkIntent(context: Context, uri: Uri): Intent

    fun createRegistrationIntent(context: Context): Intent

}
