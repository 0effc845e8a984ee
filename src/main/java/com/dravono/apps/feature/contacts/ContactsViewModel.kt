/*
 * Drives a contacts screen: it merges a stream of contacts, a pending-connection count and an
 * offline-scan count into one view state, grouped and filtered by the stored sort mode and a
 * search query. Each input change goes through a setter that skips equal values and then calls
 * updateState, which rebuilds the state through the grouping use case. While a fetch started by
 * refresh is running, isLoading suppresses rebuilds. Once it ends, one rebuild picks up whatever
 * arrived. Navigation requests are emitted through the events LiveData and look up items on the
 * page at the current tab index.
 */
package com.dravono.apps.feature.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.data.repository.BadgeCountProvider
import com.dravono.apps.core.data.repository.ContactListRepository
import com.dravono.apps.core.data.repository.ContactsSortModeStore
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.feature.contacts.usecase.ContactsGroupingUseCase
import com.dravono.apps.feature.contacts.usecase.FetchContactsUseCase
import com.dravono.apps.feature.contacts.usecase.ListContactsUseCase
import app.contacts.ContactItem
import converter.PersonProfileConverter
import app.contacts.grouping.ContactGrouper
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.persistentListOf
import app.livedata.ConfigurableLiveData

class ContactsViewModel(
    baseDependencies: BaseDependencies,
    private val contactsSortModeProvider: ContactsSortModeStore,
    private val contactsRepository: ContactListRepository,
    private val utilityRepository: BadgeCountProvider,
    private val listContactsUseCase: ListContactsUseCase,
    private val fetchContactsUseCase: FetchContactsUseCase,
    private val buildContactsTabsUseCase: ContactsGroupingUseCase,
    private val selectedEventStorage: UserIdStore,
) :
    BaseViewModel<ContactsViewState>(baseDependencies), Refreshable {

    /**
     * Posted once in onInitialize, before any data or loading flag is set.
     */
    private val initialState = ContactsViewState(null, 0, true, 0, persistentListOf(), persistentListOf())

    private val eventChannel = ConfigurableLiveData<ContactsDestination>()

    val events: LiveData<ContactsDestination> = eventChannel

    /**
     * Grouper for contacts, initially taken from the stored sort mode
     */
    private var contactsGrouper: ContactGrouper<*> = loadSortMode().grouper

    /**
     * Latest list from observeContacts. updateState copies it into sectionedContacts, so the
     * navigation lookups see the list that the current state was built from.
     */
    private var contacts: List<ContactData> = listOf()
    private var sectionedContacts: List<ContactData> = listOf()

    var searchQuery: String? = null
        private set

    private var pendingVisible = false
    private var pendingCount = 0
    private var isLoading = false

    /**
     * Loading starts before the observers, so contacts emitted during the first fetch do not
     * trigger rebuilds until the fetch ends.
     */
    override fun onInitialize() {
        super.onInitialize()
        updateState(initialState)
        refresh()
        refreshPendingConnections()
        observeContacts()
        observePendingConnections()
    }

    /**
     * updateState runs before any error is posted, because updateState clears errorMessage and
     * would wipe an error posted earlier. A failed fetch reports a plain Throwable, so the message
     * comes only from uiResources' handling of that type.
     */
    override fun refresh() {
        loadPendingCount()
        setLoading(true)
        viewModelScope.launch {
            val success = fetchContactsUseCase.fetchContacts()
            setLoading(false)
            updateState()
            if (!success) {
                onObserveError(Throwable())
            }
        }
    }

    /**
     * @return the sort mode to use to group contacts
     */
    fun loadSortMode(): ContactsSortOrder
        = contactsSortModeProvider.contactsSortMode?.run {
            // A stored name is parsed. With no stored value, the default order is used.
            ContactsSortOrder.parse(this)
        } ?: ContactsSortOrder.getDefault()

    fun openPersonProfile(userId: String) {
        // Requires currentPageIndex to be a valid index into sectionedContacts. The method returns
        // without emitting if no EventPerson matches userId or the person context cannot be built.
        val person = sectionedContacts[state.currentPageIndex].contacts
            .filterIsInstance<ContactItem.EventPerson>()
            .firstOrNull { it.userId == userId }

        person ?: return
        val personContext = PersonProfileConverter.toPersonContext(person.communityId, person.eventId)
        personContext ?: return
        eventChannel.value = ContactsDestination.OpenConnectionRequestScreen(userId, person.fullName, personContext, person.toPerson())
    }

    fun navigateToContact(contactId: String) {
        val contacts = sectionedContacts[state.currentPageIndex].contacts
        if (contacts.isEmpty()) {
            return
        }

        // Contacts that fail conversion are dropped, so the index refers to the filtered list. For
        // example, with contacts [A, B, C] where B fails, opening C gives profiles [pA, pC] and
        // index 1. An unknown id gives -1.
        val converted = contacts.mapNotNull { contact -> PersonProfileConverter.toPersonProfile(contact)?.let { contact to it } }
        val initialPageIndex = converted.indexOfFirst { it.first.id == contactId }
        val profiles = converted.map { it.second }
        eventChannel.value = ContactsDestination.OpenContactDetail(initialPageIndex, profiles)
    }

    fun openMessageScreen(userId: String) {
        val person = sectionedContacts[state.currentPageIndex].contacts
            .filterIsInstance<ContactItem.EventPerson>()
            .firstOrNull { it.userId == userId }

        person ?: return
        eventChannel.value = ContactsDestination.OpenMessageScreen(userId, person.fullName, person.eventId)
    }

    fun openPendingConnections() {
        // Throws if no id is stored, unlike the observers, which simply skip.
        val eventId = requireNotNull(selectedEventStorage.getUserId())
        eventChannel.value = ContactsDestination.OpenPendingConnections(eventId)
    }

    fun openOfflineScansOrNothing() {
        eventChannel.value = ContactsDestination.OpenOfflineScans
    }

    fun setSearchQuery(value: String?) {
        // An unchanged query causes no rebuild.
        if (value == searchQuery) return
        searchQuery = value
        updateState()
    }

    fun setSortMode(mode: ContactsSortOrder) {
        // Persisting the name lets loadSortMode restore this mode the next time the view model is
        // created.
        contactsSortModeProvider.contactsSortMode = mode.name
        setGrouper(mode.grouper)
    }

    /**
     * Subscribes to changes in the contacts list
     */
    private fun observeContacts() {
        viewModelScope.launch {
            // collectLatest keeps only the newest list. An upstream error is posted as an error
            // state, and collection then stops.
            listContactsUseCase.observeContacts()
                .catch { onObserveError(it) }
                .collectLatest { value ->
                    contacts = value
                    updateState()
                }
        }
    }

    private fun observePendingConnections() {
        // With no stored id the count is never observed, so pendingVisible stays false.
        val eventId = selectedEventStorage.getUserId() ?: return

        viewModelScope.launch {
            contactsRepository
                .observeEventContactCount(eventId).distinctUntilChanged().collectLatest { setPendingVisible(it != 0) }
        }
    }

    private fun refreshPendingConnections() {
        val eventId = selectedEventStorage.getUserId() ?: return
        viewModelScope.launch {
            // Failures are discarded. Visibility still follows whatever observeEventContactCount
            // emits.
            runCatching { contactsRepository.refreshEventContacts(eventId) }
        }
    }

    fun loadPendingCount() {
        // Disposables added earlier are cleared first, so repeated refresh calls keep a single
        // count subscription. Errors are ignored and the last count stays.
        clearDisposables()

        addDisposable(
            utilityRepository
                .observeCount()
                .subscribeOn(analytics.io())

                .subscribeBy(
                    onError = { },
                    onNext = { setPendingCount(it) }
                )
        )
    }

    /**
     * The result copies the current state, so currentPageIndex, offlineScansCount and errorMessage
     * carry over unchanged. updateState then clears errorMessage.
     */
    private fun buildState(contacts: List<ContactData>): ContactsViewState {
        val contactsItems = buildContactsTabsUseCase.buildContactsSections(
            contacts,
            pendingVisible,
            pendingCount > 0,
            contactsGrouper,
            searchQuery
        )

        // Tab titles are derived from the full contact list, independent of search query and
        // grouper.
        val tabs = buildContactsTabsUseCase.getGroupTitleIds(contacts)

        return state.copy(
            loading = isLoading,
            tabs = tabs,
            contacts = contactsItems
        )
    }

    /**
     * First, builds the state using the current property values.
     *
     * Then posts the built state without an error message.
     *
     * No effect if loading is true.
     */
    private fun updateState() {
        if (isLoading) return
        // sectionedContacts is assigned before building, even though it is the same list as
        // contacts.
        val newState = buildState(contacts.also { sectionedContacts = it })
        postState(newState.copy(errorMessage = null))
    }

    private fun setLoading(value: Boolean) {
        isLoading = value
        // Posted directly because updateState ignores calls while loading, so the spinner state
        // still reaches the UI.
        postState(state.copy(loading = value))
    }
    private fun setGrouper(value: ContactGrouper<*>) {
        // Equality here decides whether a sort mode change rebuilds. Selecting the current mode
        // again does nothing.
        if (value == this.contactsGrouper) return
        this.contactsGrouper = value
        updateState()
    }

    private fun setPendingVisible(value: Boolean) {
        // The boolean is compared too, so counts moving between non-zero values do not rebuild.
        if (value == pendingVisible) return
        pendingVisible = value
        updateState()
    }

    private fun setPendingCount(value: Int) {
        if (value == pendingCount) return
        pendingCount = value
        // Posts the count, then rebuilds so the "pendingCount > 0" flag used by buildState takes
        // effect.
        postState(state.copy(offlineScansCount = value))
        updateState()
    }

    fun setSelectedTab(selectedTabIndex: Int) {
        // Only the index is posted, with no rebuild. The open* methods read this index to pick a
        // page.
        postState(state.copy(currentPageIndex = selectedTabIndex))
    }

    ///// CALLBACK FUNCTIONS /////

    private fun onObserveError(throwable: Throwable) {
        // All other state fields are kept. The next successful updateState clears the message.
        val errorMessage = uiResources.getErrorMessage(throwable)
        postState(state.copy(errorMessage = errorMessage))
    }

    /**
     * Maps image to photoUrl for the connection request screen.
     */
    private fun ContactItem.EventPerson.toPerson(): Person = Person(
        personId = id,
        firstName = firstName,
        lastName = lastName,
        photoUrl = image,
    )

}
