package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.banner.BannerAdvertRecyclerAdapter
import ads.banner.BannerAdvertSection
import app.config.CommonMapParameters
import app.documents.Document
import app.exhibitor2.ExhibitorListSection
import app.listing.Program
import app.listing.ProgramCard
import app.listing.Similarity
import app.model.Person
import app.model.PersonMapper
import app.theme2.AppColoring
import com.dravono.apps.core.ui.adapter.person.PeopleCard
import com.dravono.apps.core.ui.adapter.person.PeopleCardRow
import com.dravono.apps.core.ui.base.carousel.CarouselPage
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.utils.eventId
import com.dravono.apps.core.ui.utils.openUrl
import com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionChatRoomActivity
import com.dravono.apps.feature.meetings.MeetingNavigator
import com.dravono.feature.sessions.R
import customfield.BasicCustomFieldSection
import download.CarouselTracker
import exhibitor.ui.ExhibitorModel
import navigation.AttendeesNavigator
import session.details.recycler.SessionDetailsAdapter
import sharing.CarouselPresenter
import app.event.sponsors.EventItemView
import app.eventview.EventViewDomainData
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.feature.community.event.details.EventAction.EventDetailsEntry
import com.dravono.apps.feature.community.event.details.EventActionDispatcher
import com.dravono.apps.feature.community.event.details.EventActionMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A session's details, one page of the program carousel ([ProgramCarouselFragment]): the sections
 * of [ProgramViewModel] (summary, video, description, speakers, exhibitors, documents, similar
 * sessions, rating) in a list, the page's title in the carousel's toolbar, and the screens its
 * rows open. The page counts as seen while it is the carousel's focused one.
 *
 * Written from its callers: [ProgramFragmentFactory] (`newInstance`), the carousel (the page
 * callbacks of [CarouselPage]), `ProgramCarouselItemInjector` (the fields below) and the rows of
 * [SessionDetailsAdapter] (their callbacks).
 */
