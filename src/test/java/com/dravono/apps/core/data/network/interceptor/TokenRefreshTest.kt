package com.dravono.apps.core.data.network.interceptor

import account.AppBackend
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An access token the server no longer accepts (still valid within the app's clock leeway)
 * is refreshed on the server's unauthorized answer and the call goes through; with no refresh
 * token left, the session ends (logged-out signal); the stand-in answers a revoked refresh token with
 * SESSION_REVOKED and an unknown one with INVALID_REFRESH_TOKEN.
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

    /** A refresh token a logout revoked ends the session as revoked (the session-expired screen); one never issued, as logged out. */
    @Test
    fun aRevokedRefreshTokenEndsTheSessionAsRevokedAnUnknownOneAsLoggedOut() {
        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
        val loggedOut = backend.sessionManager.loggedOutObservable.test()
        val logout = "{\"refreshToken\":\"${backend.sessionManager.refreshToken}\"}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url("${backend.baseUrl}/auth/api/logout").post(logout).build()).execute().close()
        Thread.sleep(1500)
        runCatching { runBlocking { backend.coreClient.updateUser(Core_UpdateUserV2Input(firstName = Optional.present("Alicia"))) } }
        assertEquals(listOf(true), loggedOut.values().distinct())

        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
        val loggedOutAgain = backend.sessionManager.loggedOutObservable.test()
        backend.sessionManager.refreshToken = "never-issued"
        Thread.sleep(1500)
        runCatching { runBlocking { backend.coreClient.updateUser(Core_UpdateUserV2Input(firstName = Optional.present("Alicia"))) } }
        assertEquals(listOf(false), loggedOutAgain.values().distinct())
    }
}
