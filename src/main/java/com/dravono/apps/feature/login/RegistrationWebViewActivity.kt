/*
 * Web view for registering for an event. It loads the registration page with the event slug and id
 * plus the callback URI, and watches navigations for that callback. A redirect with both tokens
 * signs in through LoginViewModel; without them the screen just finishes. The result is preset to
 * canceled in onCreate and switched to OK once the state reports a login, and both carry the event
 * id back.
 */
package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.requireStringExtra
import com.dravono.apps.core.ui.web.web.WebViewBaseActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import javax.inject.Inject
import login.url.LoginCallbackUrlBuilder
import login.url.RegistrationUrlBuilder

class RegistrationWebViewActivity : RegistrationWebViewActivityBase<LoginViewState, LoginViewModel>() {
    @Inject
    lateinit var loginLinkGenerator: RegistrationUrlBuilder

    @Inject
    lateinit var redirectionLinkGenerator: LoginCallbackUrlBuilder

    @Inject
    lateinit var navigator: LoginNavigator

    /**
     * Both getters read the intent through requireStringExtra on every access; createIntent always
     * puts both keys.
     */
    private val eventId: String
        get() = intent.requireStringExtra("key_event_id")

    private val eventSlug: String
        get() = intent.requireStringExtra("key_event_slug")

    private val uri: Uri by lazy { redirectionLinkGenerator.buildCallbackUri() }

    private fun isRedirectUrl(uri: Uri): Boolean {
        return UrlMatcher.isEqual(uri, this.uri)
    }

    private fun setResultWithEventId(resultCode: Int) {
        // The returned intent carries result_event_id for canceled and OK results alike.
        setResult(resultCode, Intent().putExtra("result_event_id", eventId))
    }

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

    override fun onLoggedOut(isSessionRevoked: Boolean) {}

    override fun renderContent(state: LoginViewState) {
        if (state.didLogIn) {
            // Replaces the canceled result set in onCreate before the screen closes.
            setResultWithEventId(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Default outcome: leaving by back or by the token-less redirect reports canceled with the
        // event id.
        setResultWithEventId(RESULT_CANCELED)
    }

    override fun interceptUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        if (isRedirectUrl(uri)) {
            val token = uri.getQueryParameter("access_token")
            val refreshToken = uri.getQueryParameter("refresh_token")

            if (token != null && refreshToken != null) {
                viewModel.signIn(refreshToken, token)
            } else {
                // A matching redirect without both tokens closes the screen, keeping the canceled
                // result.
                finish()
            }
            return true
        }
        return super.interceptUrl(url)
    }

    override fun getUrl(): String {
        return loginLinkGenerator.buildRegistrationUrl(uri.toString(), eventSlug, eventId)
    }

    companion object {
        fun createIntent(
            context: Context,
            eventId: String,
            eventSlug: String,
        ): Intent {
            val extras = WebViewBaseActivity.createBundle(
                WebViewParams(WebViewTitleSource.FromPage, false),
            )
            val intent = Intent(context, RegistrationWebViewActivity::class.java)

            extras.putString("key_event_id", eventId)
            extras.putString("key_event_slug", eventSlug)

            intent.putExtras(extras)
            return intent
        }
    }
}