class ProgramFragment : InjectableCarouselItem<ProgramViewState, ProgramViewModel>(),
    SessionDetailsAdapter.AdapterCallbacks {

    lateinit var communicator: PressState

    lateinit var downloadManager: CarouselTracker

    lateinit var navigator: AttendeesNavigator

    lateinit var shareableContentNavigator: CarouselPresenter

    lateinit var viewModelFactory: ProgramViewModel.ProgramViewModelFactory

    lateinit var eventRepository: EventDataRepository

    lateinit var eventActionMapper: EventActionMapper

    lateinit var eventActionDispatcher: EventActionDispatcher

    private val info: SimpleProgramInfo by lazy {
        @Suppress("DEPRECATION")
        requireNotNull(requireArguments().getParcelable<SimpleProgramInfo>(KEY_INFO))
    }

    private val adapter = SessionDetailsAdapter(this)

    private var recyclerView: RecyclerView? = null

    /** The playlist's banner above the details; a tap goes to the hosting playlist ([EventAction]). */
    private val advertAdapter = BannerAdvertRecyclerAdapter(
        onClick = { adId -> (parentFragment as? EventAction)?.onAdClicked(adId) },
        onAdVisible = {},
    )

    private var advert: BannerAdvertSection? = null

    /** The banner the playlist shows with this session (none: no banner row). */
    fun setAdvert(ad: BannerAdvertSection?) {
        advert = ad
        advertAdapter.submitList(listOfNotNull(ad))
    }

    override fun createViewModel(): ProgramViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(info) as T
        }
        return ViewModelProvider(this, factory)[ProgramViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_program, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = if (advert != null) ConcatAdapter(advertAdapter, adapter) else adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                pageChangeListener?.invoke(dy)
            }
        })
        // A video row plays while it is on the page and stops once scrolled off.
        list.addOnChildAttachStateChangeListener(VideoViewHolderAttachListener(list, { it.play() }, { it.stop() }))
        recyclerView = list
        toolbarStateSource.setTitle(viewModel.getScreenTitle())
        viewModel.sessionActions.observe(viewLifecycleOwner, ::onSessionEvent)
        if (requireArguments().getBoolean(KEY_START_PAGE)) setFocused(true)
    }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun renderState(state: ProgramViewState) {
        adapter.setItems(state.sections)
        toolbarStateSource.setTitle(viewModel.getScreenTitle())
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStopped(requireActivity().isInPictureInPictureMode, isResumedPage)
    }

    override fun onStart() {
        super.onStart()
        viewModel.startSessionUpdates()
    }

    private var isResumedPage = false

    /** The carousel's focused page is the one the user sees: its views and stream are tracked. */
    override fun setFocused(isFocused: Boolean) {
        if (isFocused == isResumedPage) return
        isResumedPage = isFocused
        if (isFocused) {
            viewModel.subscribePlanningUpdates()
            viewModel.onScreenVisible()
        } else {
            viewModel.onScreenHidden()
        }
    }

    /** The toolbar shows the title once the summary (the list's top) is scrolled away. */
    override fun shouldHideTitle(): Boolean {
        val list = recyclerView ?: return true
        return !list.canScrollVertically(-1)
    }

    override fun getContentHeight(): Int = recyclerView?.computeVerticalScrollRange() ?: 0

    override fun onActionClicked() {
        recyclerView?.smoothScrollToPosition(0)
    }

    private fun onSessionEvent(event: SessionEvent) {
        val context = requireContext()
        when (event) {
            is SessionEvent.OpenShareIntent -> shareableContentNavigator.share(context, event.uri)
            is SessionEvent.OpenRedirection -> openUrl(context, event.redirectUrl)
            is SessionEvent.OpenMap -> (coreUINavigator as? MeetingNavigator)?.let {
                startActivity(it.createMapIntent(context, event.mapData, CommonMapParameters(null, event.eventId, "", event.placeName)))
            }
            is SessionEvent.OpenSessionConflictBottomSheet ->
                TimeConflictBottomSheet.newInstance(event.eventId, event.sessionId).show(childFragmentManager, null)
            is SessionEvent.OpenSession ->
                startActivity(ProgramCarouselActivity.intentForPrograms(context, event.otherSessions, event.index))
            is SessionEvent.OpenLiveDiscussion ->
                startActivity(LiveDiscussionChatRoomActivity.createIntent(context, event.discussion.id, event.discussion.name))
        }
    }

    // region the rows' callbacks
    override fun onSeeOnMap() = viewModel.openMap()

    override fun onTimeConflictClick() = viewModel.showTimeConflicts()

    override fun onLiveDiscussionClicked() = viewModel.openDiscussion()

    override fun onBookmarkToggle() = viewModel.onBookmarkClicked()

    override fun onJoinRoundtable() = viewModel.joinRoundtable()

    override fun onLiveClick() = viewModel.share()

    override fun onRatingSelected(section: RatingSection) {
        val eventId = info.context.eventId ?: return
        val data = com.dravono.apps.feature.sessions.rate.RateSessionData(
            sessionId = info.id,
            sessionName = viewModel.getScreenTitle(),
            eventId = eventId,
            rateValueToSet = section.rating ?: 0f,
            feedback = section.comment,
            // The stored rating (none counts as 0, the bar's empty value): a tapped star arrives in section.
            currentRateValue = viewModel.state.sections.filterIsInstance<RatingSection>().firstOrNull()?.rating ?: 0f,
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .navigate(R.id.sessionRateFragment, com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs(data).toBundle())
    }

    /** The session's event views are shown as its links: one opens as the event's home and side menu open it, by its id among the event's views. */
    override fun onEventClicked(eventView: EventItemView) {
        val eventId = info.context.eventId ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val event = eventRepository.observeEventMenu(eventId).first()
            val views = event.eventViews.filterIsInstance<EventViewDomainData>()
            val view = views.firstOrNull { it.baseData.id == eventView.id } ?: return@launch
            val action = eventActionMapper.convertView(eventId, event.eventData.title, event.eventData.slug.orEmpty(), view, views)
            if (action is EventDetailsEntry) eventActionDispatcher.dispatch(requireActivity(), childFragmentManager, action)
        }
    }

    override fun onPersonSelected(person: Person, people: List<Person>, index: Int) {
        startActivity(navigator.createPeopleIntent(requireContext(), people.map(PersonMapper::map), index))
    }

    override fun onSeeAllClicked(card: PeopleCard<Person>) {
        val people = card.members.mapNotNull { (it as? PeopleCardRow.PersonRow<Person>)?.person }
        startActivity(navigator.attendeesIntent(requireContext(), people.map(PersonMapper::map), 0))
    }

    override fun onExhibitorClick(exhibitor: ExhibitorModel, allBravano: List<ExhibitorModel>, index: Int) {
        startActivity(navigator.createExhibitorIntent(requireContext(), allBravano, index))
    }

    override fun onBookmarkClick(exhibitor: ExhibitorModel) = viewModel.toggleBookmarkExhibitor(exhibitor)

    override fun onSeeAll(section: ExhibitorListSection) {
        startActivity(navigator.createExhibitorIntent(requireContext(), section.items.filterIsInstance<ExhibitorModel>(), 0))
    }

    override fun onProgramClick(program: Program) = viewModel.toggleBookmarkProgram(program)

    override fun onProgramClickInSection(program: Program, allProgram: List<Program>, index: Int, section: Similarity?) =
        viewModel.onOtherSessionClicked(info.id, allProgram, index, section)

    override fun onSeeMoreClick(item: ProgramCard) {
        startActivity(ProgramCarouselActivity.intentForPrograms(requireContext(), item.program.filterIsInstance<Program>(), 0))
    }

    override fun onDocumentClicked(document: Document) {
        viewModel.onDocumentOpened(document.id)
        viewModel.openDocument(document.id)
    }

    override fun onSectionClicked(section: BasicCustomFieldSection) = Unit

    override fun onImageClicked(url: String) = openUrl(requireContext(), url)

    override fun onDownloadClicked(url: String) {
        downloadManager.downloadPdf(url, viewModel.getScreenTitle(), "sessions")
    }

    override fun onUrlClicked(url: String) = openUrl(requireContext(), url)

    override fun onFullscreenRequested() = Unit

    override fun onPlaybackEnded() = Unit

    /** The iframe and web page players call this as their play button is tapped: the row plays on, nothing reloads. */
    override fun onPlayerError() = Unit
    // endregion

    companion object {
        private const val KEY_INFO = "programInfo"
        private const val KEY_START_PAGE = "startPage"

        /** A carousel page; the start page is the one the carousel opens on, seen at once. */
        fun newInstance(info: SimpleProgramInfo, isStartPage: Boolean): ProgramFragment =
            ProgramFragment().apply { arguments = bundleOf(KEY_INFO to info, KEY_START_PAGE to isStartPage) }

        /** The details outside a carousel (the playlist's session), seen at once. */
        fun create(info: SimpleProgramInfo): ProgramFragment = newInstance(info, true)
    }
}
