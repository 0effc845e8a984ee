/*
 * Checks UrlMatcher.isEqual against the login callback: the same scheme, host and path match
 * whatever query and fragment follow them.
 */
package com.dravono.apps.feature.login

import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlMatcherTest {
    @Test
    fun loginCallbackMatchesWhateverTokensItCarries() {
        val callback = Uri.parse("https://sampleevent.app.eventapp.example/auth/callback")
        assertTrue(UrlMatcher.isEqual(Uri.parse("https://sampleevent.app.eventapp.example/auth/callback?accessToken=a&refreshToken=r#x"), callback))
        // The same host and tokens on a different path do not match.
        assertFalse(UrlMatcher.isEqual(Uri.parse("https://sampleevent.app.eventapp.example/auth/login?accessToken=a"), callback))
        // The scheme counts, so http does not match https.
        assertFalse(UrlMatcher.isEqual(Uri.parse("http://sampleevent.app.eventapp.example/auth/callback"), callback))
    }
}
