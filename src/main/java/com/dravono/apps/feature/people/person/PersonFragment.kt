/*
 * Shows one person's profile as a scrolling list with a bottom sheet laid over it, and routes
 * everything the user taps either to the view model or straight to another screen. The view model
 * is built from the two arguments that `newInstance` stores, so those arguments must be in place
 * before `profile` or `createViewModel` is first read. Each rendered state replaces the adapter's
 * cards and sets the Compose state that shows or hides the sheet. One-shot destinations from
 * `eventLiveData` are turned into intents, sheets or toasts in `onDestination`. The carousel's
 * hooks (focus, title, height, action) read the list through the nullable `recyclerView`.
 */
package com.dravono.apps.feature.people.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exhibitor2.ExhibitorListSection
import app.listing.Program
import app.listing.ProgramCard
import app.listing.Similarity
import app.model.Person as Person2
import app.model.PersonMapper
import app.model.PersonProfile
import app.people.recycler.PersonAdapter
import app.theme2.AppColoring
import com.dravono.apps.core.ui.adapter.vh.meeting.UserStatus
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.utils.EventDeepLinkBuilder
import com.dravono.apps.core.ui.utils.openUrl
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.feature.briledor.meet.BookMeetingActivity
import com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.people.completeprofile.CompleteProfileBottomSheet
import com.dravono.apps.feature.people.edit.EditProfileActivity
import customfield.BasicCustomFieldSection
import download.CarouselTracker
import exhibitor.ui.ExhibitorModel
import navigation.AttendeesNavigator
import sharing.CarouselPresenter

/**
 * A person's profile, one page of the people carousel ([com.dravono.apps.feature.people.PeopleCarouselFragment]):
 * the cards of [PersonViewModel] in core's profile recycler [PersonAdapter], the person's name as the
 * carousel's title, and the screens its rows open; the complete-profile sheet while the state names its
 * event (its card's button, or one's own profile opened to encourage completing it), closed to the view model.
 *
 * Written from its callers: `PeopleFragmentFactory` (`newInstance`), [PersonFragmentBase] (its type
 * arguments), [PersonFragmentMembersInjector] (the fields below) and [PersonAdapter.PersonAdapterCallbacks].
 */
class PersonFragment : PersonFragmentBase<ScreenState, PersonViewModel>(), PersonAdapter.PersonAdapterCallbacks {

    /**
     * Each `lateinit` field here must be assigned before the member that uses it runs, or Kotlin
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var uiUtilsHelper: EventDeepLinkBuilder

    /**
     * Used only by `onDownloadClicked`.
     */
    lateinit var downloadManager: CarouselTracker

    lateinit var meetingRequestCommunicator: MeetingRequestEmitter

    lateinit var peopleNavigator: PeopleNavigator

    /**
     * Read only inside `createViewModel`'s factory, which runs only when the provider has no
     * stored view model for this fragment.
     */
    lateinit var personViewModelFactory: PersonViewModel.Factory

    lateinit var shareableContentNavigator: CarouselPresenter

    /**
     * Read once from the arguments and then cached. `requireArguments` throws if there is no
     * bundle, and `requireNotNull` throws if the profile key is missing. The deprecated
     * untyped-class overload of `getParcelable` is the one used here.
     */
    private val profile: PersonProfile by lazy {
        @Suppress("DEPRECATION")
        requireNotNull(requireArguments().getParcelable<PersonProfile>(KEY_PROFILE))
    }

    /**
     * Created on first use and kept in the fragment, so it outlives each view. `onDestroyView`
     * detaches it from the old list, and `onViewCreated` attaches it to the new one.
     */
    private val adapter by lazy { PersonAdapter(this, this) }

    /**
     * Non-null only between `onViewCreated` and `onDestroyView`. The carousel hooks below treat
     * null as "no view".
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Null keeps the sheet hidden. Because it is Compose state, each change made in `renderState`
     * recomposes the `ComposeView`.
     */
    private val completeProfileEventSlug = mutableStateOf<String?>(null)

