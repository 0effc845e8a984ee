/*
 * Checks LanguageViewModel for a guest. The session starts in guest mode, and the view model is
 * built with real locale storage over the backend's preferences. French is then selected and
 * saved, and the test reads the stored app language and the JVM default locale. Saving changes
 * Locale.getDefault(), so the default captured when the instance is created is put back after each
 * test.
 */
package com.dravono.apps.android.ui.me.language

import account.AppBackend
import account.unused
import android.os.Looper
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.LocaleRepositoryImpl
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.community.CommunityTestSupport
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.EventTracker
import tracking2.TrackingModule
import java.util.Locale

/**
 * Language: a guest's choice is applied on the device only (the app language is stored and
 * becomes the default locale) and the profile is not updated, as there is none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanguageViewModelTest {
    private val backend = AppBackend()
    /**
     * Captured at construction, before the test changes the default.
     */
    private val before = Locale.getDefault()

    @After
    fun stop() {
        // Restored before stopping the backend, so the locale is put back even if stop() throws.
        Locale.setDefault(before)
        backend.stop()
    }

    @Test
    fun aGuestsLanguageIsAppliedOnTheDeviceOnly() {
        backend.sessionManager.startGuestMode()
        // A main scheduler that posts to the main looper; its work runs only when that looper is
        // idled below.
        val main = Schedulers.from { android.os.Handler(Looper.getMainLooper()).post(it) }
        val schedulers = SchedulerProvider(Schedulers.io(), main, Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(backend.context.resources)
        val tracker = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson())
        val dependencies = BaseDependencies(
            backend.sessionManager, CommunityTestSupport.inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()), schedulers, resources, tracker,
        )
        // The profile's repository is never reached for a guest: any call on it fails the test.
        val viewModel = LanguageViewModel(dependencies, unused(), LocaleRepositoryImpl(backend.preferencesManager), resources, backend.sessionManager)
        viewModel.initialize()
        // Runs the posted main-thread work so the language list is in state before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if there is no FR_FR item or more than one.
        val french = viewModel.state.languageList.filterIsInstance<LanguageItem>().single { it.languageEnum == Language.FR_FR }
        viewModel.selectLanguage(french)
        // A selection has to show the save button before saving is meaningful.
        assertTrue(viewModel.state.showSaveButton)
        viewModel.saveSelectedLanguage()

        assertTrue(viewModel.state.localeChanged)
        // Stored as language_country with an underscore, the form Locale.toString gives for fr and
        // FR.
        assertEquals("fr_FR", backend.preferencesManager.appLanguage)
        assertEquals(Locale("fr", "FR"), Locale.getDefault())
    }
}
