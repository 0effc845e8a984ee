package com.dravono.apps.core.data.network.interceptor

import account.AppBackend
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 5: an access token the server no longer accepts (still valid within the app's clock leeway)
 * is refreshed on the server's unauthorized answer and the call goes through; with no refresh
 * token left, the session ends (logged-out signal).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TokenRefreshTest {
    private val backend = AppBackend(accessTokenSeconds = 1)

    @After
    fun stop() = backend.stop()

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallGoesThrough() {
        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
        val firstToken = backend.sessionManager.accessToken
        Thread.sleep(1500)

        val updated = runBlocking { backend.coreClient.updateUser(Core_UpdateUserV2Input(firstName = Optional.present("Alicia"))) }

        assertEquals("u-alice", updated.self.user?.id)
        assertNotEquals(firstToken, backend.sessionManager.accessToken)
        assertTrue(backend.sessionManager.isLoggedIn())
    }

    @Test
    fun withoutRefreshTokenTheExpiredSessionIsLoggedOut() {
        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
        val loggedOut = backend.sessionManager.loggedOutObservable.test()
        backend.sessionManager.refreshToken = null
        backend.sessionManager.accessToken = "expired"

        runCatching { runBlocking { backend.coreClient.updateUser(Core_UpdateUserV2Input(firstName = Optional.present("Alicia"))) } }

        assertEquals(listOf(false), loggedOut.values().distinct())
        assertEquals(null, backend.sessionManager.accessToken)
    }
}
