/*
 * Checks that the event's my-videos list contains only sessions that are both on-demand and
 * bookmarked by the signed-in user. Before each test, a fresh AppBackend is created and signed in
 * through its access repository. The test marks two plannings ON_DEMAND in the stub server's
 * store, then builds MyVideosViewModel from hand-made converters. It initializes, starts and
 * refreshes the view model, and waits for real program rows. Only the bookmarked on-demand title
 * may appear, with no error message.
 */
package com.dravono.apps.feature.briledor.video

import account.AppBackend
import account.waitFor
import android.app.Application
import app.event.BasicExhibitorDataConverter
import app.event.ExhibitorConverter
import app.generated.graphBindings
import app.listing.EmptyProgramItem
import app.listing.Program
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.SessionBookmarkRepository
import com.dravono.apps.core.data.graphql.core.MyVideosApiClient
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.MyVideosRepository
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import com.google.gson.Gson
import event.AggregationConverter
import event.PaginationDataConverter
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.BasicInfoConverter
import session.SessionDetailsConverter
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * My videos at an event: the view model lists the signed-in user's on-demand sessions there (the
 * ones she bookmarked), from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MyVideosViewModelTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppBackend()
        // blockingAwait blocks until the login Completable finishes and rethrows its error, so
        // each test starts signed in or fails here.
        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() = backend.stop()

    private val app get() = backend.context as Application

    /** A collaborator the tested paths never call, made without its constructor. */
    private inline fun <reified T> notUsed(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun myVideosAreTheOnDemandSessionsTheUserBookmarked() {
        // Alice bookmarked the tasting, nobody the closing panel; the opening stays a physical session.
        backend.server.store.update("plannings", "p-tasting", mapOf("format" to "ON_DEMAND"))
        // Also on-demand but not bookmarked, so it must stay out of the list: this separates
        // filtering by bookmark from filtering by format.
        backend.server.store.update("plannings", "p-closing", mapOf("format" to "ON_DEMAND"))
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(app.resources)
        val tracker = EventTracker(TrackingModule().createTrackingRepository(app, OkHttpClient(), schedulers, backend.config), Gson())
        val base = BaseDependencies(
            backend.sessionManager, inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulers, resources, tracker,
        )
        // One AggregationConverter instance is shared by the exhibitor converter and the basic
        // info converter.
        val aggregations = AggregationConverter()
        val exhibitors = BasicExhibitorDataConverter(BookmarkApiToBookmarkStateConverter(), aggregations)
        val sessions = SessionDetailsConverter(BasicInfoConverter(aggregations), ExhibitorConverter(exhibitors), exhibitors, BookmarkApiToBookmarkStateConverter())
        // The third argument comes from notUsed, built without running any constructor; initialize
        // is applied before the view model is used.
        val model = MyVideosViewModel(
            ContentContext.Event("e-food-live"), base, notUsed(), app.graphBindings().sessionDetailsMapper,
            MyVideosRepository(MyVideosApiClient(backend.apolloClient), sessions, PaginationDataConverter()),
            SessionContextEditor(), SessionBookmarkRepository(),
        ).also { it.initialize() }
        model.onStart()
        // A first load rather than a pull to refresh.
        model.refresh(fromPullToRefresh = false)
        // Keeps polling while the list is empty or still holds an EmptyProgramItem, so the
        // assertions see loaded rows only.
        waitFor { model.state.items.isNotEmpty() && model.state.items.none { it is EmptyProgramItem } }

        // Exactly one Program row: the physical session and the unbookmarked on-demand one are
        // both absent.
        assertEquals(listOf("Cheese tasting"), model.state.items.filterIsInstance<Program>().map { it.title })
        assertEquals(null, model.state.errorMessage)
    }
}
