/*
 * Shows the people list for one content context and routes the user's actions to a
 * PeopleListViewModel. A saved-state factory builds the view model through the injected generator,
 * so the view model may only be touched after onAttach has run injection. onViewCreated prepares
 * the recycler, gives the content context to the view model, and subscribes each of its streams to
 * the adapter, loading bar, snackbar handlers or navigation for the view's lifetime. Row, block,
 * bookmark and sort callbacks from the adapter and sort sheet go to view model methods. A scroll
 * listener asks for further pages near the end of the list.
 */
package com.dravono.apps.feature.people.list.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.R
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.meet.MeetingRequestSuccess
import app.people.PeopleType
import dagger.hilt.android.AndroidEntryPoint
import people.list.sort.PeopleSort
import people.list.sort.SortTypeFragment
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ListFragment : Fragment(R.layout.fragment_people_list), ItemEventListenerWithAppLink, MeetingReactionListener,
    BlockUserListener, BookmarkListener, SortTypeFragment.Callbacks {

    /**
     * Read lazily from the fragment's arguments Bundle, as filled by newInstance or by navigation.
     */
    private val args: ListFragmentArgs by navArgs()

    /**
     * Resolved on first access, in onViewCreated. The factory gets the fragment as owner and its
     * arguments as default args. After a configuration change the stored instance is reused and
     * the factory is not called again.
     */
    private val viewModel: PeopleListViewModel by viewModels {
        PeopleListViewModelFactory(this, arguments, this@ListFragment)
    }

    /**
     * Read only by PeopleListViewModelFactory. It is lateinit, so creating the view model before
     * onAttach's injection would throw.
     */
    @Inject lateinit var viewModelGenerator: PeopleListViewModel.Factory

    @Inject lateinit var peopleNavigator: com.dravono.apps.feature.people.PeopleNavigator

    @Inject lateinit var bannerAdvertNavigator: ads.banner.BannerAdvertNavigator

    @Inject lateinit var meetingRequestEmitter: com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter

    @Inject lateinit var preferencesManager: com.dravono.apps.core.data.PreferencesManager

    /**
     * Recomputed on every read. It is the argument contentContext if set, otherwise an Event built
     * from eventId. When both are null, the !! throws, and the error is logged and then rethrown
     * by getOrThrow.
     */
    private val contentContext: ContentContext
        get() {
            return runCatching {
                args.contentContext ?: ContentContext.Event(args.eventId!!)
            }.onFailure { e ->
                Timber.e(e, "Could not find content type")
            }.getOrThrow()
        }

    /**
     * Both handlers are lazy, so each is built on first use with the binding read at that moment.
     * The same instance is then kept for the rest of the fragment's life.
     */
    private val meetingRequestHandler by lazy { MeetingRequestHandler(this, binding) }
    private val meetingStartHandler by lazy { MeetingStartHandler(this, binding) }
    private val binding by viewBinding(FragmentPeopleListBinding::bind)
    /**
     * Built eagerly because it keeps only the fragment. The meeting-request-success collector in
     * onViewCreated calls it.
     */
    private val meetingRequestSuccessHandler = MeetingRequestSnackbarFunction(this)
    /**
     * The listener overrides below call these function fields, which forward to the view model.
     */
    private val clickEventsHandler: Function2<String, String?, Unit> = { id, slug -> viewModel.onClick(id, slug) }
    private val updateMeetingRequesterState: Function1<String, Unit> = { id -> viewModel.onAnswerUserRequestClicked(id) }
    private val updateProfileUserMeetingData: Function1<String, Unit> = { id ->
        viewModel.onPersonProfileRequested(id)
    }
    /**
     * blockStatus is the user's current blocked state, so true sends an unblock and false sends a
     * block.
     */
    private val toggleBlockUser: Function3<String, String, Boolean, Unit> = { name, id, blockStatus ->
        if (blockStatus) viewModel.onUnblockUserClicked(name, id)
        else viewModel.onBlockUserClicked(name, id)
    }
    private val tryReconnectingWithPerson: Function1<String, Unit> =
        { id -> viewModel.onProactiveReconnectionClicked(id) }
    /**
     * Wraps HandleEventsFunction so that eventHandlerEvent values reach handleEvents.
     */
    private val eventHandlerObserver = ObserverWrapper(HandleEventsFunction(this))
    /**
     * Each value must be a Boolean; a null or any other type makes the cast throw.
     */
    private val displayLoadingStateObserver = ObserverWrapper<Any?> {
        binding.loadingProgressBar.isVisible = it as Boolean
    }

    /** Injected on attach through the fragment's component (what @AndroidEntryPoint does). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (u30.f_2(this).generatedComponent() as ListFragmentInjector).injectListFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and scroll listener are attached before any observer can submit data.
        prepareRecyclerView()
        viewModel.apply {
            onViewCreated(contentContext)
            // Each emitted list replaces the adapter's contents through submitList.
            dataFlow.observe(viewLifecycleOwner, peopleListAdapter::submitList)
            blockUserEvent.observe(viewLifecycleOwner, toastObserver)
            eventHandlerEvent.observe(viewLifecycleOwner, eventHandlerObserver)
            // The view model's own events: a tapped person's profile (the connection request screen).
            events.observe(viewLifecycleOwner) { event -> if (event is OnlinePeopleEvent.OpenConnectionRequestScreen) startActivity(peopleNavigator.createPersonProfileIntent(requireContext(), event.userId, event.name, event.personContext, event.person)) }
            // The collector runs in the view lifecycle scope. It keeps running while the view is
            // stopped and is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                meetingRequestSuccessEvent.collect { meetingRequestSuccessHandler.invoke(it) }
            }
            displayLoadingState.observe(viewLifecycleOwner, displayLoadingStateObserver)
            assistantRequestEvent.observe(viewLifecycleOwner, eventObserver { assistantRequestHandler.observeResult() })
            bookmarkEvent.observe(viewLifecycleOwner, eventObserver { genericSnackbarHandler.observeResult() })
        }
        // Pull-to-refresh and a sort change both end in onRefreshClicked.
        binding.mainContent.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefreshClicked() }

        binding.mainContent.englishLocaleLabel.apply {
            // Hidden for expo event contexts. A click opens the locale picker through the global
            // navigation action.
            isVisible = !contentContext.isEventTypeExpo()
            setOnClickListener { findNavController().navigate(R.id.action_global_localePicker) }
        }
    }

    private fun handleEvents(events: PeopleListEvent) {
        // Only GoToMeeting is acted on; any other PeopleListEvent is ignored.
        when (events) {
            is PeopleListEvent.GoToMeeting -> {
                // Starts the meeting for the given id and room. On error it reports against the
                // pending meeting request job, or against a subscription made from the error when
                // there is no job.
                meetingStartHandler.observeResult(events.meetingId, events.roomName) { error ->
                    handleMeetingError(
                        error,
                        buttonSubscription = meetingRequestHandler.meetingRequestJob ?: error.toSubscription(),
                        meetingRequest = null
                    )
                }
            }
        }
    }

    /**
     * Called from onViewCreated for each new view, so the one lazy adapter is attached again to
     * each new recycler.
     */
    private fun prepareRecyclerView() {
        binding.mainContent.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = peopleListAdapter
            setEmptyView(binding.emptyContainer.emptyView)
            // A distance of 0 asks for the next page once the last row is on screen.
            addOnScrollListener(LoadMoreScrollListener(0, this@ListFragment))
        }
    }

    /**
     * Lazy, so one adapter instance lives as long as the fragment. The fragment serves as every
     * listener and also handles see-all clicks.
     */
    private val peopleListAdapter: PeopleListAdapter by lazy {
        PeopleListAdapter(
            itemEventListener = this,
            meetingReactionListener = this,
            blockUserListener = this,
            bookmarkListener = this,
            onSeeAllClicked = ::onSeeAllClicked,
        )
    }

    override fun onClick(id: String, slug: String?) {
        clickEventsHandler(id, slug)
    }

    override fun onAnswerRequest(id: String) {
        updateMeetingRequesterState(id)
    }

    override fun onRefreshConnectedProfile(id: String) {
        updateProfileUserMeetingData(id)
    }

    override fun onReportEntityClick(id: String) {
        viewModel.onReportEntityClick(id)
    }

    override fun onBlockUserClicked(name: String, id: String, isUserBlocked: Boolean) {
        toggleBlockUser(name, id, isUserBlocked)
    }

    override fun onReconnectionClicked(specificPersonId: String) {
        tryReconnectingWithPerson(specificPersonId)
    }

    /** The sort sheet over the list: the chosen sort, and the view's own as its default. */
    fun showSortOptions() {
        SortTypeFragment.newInstance(viewModel.sortOption, viewModel.viewState.sortingType).show(childFragmentManager, null)
    }

    override fun onLastNameSelected(isAsc: Boolean) = sortBy(PeopleSort.LAST_NAME)

    override fun onCreatedAtSelected(isAsc: Boolean) = sortBy(PeopleSort.CREATED_AT)

    override fun onDefaultSelected() = sortBy(PeopleSort.DEFAULT)

    /** The list is fetched again from its first page in the chosen order. */
    private fun sortBy(sort: PeopleSort) {
        viewModel.sortOption = sort
        viewModel.onRefreshClicked()
    }

    /** The online people's carousel "see all" opens their own list. */
    private fun onSeeAllClicked(peopleType: PeopleType) {
        // Only the online carousel navigates; see-all on any other type does nothing.
        if (peopleType == PeopleType.ONLINE) {
            findNavController().navigate(ActionOnlinePeopleDirections.create(contentContext, args.viewId))
        }
    }

    /**
     * Reached from the meeting-request-success flow through MeetingRequestSnackbarFunction.
     */
    private fun displayMeetingRequestSuccessSnackbar(meetingRequest: MeetingRequestSuccess) {
        meetingRequestHandler.displayMeetingRequestSuccessSnackbar(meetingRequest)
    }

    // Requests the next page once the visible items come within preloadDistance of the end of the list
    class LoadMoreScrollListener(
        private val preloadDistance: Int, private val listFragment: ListFragment,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            // An empty list needs no paging. A null layout manager passes this check but is
            // stopped by the safe cast below.
            if (layoutManager?.itemCount == 0) return
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                val visibleItemCount = it.childCount
                val current = it.itemCount
                // Example with preloadDistance 0 and 20 items: first visible 15 plus 5 children
                // gives 20 >= 20, so a page is requested; first visible 14 gives 19, so none is.
                // The request repeats on every scroll event that meets the condition.
                if (it.findFirstVisibleItemPosition() + visibleItemCount >= current - preloadDistance) listFragment.viewModel.loadNextPage()
            }
        }
    }

    /**
     * Builds the view model through the injected generator, using the fragment's viewId and
     * content context as read at creation time.
     */
    class PeopleListViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        listFragment: ListFragment,
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        private val listFragment: ListFragment = listFragment
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            val viewModel =
                listFragment.viewModelGenerator.create(PeopleListInitData(listFragment.args.viewId, listFragment.contentContext))
            return viewModel as T
        }
    }

    /**
     * Built on first use by the assistant request observer set up in onViewCreated.
     */
    private val assistantRequestHandler by lazy { AssistantRequestHandler(this, binding) }

    private val genericSnackbarHandler by lazy { GenericSnackbarHandler(this, binding) }

    /**
     * Function object that forwards each event to the fragment's private handleEvents.
     * eventHandlerObserver wraps it.
     */
    private class HandleEventsFunction(receiver: ListFragment) : Function1<PeopleListEvent, Unit> {
        private val receiver: ListFragment = receiver

        fun handleEvent(p0: PeopleListEvent) = receiver.handleEvents(p0)

        override fun invoke(p0: PeopleListEvent) {
            handleEvent(p0)
        }
    }

    /**
     * Holds the fragment and shows the meeting request success snackbar. Its invoke is suspend, so
     * it is called from inside the collecting coroutine.
     */
    private class MeetingRequestSnackbarFunction(receiver: ListFragment) {
        private val receiver: ListFragment = receiver

        suspend fun invoke(meetingRequest: MeetingRequestSuccess) = receiver.displayMeetingRequestSuccessSnackbar(meetingRequest)
    }

    /**
     * Adapts a plain function into a LiveData Observer. FunctionAdapter exposes the wrapped
     * function so that equality compares functions rather than wrappers.
     */
    private class ObserverWrapper<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

        override fun onChanged(o: T) {
            function(o)
        }

        override fun getFunctionDelegate(): Function<*> = function

        // Equal to any observer adapter that wraps the same function
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        /**
         * Hashes the wrapped function, so wrappers that are equal also hash alike.
         */
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    companion object {
        /** The people list of a view, with the arguments ListFragmentArgs reads. */
        fun newInstance(viewId: String, contentContext: ContentContext, label: String, color: Int) = ListFragment().apply {
            // Packs the arguments into a Bundle so navArgs reads them back, also after the
            // fragment is recreated.
            arguments = ListFragmentArgs(viewId, contentContext, null, label, color).toBundle()
        }
    }
}
