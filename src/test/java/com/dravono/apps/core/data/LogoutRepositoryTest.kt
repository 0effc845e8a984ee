/*
 * Runs LogoutRepository.logOut against an AppBackend that supplies the HTTP, Apollo and auth
 * clients, the session and the preferences. The test signs in and proves the refresh token works,
 * then seeds a shown-ad id and a theme mode and logs out. It checks that the session, the ads and
 * the preference were reset and that the same refresh token can no longer be used. Real
 * collaborators are used where logout's effects are checked, and objects whose calls fail where
 * logout is expected to go on past a failing step.
 */
package com.dravono.apps.core.data

import account.AppBackend
import androidx.room.Room
import api.LogoutApiFactory
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.db.DatabaseFacade
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.feature.community.event.details.EventIdStore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * Log out: the logout repository asks the stand-in's web host to revoke the session's
 * refresh token (a token refresh with it then fails), then wipes the stored session, preferences
 * and the ads already shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LogoutRepositoryTest {
    /**
     * A new backend for each test instance, stopped after each test.
     */
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun logOutRevokesTheRefreshTokenAndWipesTheSession() {
        val callback = backend.webLogin("alice@example.org", "alice")
        val refreshToken = callback.queryParameter("refresh_token")!!
        backend.accessRepository().saveTokens(callback.queryParameter("access_token")!!, refreshToken)
        // Refreshes once before logout; runBlocking would throw if the token were already
        // unusable, so the later failure is due to logout.
        runBlocking { backend.authorizationClient.refreshAccessToken(refreshToken) }
        val shownAds = EventIdStore().apply { saveEvent("e-1") }
        // Set to a value other than the one asserted after logout, so that the reset can be seen.
        backend.preferencesManager.themeMode = 2

        runBlocking { repository(shownAds).logOut() }

        assertNull(backend.sessionManager.refreshToken)
        assertFalse(backend.sessionManager.isLoggedIn())
        assertFalse(shownAds.isEventSaved("e-1"))
        assertEquals(1, backend.preferencesManager.themeMode)
        // runCatching captures the exception the refresh throws; the test requires a failure.
        assertTrue(runCatching { runBlocking { backend.authorizationClient.refreshAccessToken(refreshToken) } }.isFailure)
    }

    private fun repository(shownAds: EventIdStore): LogoutRepository {
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        // The non-purgeable database is a real in-memory Room database, while the regular one
        // passed below is NoTablesDatabase.
        val nonPurgeable = Room.inMemoryDatabaseBuilder(backend.context, NonPurgeableDatabase::class.java).allowMainThreadQueries().build()
        return LogoutRepository(
            LogoutApiFactory().createLogoutApi(backend.httpClient, backend.baseUrl + "/"),
            ChatsRepository(backend.apolloClient, backend.sessionManager, backend.coreClient, unusedInstance(), unusedInstance()),
            backend.coreClient,
            DatabaseFacade(DateProvider(), nonPurgeable, NoTablesDatabase()),
            shownAds,
            unusedInstance<FirebaseMessaging>(),
            EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson()),
            backend.preferencesManager,
            backend.sessionManager,
            PreferencesCleaner(backend.context),
            WebViewLogOutInitiator(backend.context, Dispatchers.Main),
            Dispatchers.IO,
        )
    }

    /** The app database without Room's generated code (not in the build yet): clearing it fails, which logout ignores. */
    private class NoTablesDatabase : AppDatabase() {
        /**
         * Each DAO getter, createInvalidationTracker and clearAllTables throw
         * IllegalStateException through error().
         */
        override fun getRegularContactDao() = error("no tables")
        override fun getCommunityContactDao() = error("no tables")
        override fun getEventContactDao() = error("no tables")
        override fun getSyncDao() = error("no tables")
        override fun getEventDao() = error("no tables")
        override fun getContactDao() = error("no tables")
        override fun getPendingConnectionDao() = error("no tables")
        override fun createInvalidationTracker() = error("no tables")
        override fun clearAllTables() = error("no tables")
    }


    /** Firebase cannot hand out a token here: the unregistering step fails and logout goes on. */
    private inline fun <reified T> unusedInstance(): T {
        // Reads the Unsafe singleton from its private theUnsafe field through reflection.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates a T without running any constructor, so all its fields hold
        // default values such as null.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
