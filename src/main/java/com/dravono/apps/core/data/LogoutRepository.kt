/*
 * Signs the user out by first trying two remote steps, unregistering the push token and asking the
 * backend for a web logout URL to open in a WebView, and then wiping all local state. Each remote
 * step is wrapped separately, so one failing does not skip the other. clearAppDataSilently can
 * also be called on its own for a purely local reset. Logged-out status is taken straight from the
 * session manager's observable.
 */
package com.dravono.apps.core.data

import android.webkit.CookieManager
import android.webkit.WebStorage
import api.LogoutApi
import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.core.data.db.DatabaseFacade
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.repository.EventStateStore as EventAdvertisementRepository
import com.dravono.apps.core.data.repository.LogoutRepositoryApi
import event.RefreshTokenRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.core.Observable
import tracking.EventTracker

internal class LogoutRepository(
    private val authRestApi: LogoutApi,
    private val chatsRepository: ChatsRepository,
    private val coreApolloClient: CoreApolloClient,
    private val db: DatabaseFacade,
    private val eventAdvertisementRepository: EventAdvertisementRepository,
    private val firebaseMessaging: FirebaseMessaging,
    private val dravonoAnalytics: EventTracker,
    private val preferencesManager: PreferencesManager,
    private val sessionManager: SessionManager,
    private val oldPrefsCleaner: PreferencesCleaner,
    private val webViewLogOutInitiator: WebViewLogOutInitiator,
    private val ioDispatcher: CoroutineDispatcher,
) : LogoutRepositoryApi {

    override fun observeLoggedOut(): Observable<Boolean> {
        return sessionManager.loggedOutObservable
    }

    override suspend fun logOut() {
        // Failures of the remote steps are ignored so the local wipe always runs
        runCatching {
            unregisterFcmToken()
        }
        // This step must run before clearAppDataSilently, because requestLogout reads the refresh
        // token that sessionManager.deleteAll removes.
        runCatching {
            val logoutUrl = requestLogout()
            // The URL is null when no refresh token is stored, the response is unsuccessful, or
            // the body has no URL; a blank value is also skipped.
            if (!logoutUrl.isNullOrBlank()) {
                webViewLogOutInitiator.loadUrlWithTimeout(logoutUrl)
            }
        }

        clearAppDataSilently()
    }

    /**
     * Resets local caches and persisted state without contacting remote logout endpoints.
     */
    override suspend fun clearAppDataSilently() {
        db.deleteAllSilentlyAndIgnoringErrors()

        preferencesManager.deleteAll()
        oldPrefsCleaner.clearPreferences()
        sessionManager.deleteAll()

        dravonoAnalytics.clear()
        eventAdvertisementRepository.clearEvents()
        chatsRepository.clearAll()
        clearWebStorageAndCookies()
    }

    /**
     * Awaits the current token from the Firebase task on the IO dispatcher; if fetching it fails,
     * the exception reaches the runCatching in logOut.
     */
    private suspend fun unregisterFcmToken() = withContext(ioDispatcher) {
        val token = firebaseMessaging.token.await()
        coreApolloClient.unregisterFCMToken(token)
    }

    private suspend fun requestLogout(): String? {
        // With no stored refresh token, no network request is made.
        val refreshToken = sessionManager.refreshToken ?: return null
        return withContext(ioDispatcher) {
            val query = authRestApi.logout(RefreshTokenRequest(refreshToken))
            // A non-successful HTTP response yields null instead of throwing.
            query.takeIf { it.isSuccessful }?.body()?.urlToLogoutWithWebView
        }
    }

    private fun clearWebStorageAndCookies() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().apply {
            // The null callback means no notification when removal finishes; flush then writes the
            // cookie store's current state to persistent storage.
            removeAllCookies(null)
            flush()
        }
    }
}
