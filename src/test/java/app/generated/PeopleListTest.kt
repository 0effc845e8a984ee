/*
 * Tests PersonRepository against an AppBackend server. @Before starts a fresh backend for each
 * test and @After stops it. Each test signs in as Alice and builds the repository from the
 * application graph's converters, with a CorePersonApiClient on the backend's Apollo client. Tests
 * read the first emission of observeContentView for an event or a community people view. They
 * check the domain data, the rows and filters that PeopleListMapper builds, the rows in
 * PeopleListViewModel's state, and a visibility change stored on the server.
 */
package app.generated

import account.AppBackend
import account.waitFor
import ads.banner.BannerAdvertManager
import app.eventfilter.SearchStateHolder
import app.model.AggregationItemsMapper
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import com.dravono.apps.feature.people.list.PeopleViewTracker
import com.dravono.apps.feature.people.list.list.PeopleListAssembler
import com.dravono.apps.feature.people.list.list.PeopleListGrouper
import com.dravono.apps.feature.people.list.list.PeopleListInitData
import com.dravono.apps.feature.people.list.list.PeopleListViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.event.person.CommunityPeopleListDomainData
import app.event.person.EventPeopleListDomainData
import app.event.person.PeopleListViewSort
import app.people.PersonItem
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.CorePersonApiClient
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.PersonRepository
import com.dravono.apps.data.model.PersonContext
import filter.ContentFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The attendee list of an event: the person repository (the graph's converters) loads the event's people
 * view (the people list query against the stand-in server, through PeopleListConverter). Alice
 * opens the online expo's people, sorted by last name; a search narrows them.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleListTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppBackend()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Signs in first, so the session manager holds Alice's tokens before the repository sends any
     * query. The converters come from the Robolectric application's graph; the Apollo client comes
     * from the backend.
     */
    private fun repository(): PersonRepository {
        val callback = backend.webLogin("alice@example.org", "alice")
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
        val bindings = ApplicationProvider.getApplicationContext<Application>().graphBindings()
        val client = CorePersonApiClient(backend.apolloClient, bindings.updateEventPersonInputMapper, PayloadErrorHandler(), Dispatchers.IO)
        return with(bindings) {
            PersonRepository(client, eventPersonDomainConverter, eventPersonProfileWithFieldDefinitionsConverter, peopleListConverter, onlinePeopleConverter,
                peopleSortInputMapper, eventPeopleListViewFilterConverter, selfEventPersonIdsConverter, eventPersonProfileConverter2,
                updateEventPersonInputConverter, customFieldInputMapper, Dispatchers.IO)
        }
    }

    @Test
    fun theEventsAttendeesAreListed() = runBlocking {
        val repository = repository()
        // Fixes the event, the view id "v-live-people", no filters and the last-name sort, and
        // varies only the search and includeSelf. It casts the first emission, so any other domain
        // data type fails the test.
        fun list(search: String?, includeSelf: Boolean) = runBlocking {
            repository.observeContentView(ContentContext.Event("e-food-live"), "v-live-people", null, search, emptyList(), includeSelf, PeopleListViewSort.LAST_NAME)
                .first() as EventPeopleListDomainData
        }

        val all = list(search = null, includeSelf = true)
        // Sorted by last name, Bob comes before Alice; the total size matches the two people
        // returned.
        assertEquals(listOf("Bob", "Alice"), all.onlinePeople.map { it.firstName })
        assertEquals(2, all.onlinePeopleTotalSize)
        assertEquals("Food Expo Online", all.eventTitle)
        assertEquals(emptyList<Any>(), all.recommendedPeople)

        // The search "north" narrows the list to Alice.
        assertEquals(listOf("Alice"), list(search = "north", includeSelf = true).onlinePeople.map { it.firstName })
        // The search cleared: the first page again, read back from the cache where each card and person keeps its own record.
        assertEquals(listOf("Bob", "Alice"), list(search = null, includeSelf = true).onlinePeople.map { it.firstName })
        // With includeSelf false, the signed-in Alice is left out and only Bob remains.
        assertEquals(listOf("Bob"), list(search = null, includeSelf = false).onlinePeople.map { it.firstName })
    }

    /** Hiding oneself from an event's attendees is kept on one's profile in its community. */
    @Test
    fun hidingOneselfAtTheEventIsKeptOnTheProfile() = runBlocking {
        // Checks both the returned flag and the eventPersons record "ep-alice-food" in the
        // server's store, so the change is shown to reach the backend and not only the reply.
        assertEquals(false, repository().setEventVisibility("e-food-live", false))
        assertEquals(false, backend.server.store.require("eventPersons", "ep-alice-food")["isVisibleAsAttendee"])
    }

    /** The list screen's data (PeopleListMapper): each kept attendee a row of the event; the view's filter keeps one role. */
    @Test
    fun theAttendeeListIsFilteredByTheViewsFilter() = runBlocking {
        val repository = repository()
        val mapper = ApplicationProvider.getApplicationContext<Application>().graphBindings().peopleListMapper
        // Sends the given filters to the same view and maps its first emission through the graph's
        // PeopleListMapper.
        fun rows(filters: List<ContentFilter>) = runBlocking {
            mapper.toPeopleListData(repository.observeContentView(ContentContext.Event("e-food-live"), "v-live-people", null, null, filters, true, PeopleListViewSort.LAST_NAME).first())
        }

        val all = rows(emptyList())
        // Every item is cast to PersonItem, so any other item type in the list fails the test.
        val people = all.people.items.map { (it as PersonItem).personDetailsWithPeopleViewFeaturedCard.person }
        assertEquals(listOf("Bob", "Alice"), people.map { it.basicInfo.firstName })
        assertEquals(PersonContext.Event("e-food-live"), people.first().context)
        // The view offers one filter whose values are named Buyer and Seller, in that order.
        assertEquals(listOf("Buyer", "Seller"), all.filters!!.single().values.map { it.name })
        // The mapped list data leaves onlinePeople null, even though the domain data for the same
        // view lists online people.
        assertNull(all.onlinePeople)
        assertEquals("Food Expo Online", all.eventTitle)

        // The filter id "f-live-role" with the value "fv-seller" keeps only Bob.
        val sellers = rows(listOf(ContentFilter("f-live-role", listOf("fv-seller"))))
        assertEquals(listOf("Bob"), sellers.people.items.map { (it as PersonItem).personDetailsWithPeopleViewFeaturedCard.person.basicInfo.firstName })
    }

    /** On the list screen's view model: the people view of the event shows its attendees as rows. */
    @Test
    fun theListScreenShowsTheEventsPeople() {
        val repository = repository()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Built with the graph's bindings in scope. The repository built above is passed in, so
        // the view model reads from the signed-in backend.
        val model = with(app.graphBindings()) {
            val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
            val base = BaseDependencies(backend.sessionManager, inert(EventRepository2::class.java),
                ErrorMessageProvider(resourceProvider, NetworkExceptionValidator()), schedulers, resourceProvider, eventTracker)
            PeopleListViewModel(base, PeopleListInitData("v-live-people", ContentContext.Event("e-food-live")), SearchStateHolder(),
                resourceProvider, eventTracker, PeopleViewTracker(eventTracker), peopleListMapper, repository,
                PeopleListAssembler(PeopleListGrouper(AggregationItemsMapper(resourceProvider, eventDateFormatter))),
                BannerAdvertManager(bannerAdvertSelector), bannerAdvertTracker, personStatusChangeStore, analyticsContextUseCase, eventViewAnalyticsUseCase)
        }
        // initialize starts the load. rows() returns an empty list until the state is initialized,
        // so waitFor can poll before the first state exists.
        model.initialize()
        fun rows() = if (model.isStateInitialized()) model.state.items.filterIsInstance<PersonItem>() else emptyList()
        waitFor { rows().size == 2 }

        assertEquals(listOf("Bob", "Alice"), rows().map { it.personDetailsWithPeopleViewFeaturedCard.person.basicInfo.firstName })
    }

    @Test
    fun aCommunitysPeopleAreListed() = runBlocking {
        // A community context with its own view id "cv-tech-people"; the result must be
        // CommunityPeopleListDomainData, or the cast fails.
        val people = repository().observeContentView(ContentContext.Community("c-tech"), "cv-tech-people", null, null, emptyList(), true, PeopleListViewSort.LAST_NAME)
            .first() as CommunityPeopleListDomainData
        // The community's list holds only Bob, even though includeSelf is true here.
        assertEquals(listOf("Bob"), people.onlinePeople.map { it.firstName })
    }
}
