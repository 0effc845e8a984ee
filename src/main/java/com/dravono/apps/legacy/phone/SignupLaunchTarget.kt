/*
 * Models how signup onboarding was launched: a deeplink with key, secret and optional tracking id,
 * or token extras; both carry a target URL, possibly empty.
 */
package com.dravono.apps.legacy.phone

import android.net.Uri

sealed class SignupLaunchTarget {

    abstract val universalLinkTargetUrl: String

    data class Deeplink(
        override val universalLinkTargetUrl: String,
        val key: String,
        val secret: String,
        val uri: Uri,
        val trackingId: String?
    ) : SignupLaunchTarget()

    data class Token(
        override val universalLinkTargetUrl: String,
        val accessToken: String,
        val refreshToken: String
    ) : SignupLaunchTarget()

}