    override fun createViewModel(): PersonViewModel {
        // The factory ignores `modelClass` and always builds a `PersonViewModel` from the profile
        // and the encourage flag. The unchecked cast holds only because the one request below asks
        // for `PersonViewModel`.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                personViewModelFactory.create(profile, requireArguments().getBoolean(KEY_ENCOURAGE)) as T
        }
        // Scoped to this fragment, so if the view is recreated while the fragment lives, the
        // provider hands back the same view model, and the arguments are not read again.
        return ViewModelProvider(this, factory)[PersonViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(RecyclerView(inflater.context))
            addView(ComposeView(inflater.context).apply {
                setContent {
                    // Dismissing the sheet only tells the view model. The sheet goes away only
                    // once a later `Loaded` state carries a null slug.
                    completeProfileEventSlug.value?.let { CompleteProfileBottomSheet(eventSlug = it, onDismiss = viewModel::dismissStatusMessage) }
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast depends on the child order set in `onCreateView`.
        val list = (view as ViewGroup).getChildAt(0) as RecyclerView
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll's vertical delta goes to the carousel's listener. If that listener
                // is null, nothing happens.
                pageChangeListener?.invoke(dy)
            }
        })
        recyclerView = list
        // Gives the title from the arguments right away, before any state arrives. `renderState`
        // then sets it from the view model.
        toolbarStateSource.setTitle(profile.basicData.fullName)
        // Observing with `viewLifecycleOwner` stops delivery when the view is destroyed, so
        // `onDestination` runs only while the fragment has a view and a context.
        viewModel.eventLiveData.observe(viewLifecycleOwner, ::onDestination)
    }

