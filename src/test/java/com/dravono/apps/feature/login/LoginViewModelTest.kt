/*
 * Tests that tokens from the web login sign the user in through LoginViewModel, and that refused
 * tokens give an error. AppBackend supplies the server, context, config, session manager and
 * access repository, and it is stopped after each test. webLogin posts the server's login form
 * without following redirects and returns the callback URL from the Location header. The tokens
 * are read from that URL's query. viewModel builds the view model by hand, and awaitDone polls its
 * state, idling the main looper, until loading ends.
 */
package com.dravono.apps.feature.login

import account.AppBackend
import account.unused
import android.os.Looper
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * The web login page (the stand-in's) hands its tokens to the callback URL; the login
 * view model stores them, fetches the signed-in user and reports the login, or the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun tokensOfTheWebLoginCallbackSignTheUserIn() {
        val callback = webLogin("alice@example.org", "alice")
        val viewModel = viewModel()

        // signIn takes the refresh token first, then the access token, both read from the
        // callback's query.
        viewModel.signIn(callback.queryParameter("refresh_token")!!, callback.queryParameter("access_token")!!)

        assertTrue(awaitDone(viewModel).didLogIn)
        // A successful sign-in must also leave the session logged in, with the fetched user's
        // first name.
        assertTrue(backend.sessionManager.isLoggedIn())
        assertEquals("Alice", backend.sessionManager.safeSelfUser?.firstName)
    }

    @Test
    fun tokensTheServerRefusesGiveAnErrorMessage() {
        val viewModel = viewModel()

        viewModel.signIn("not-a-token", "not-a-token")

        val state = awaitDone(viewModel)
        assertFalse(state.didLogIn)
        assertNotNull(state.errorMessage)
    }

    private fun viewModel(): LoginViewModel {
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(backend.context.resources)
        val tracker = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson())
        val dependencies = BaseDependencies(
            backend.sessionManager, unused(), ErrorMessageProvider(resources, NetworkExceptionValidator()), schedulers, resources, tracker,
        )
        return LoginViewModel(dependencies, backend.accessRepository())
    }

    /** Posts the stand-in's login form as the web page does and returns the callback URL it redirects to. */
    private fun webLogin(email: String, password: String): okhttp3.HttpUrl {
        val form = FormBody.Builder().add("email", email).add("password", password)
            .add("redirect_url", "https://app.example/login/callback?source=mobile").build()
        // Redirects are off so the redirect's Location header is read instead of being followed;
        // the !! fails the test if the header is absent.
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("${backend.baseUrl}/login").post(form).build()).execute().use { it.header("Location")!! }
        return "https://app.example/".toHttpUrl().resolve(location)!!
    }

    private fun awaitDone(viewModel: LoginViewModel): LoginViewState {
        val until = System.currentTimeMillis() + 20_000
        // Each round idles the main looper so results posted to the main thread reach the state,
        // then sleeps 20 ms; after 20 seconds of loading it fails.
        while (viewModel.state.isLoading) {
            check(System.currentTimeMillis() < until) { "sign-in did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.state
    }
}
