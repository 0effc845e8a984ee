/*
 * Web view that loads the login page and watches navigations for the callback URI. When a redirect
 * carries both tokens, it either signs in through LoginViewModel and closes on success, or, when
 * the intent flag is false, starts the screen built by LoginNavigator with the tokens. Intents
 * come from createIntent, which stores the flag and the optional event id among the web view
 * extras.
 */
package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.web.web.WebViewBaseActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import javax.inject.Inject
import login.url.LoginCallbackUrlBuilder
import login.url.LoginUrlBuilder

class LoginWebViewActivity : LoginWebViewActivityBase<LoginViewState, LoginViewModel>() {

    @Inject
    lateinit var loginLinkGenerator: LoginUrlBuilder

    @Inject
    lateinit var redirectionLinkGenerator: LoginCallbackUrlBuilder

    @Inject
    lateinit var navigator: LoginNavigator

    /**
     * Read from the intent on each access; null when the caller passed no event id.
     */
    private val eventId: String?
        get() = intent.getStringExtra("key_event_id")

    /**
     * Built once on first use; getUrl also sends it to the login page as the callback target.
     */
    private val uri: Uri by lazy { redirectionLinkGenerator.buildCallbackUri() }

    private fun shouldPerformLogin(): Boolean {
        return intent.getBooleanExtra("key_perform_login", false)
    }

    private fun isRedirectUrl(uri: Uri): Boolean {
        return UrlMatcher.isEqual(uri, this.uri)
    }

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun renderContent(state: LoginViewState) {
        if (state.didLogIn) {
            finish()
        }
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) {}

    override fun interceptUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // Only scheme, authority and path are compared, so the callback URI with
        // ?access_token=A&refresh_token=R appended still matches.
        if (!isRedirectUrl(uri)) return false

        val token = uri.getQueryParameter("access_token")
        val refreshToken = uri.getQueryParameter("refresh_token")
        // If either token is missing, the URL falls through to the base handling instead of being
        // consumed here.
        if (token != null && refreshToken != null) {
            // Either sign in here or hand the tokens over to the login screen
            if (shouldPerformLogin()) {
                viewModel.signIn(refreshToken, token)
            } else {
                val intent = navigator.createLoginIntent(this, refreshToken, token)
                startActivity(intent)
            }
            return true
        }

        return super.interceptUrl(url)
    }

    override fun getUrl(): String {
        return loginLinkGenerator.buildLoginUrl(uri.toString(), eventId)
    }

    companion object {
        fun createIntent(
            context: Context,
            eventId: String?,
            shouldPerformLogin: Boolean,
        ): Intent {
            val args = WebViewBaseActivity.createBundle(
                WebViewParams(WebViewTitleSource.FromPage, false),
            )
            val intent = Intent(context, LoginWebViewActivity::class.java)

            args.putBoolean("key_perform_login", shouldPerformLogin)
            args.putString("key_event_id", eventId)

            intent.putExtras(args)
            return intent
        }
    }
}