    override fun onDestroyView() {
        // Because the adapter outlives the view, it is detached first so that the old list is not
        // kept reachable through it.
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun renderState(state: ScreenState) {
        when (state) {
            is ScreenState.Loaded -> {
                // Replaces the whole card list with the state's cards.
                adapter.setItems(state.cards)
                completeProfileEventSlug.value = state.completeProfileSheetEventSlug
                // `activity` is null once the fragment is detached, and then nothing is finished.
                if (state.isDeleted) activity?.finish()
            }
            // These states empty the list but leave `completeProfileEventSlug` as it was, so a
            // sheet that is already open stays open.
            ScreenState.Blocked, ScreenState.Initial -> adapter.setItems(emptyList())
        }
        // Runs for every state, whatever its branch.
        toolbarStateSource.setTitle(viewModel.basicInfo.basicData.fullName)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.coloring = coloring
        // Every row is rebound, so rows already on screen pick up the new coloring.
        adapter.notifyDataSetChanged()
    }

    /** The focused page is the one the user sees: its view is tracked. */
    override fun setFocused(isFocused: Boolean) {
        // Only gaining focus is tracked, and each new gain tracks again. Losing focus does
        // nothing.
        if (isFocused) viewModel.trackProfileViewed()
    }

    /** The toolbar shows the name once the header (the list's top) is scrolled away. */
    override fun shouldHideTitle(): Boolean {
        val list = recyclerView ?: return true
        // `canScrollVertically(-1)` is false at the top. So at offset 0 this returns true and the
        // title is hidden; after any scroll down it returns false.
        return !list.canScrollVertically(-1)
    }

    /**
     * Without a view this reports 0. Otherwise it reports the list's full scrollable height, not
     * only the visible part.
     */
    override fun getContentHeight(): Int = recyclerView?.computeVerticalScrollRange() ?: 0

    override fun onActionClicked() {
        recyclerView?.smoothScrollToPosition(0)
    }

    private fun onDestination(destination: PersonDestination) {
        val context = requireContext()
        // Each case opens a screen, a sheet or a toast. Any destination not listed falls through
        // to `else` and is ignored.
        when (destination) {
            is PersonDestination.OpenWebView -> openUrl(context, destination.url)
            is PersonDestination.OpenMeetingDetails ->
                startActivity(peopleNavigator.createMeetingIntent(context, destination.meetingId, null))
            is PersonDestination.OpenRequestConnection -> startActivity(
                peopleNavigator.createPersonProfileIntent(
                    context, destination.userId, destination.name, destination.personContext, destination.person,
                ),
            )
            is PersonDestination.OpenQualificationForm ->
                startActivity(peopleNavigator.createConnectionIntent(context, destination.mode, destination.connectionId))
            is PersonDestination.OpenShareIntent -> shareableContentNavigator.share(context, destination.uri)
            is PersonDestination.ShowError -> Toast.makeText(context, destination.message, Toast.LENGTH_LONG).show()
            is PersonDestination.OpenEditProfileSectionWithPage -> startActivity(
                EditProfileActivity.createIntent(context, destination.eventPersonId, destination.profile, destination.page),
            )
            is PersonDestination.OpenEditProfileSectionWithSectionId -> startActivity(
                EditProfileActivity.createSectionIntent(context, destination.eventPersonId, destination.profile, destination.sectionId),
            )
            is PersonDestination.OpenSessionConflictBottomSheet ->
                TimeConflictBottomSheet.newInstance(destination.eventId, destination.sessionId).show(childFragmentManager, null)
            is PersonDestination.OpenChatRoom -> startActivity(
                peopleNavigator.createVideoIntent(context, destination.userId, destination.eventId, viewModel.basicInfo.basicData.fullName, false),
            )
            is PersonDestination.OpenUpcomingMeetingsScreen -> startActivity(
                peopleNavigator.createEventPersonIntent(context, destination.eventId, destination.eventPersonId, destination.userId),
            )
            is PersonDestination.OpenSlotPicker -> startActivity(
                BookMeetingActivity.createIntent(
                    context,
                    MeetingRequestParams(
                        destination.firstAvailableSlot,
                        destination.selectedSlot,
                        MeetingRequestTarget(
                            destination.eventId,
                            null,
                            listOf(
                                MeetingRequestTargetParticipant(
                                    destination.person.personId, destination.person.firstName, destination.person.lastName, destination.person.photoUrl,
                                ),
                            ),
                        ),
                    ),
                    MeetingRequestType.New,
                    null,
                ),
            )
            else -> Unit
        }
    }

    /**
     * Null when the core navigator is not an `AttendeesNavigator`, and then the callers below do
     * nothing.
     */
    private fun attendeesNavigator() = coreUINavigator as? AttendeesNavigator

    // region the rows' callbacks
    override fun onClose() = viewModel.onBookMeetingSelected()

    override fun onImageClicked(url: String) = openUrl(requireContext(), url)

    override fun onFollow() = viewModel.onConnectSelected()

    override fun onMessage() {
        // Without a current person id, no chat is opened.
        val userId = viewModel.currentPersonId ?: return
        val info = viewModel.basicInfo
        // Passes `true` as the last argument, where the `OpenChatRoom` destination passes `false`.
        startActivity(peopleNavigator.createVideoIntent(requireContext(), userId, info.eventId, info.basicData.fullName, true))
    }

    override fun onConnect() = viewModel.reloadProfile()

    override fun onRefresh2() = viewModel.shareProfile()

    override fun onDetails() = viewModel.onCheckRequested()

    /**
     * The static edit sections are picked by index: 0 here, 1 from `onEditContact`, 2 from
     * `onEditSocialMedia`, 3 from `onEditAboutMeSection`.
     */
    override fun onSave() = viewModel.onEditStaticSectionSelected(0)

    override fun onSlotSelected(slotId: String) = viewModel.onMeetingSlot(slotId)

    override fun onSeeMore() = viewModel.onBookMeetingSelected()

    override fun onAccept(item: ConnectionRequestSection) = viewModel.rejectCard(item)

    override fun onDecline(item: ConnectionRequestSection) = viewModel.processCardRequest(item)

    override fun onPersonSelected(person: Person2, people: List<Person2>, index: Int) {
        // Mapping keeps the list's order, so `index` still points at the tapped person in the
        // mapped list.
        attendeesNavigator()?.let { startActivity(it.createPeopleIntent(requireContext(), people.map(PersonMapper::map), index)) }
    }

    override fun onDeleteConfirmed() = viewModel.deleteConnection()

    override fun openUrl(url: String) = openUrl(requireContext(), url)

    override fun onEditContact() = viewModel.onEditStaticSectionSelected(1)

    override fun onEditSocialMedia() = viewModel.onEditStaticSectionSelected(2)

    override fun onProgramClick(program: Program) = viewModel.onBookmarkProgramSelected(program)

    override fun onProgramClickInSection(program: Program, allProgram: List<Program>, index: Int, section: Similarity?) {
        // `section` is not used; the program screen opens at `index` within `allProgram`.
        startActivity(peopleNavigator.createProgramIntent(requireContext(), allProgram, index))
    }

    override fun onSeeMoreClick(item: ProgramCard) {
        // Only `Program` entries are kept, and the screen opens at 0, the first of them. For
        // example, a list [header, programA, programB] opens at programA.
        startActivity(peopleNavigator.createProgramIntent(requireContext(), item.program.filterIsInstance<Program>(), 0))
    }

    override fun onExhibitorClick(exhibitor: ExhibitorModel, allBravano: List<ExhibitorModel>, index: Int) {
        attendeesNavigator()?.let { startActivity(it.createExhibitorIntent(requireContext(), allBravano, index)) }
    }

    override fun onBookmarkClick(exhibitor: ExhibitorModel) = viewModel.toggleExhibitorBookmark(exhibitor)

    override fun onSeeAll(section: ExhibitorListSection) {
        attendeesNavigator()?.let {
            // As with programs, non-exhibitor items are dropped and the screen opens at the first
            // exhibitor.
            startActivity(it.createExhibitorIntent(requireContext(), section.items.filterIsInstance<ExhibitorModel>(), 0))
        }
    }

    override fun onQualifyPressed() = viewModel.openShareOptions()

    override fun onChangeQualifyEventClick() = viewModel.showEventStatuses()

    override fun onChangeExhibitorClick() = viewModel.showShareErrorMessage()

    override fun onQualifyClick() = viewModel.openShareOptions()

    override fun onEditAboutMeSection() = viewModel.onEditStaticSectionSelected(3)

    override fun onDownloadClicked(url: String) {
        // Passes the person's full name from the view model and the fixed string `"people"` along
        // with the URL.
        downloadManager.downloadPdf(url, viewModel.basicInfo.basicData.fullName, "people")
    }

    override fun onUrlClicked(url: String) = openUrl(requireContext(), url)

    override fun onMeetingClick() = viewModel.onQualifyLeadSelected()

    override fun onBookAnotherMeetingClicked() = viewModel.onBookMeetingSelected()

    override fun onMeetingClicked(meetingId: String) = viewModel.onMeetingDetailsRequested(meetingId)

    override fun onJoinClick(meetingId: String) = viewModel.onMeetingInfoRequested(meetingId)

    override fun onAddToCalendarClick(meetingId: String) = viewModel.onAcceptMeetingSelected(meetingId)

    override fun onFeedbackClick(meetingId: String) = viewModel.declineMeeting(meetingId)

    override fun onStatusSectionChanged(meetingId: String, statusSection: UserStatus) = viewModel.onStatus(meetingId, statusSection)

    override fun onSectionClicked(section: BasicCustomFieldSection) = viewModel.onEditSectionSelected(section)

    override fun onCompleteProfileClicked() = viewModel.openChat()
    // endregion

    companion object {
        // `newInstance` writes both keys; `profile` and `createViewModel` read them back.
        private const val KEY_PROFILE = "personProfile"
        private const val KEY_ENCOURAGE = "encourageCompleteProfile"

        // A profile screen that is not meant to encourage completion passes `false` here.
        fun newInstance(profile: PersonProfile, encourageCompleteProfile: Boolean): PersonFragment =
            PersonFragment().apply { arguments = bundleOf(KEY_PROFILE to profile, KEY_ENCOURAGE to encourageCompleteProfile) }
    }
}
