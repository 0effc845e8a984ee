/*
 * Shows one exhibitor's detail page as a scrolling list of sections supplied by
 * ExhibitorViewModel, and turns taps from the list adapter, the options menu and the time-conflict
 * sheet into view-model calls or navigation. onCreate reads the arguments, then initializes and
 * refreshes the view model. Each rendered state fills the adapter, the toolbar title, the bookmark
 * menu state and the pagination id. handleExhibitorEvent routes one-off ExhibitorEvents to
 * screens, intents or sheets. Scrolling controls whether the menu is visible and when the next
 * page loads, and lifecycle callbacks start and stop the view model's watching and reload after a
 * meeting flow returns.
 */
package com.dravono.apps.feature.bravano.details

import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import advertising.ExhibitorAdvert as AdModel
import advertising.ProductAdvertisement as ExhibitorAd
import booth.BoothLocation
import advertising.RedirectAdvertisement as LinkAd

import exhibitor.ui.ExhibitorModel

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.core.ui.adapter.person.PeopleCard
import com.dravono.apps.core.ui.base.R as BaseR
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextSubtitleGenerator
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventCancel
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventDismiss
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEventOpen
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictListener
import com.dravono.apps.core.ui.utils.ActionSnackbar
import com.dravono.apps.core.ui.utils.MeetingRequestSuccessNavigation
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.core.ui.utils.applyAllInsetsPadding
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.launchAfterDelay
import com.dravono.apps.core.ui.utils.makeVisible
import com.dravono.apps.core.ui.utils.openLink
import com.dravono.apps.core.ui.utils.openUrl
import com.dravono.apps.core.ui.utils.replaceWithIcons
import com.dravono.apps.core.ui.utils.setUnderlineColor
import com.dravono.apps.core.ui.utils.tint
import com.dravono.apps.core.ui.web.web.WebViewTitleSource as TitleSource
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.bravano.ExhibitorContextMapper
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactoryBuilder
import com.dravono.apps.feature.bravano.ExhibitorIntentFactory
import com.dravono.apps.feature.bravano.ExhibitorLinkEvent
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.BravanoDirections
import com.dravono.apps.feature.bravano.R
import com.dravono.apps.feature.bravano.databinding.FragmentExhibitorBinding
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.bravano.details.model.PaginatedSection
import com.dravono.apps.feature.bravano.members.ExhibitorMembersFragmentArgs
import com.dravono.apps.feature.bravano.places.JallaToInitData
import com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestSuccess
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerArgs
import com.dravono.apps.feature.videos.base.PlayerView

import customfield.BasicCustomFieldSection

import designsystem.R as DesignSystemR

import app.documents.Document

import download.CarouselTracker

import imageviewer.ImageDialogFragment

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

import ui.list.MarginItemDecoration

import app.config.CommonMapParameters
import app.config.MapParametersFactory
import app.config.FocusPlace as MapSelection

import app.model.Person
import app.model.PersonMapper

import app.product.ProductSection

import product.Product
import product.SelectionType

import product.Product as ProductCard
import app.listing.Program
import app.listing.ProgramCard
import app.listing.Similarity as ProgramSection

import bravano.details.recycler.ExhibitorDetailsAdapter
import bravano.details.recycler.setColoring
import bravano.details.recycler.submitList

import sharing.CarouselPresenter

import app.theme2.AppColoring

/**
 * Acts as both the adapter's DetailsCallbacks and a TimeConflictListener, so list taps and
 * conflict-sheet results arrive here as overrides that mostly forward to viewModel.
 */
class ExhibitorFragment : ExhibitorFragmentBase<ExhibitorState, ExhibitorViewModel>(),
    ExhibitorDetailsAdapter.DetailsCallbacks, TimeConflictListener {

    @Inject
    lateinit var shareableContentNavigator: CarouselPresenter

    @Inject
    lateinit var downloadManager: CarouselTracker

    @Inject
    lateinit var meetingRequestCommunicator: MeetingRequestEmitter

    /**
     * Created once per fragment instance, not per view, and handed the fragment twice as its
     * callback targets; it therefore outlives each view, which is why the binding's clear step
     * below detaches it.
     */
    private val adapter = ExhibitorDetailsAdapter(this, this)

    @Inject
    lateinit var navigator: ExhibitorIntentFactory

    /**
     * On clearing, the adapter is unhooked from the old RecyclerView so the fragment-held adapter
     * does not stay attached to a destroyed view hierarchy.
     */
    private var binding by viewBinding<FragmentExhibitorBinding>(clearBinding = {
        it.recyclerView.adapter = null
    })
    /**
     * Assigned in onCreate from the arguments bundle; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: ExhibitorFragmentArgs
    /**
     * The id taken from the latest rendered PaginatedSection; while it is null the scroll listener
     * never requests another page.
     */
    private var currentExhibitorId: String? = null

    /**
     * Set to true when the scroll listener calls loadMore and never reset in this class, so
     * scrolling requests at most one further page per fragment instance.
     */
    private var paginationTriggered = false

    /**
     * The menu is invalidated only when the value actually changes, so the many scroll events that
     * recompute it do not rebuild the menu each time; invalidation re-runs onPrepareOptionsMenu.
     */
    private var isOptionsMenuVisible: Boolean by Delegates.observable(false) { _, oldValue, newVal ->
        if (oldValue != newVal) {
            requireActivity().invalidateOptionsMenu()
        }
    }
    /**
     * Starts at DefaultSource, which hides the bookmark item until a rendered InfoSection supplies
     * a real state; as above, only a change triggers a menu rebuild.
     */
    private var isBookmarked: BookmarkState by Delegates.observable(
        BookmarkState.DefaultSource
    ) { _, oldValue, newVal ->
        if (oldValue != newVal) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    // Set when a meeting flow is opened, so the exhibitor is reloaded on return.
    private var waitingForResult = false

    /**
     * Only the bookmark action is handled here; every other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_bravano_bookmark) {
            viewModel.toggleBookmark()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * DefaultSource hides the item and returns early, leaving its title and icon untouched; Idle
     * counts as not bookmarked, and Bookmarked uses its own flag. For the other two states the
     * title, icon and tint follow the flag, and visibility follows the scroll-driven menu flag.
     */
    private fun updateBookmarkMenuItem(item: MenuItem, bookmark: BookmarkState) {
        val bookmarked = when (bookmark) {
            BookmarkState.Available.Idle -> false
            is BookmarkState.Available.Bookmarked -> bookmark.isBookmarked
            BookmarkState.DefaultSource -> {
                item.isVisible = false
                return
            }
        }
        val titleRes = if (bookmarked) BaseR.string.label_bookmarked else BaseR.string.label_not_bookmarked
        val iconRes = if (bookmarked) DesignSystemR.drawable.ic_bookmark_filled else DesignSystemR.drawable.ic_bookmark_not_filled
        item.setTitle(titleRes)
        item.setIcon(iconRes)
        item.isVisible = isOptionsMenuVisible
        // A bookmarked item takes the screen's secondary color; otherwise it takes the palette's
        // icon tint. SRC_ATOP paints that color over the icon's opaque pixels.
        val bookmarkedColor = if (bookmarked) coloring.secondaryColor else requireContext().getColorCompat(CoreUiR.color.core_palette_icon_tint)
        item.icon?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(bookmarkedColor, BlendModeCompat.SRC_ATOP)
        )
    }

    /**
     * The fling in the RecyclerView is stopped first so it cannot keep moving content while the
     * outer scroll view animates back to the top.
     */
    override fun onActionClicked() {
        binding.recyclerView.stopScroll()
        binding.nestedScroll.smoothScrollTo(0, 0)
    }

    /**
     * If the fragment is already detached, context is null and the tap is ignored; otherwise the
     * whole list is mapped and opened at the tapped index.
     */
    override fun onPersonSelected(person: Person, people: List<Person>, index: Int) {
        val context = context ?: return
        val mappedList = people.map(PersonMapper::map)
        startActivity(navigator.createUsersIntent(context, mappedList, index))
    }

    /**
     * The tapped program and its section are not used; the full list and the index alone decide
     * what opens.
     */
    override fun onProgramClickInSection(program: Program, allProgram: List<Program>, index: Int, section: ProgramSection?) {
        val context = context ?: return
        startActivity(navigator.createProgramIntent(context, allProgram, index))
    }

    fun onProductClicked(item: ProductCard) {
        // Navigates inside this nav graph using the exhibitor from the arguments and the view
        // model's current event id, which may be null.
        val direction = BravanoDirections.forProductCard(args.exhibitorId, viewModel.currentEventId, item.id)
        findNavController().navigate(direction)
    }

    private fun openChatRoom(chatRoomEvent: ExhibitorEvents.OpenChatRoom) {
        val chatIntent = navigator.createChatIntent(
            requireContext(),
            chatRoomEvent.exhibitorId,
            chatRoomEvent.eventId,
            chatRoomEvent.exhibitorName
        )
        startActivity(chatIntent)
    }

    private fun showSlotPicker(slotPickerEvent: ExhibitorEvents.ShowSlotPicker) {
        // Marked before navigating so that onStart, which runs again when the user returns from
        // the picker, refreshes the exhibitor.
        waitingForResult = true
        // Navigates by the action's id with a bundle built from SlotPickerArgs; the target names
        // the event and the exhibitor with an empty participant list.
        findNavController().navigate(
            BravanoDirections.forSlotPicker().actionId,
            SlotPickerArgs(
                MeetingRequestParams(
                    slotPickerEvent.firstAvailableSlot,
                    slotPickerEvent.selectedSlot,
                    MeetingRequestTarget(
                        slotPickerEvent.eventId,
                        slotPickerEvent.exhibitorId,
                        emptyList()
                    )
                ),
                MeetingRequestSuccessNavigation.POP_BACK_UNTIL_SELECT_PARTICIPANTS_INCLUSIVE,
                MeetingRequestType.New,
                null
            ).toBundle()
        )
    }

    /**
     * Both conflict variants open a TimeConflictBottomSheet through different newInstance
     * overloads. It is shown on childFragmentManager, so it is owned by this fragment. Every other
     * event delegates to one helper or service call.
     */
    private fun handleExhibitorEvent(event: ExhibitorEvents) {
        when (event) {
            is ExhibitorEvents.ShowTimeConflictSheet -> TimeConflictBottomSheet.newInstance(
                event.showActionButtons,
                event.eventId,
                event.meetingId
            ).show(childFragmentManager, null)
            is ExhibitorEvents.ShowConflictDialog -> TimeConflictBottomSheet.newInstance(
                event.eventId,
                event.sessionId
            ).show(childFragmentManager, null)
            is ExhibitorEvents.ShowBookmarkConfirmation -> showBookmarkConfirmation(event)
            is ExhibitorEvents.ShowSlotPicker -> showSlotPicker(event)
            is ExhibitorEvents.ShareExhibitor -> shareableContentNavigator.share(requireContext(), event.content)
            is ExhibitorEvents.OpenLocation -> openLocation(event)
            is ExhibitorEvents.OpenProductCatalog -> openProductCatalog(event)
            is ExhibitorEvents.OpenExhibitorDetails -> openExhibitorDetails(event)
            is ExhibitorEvents.OpenChatRoom -> openChatRoom(event)
            is ExhibitorEvents.OpenMeetingRequest -> openMeetingRequest(event)
            is ExhibitorEvents.OpenLink -> handleLinkEvent(event.link)
            is ExhibitorEvents.OpenMembers -> openMembers(event)
        }
    }

    private fun openMeetingRequest(event: ExhibitorEvents.OpenMeetingRequest) {
        // Set before leaving so the exhibitor is refreshed in onStart when this screen comes back.
        waitingForResult = true
        val context = requireContext()
        val meetingIntent = navigator.createMeetingIntent(
            context,
            event.meetingId,
            null
        )
        startActivity(meetingIntent)
    }

    /**
     * Plain URLs go through openUrl; documents open in the in-app WebViewActivity titled with the
     * link's text.
     */
    private fun handleLinkEvent(link: ExhibitorLinkEvent) {
        when (link) {
            is ExhibitorLinkEvent.Url -> openUrl(requireContext(), link.url)
            is ExhibitorLinkEvent.Document -> {
                val intent = WebViewActivity.createIntent(
                    requireContext(),
                    link.url,
                    WebViewParams(titleSource = TitleSource.Custom(link.text))
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Navigates by action id with an ExhibitorMembersFragmentArgs bundle carrying the exhibitor
     * id, context and title from the event.
     */
    private fun openMembers(event: ExhibitorEvents.OpenMembers) {
        val directions = BravanoDirections.forMembers()
        findNavController().navigate(
            directions.actionId,
            ExhibitorMembersFragmentArgs(
                event.exhibitorId,
                event.context,
                event.title
            ).toBundle()
        )
    }

    /**
     * All the location data (exhibitor, event, map config, locations) is bundled into one
     * JallaToInitData for the destination.
     */
    private fun openLocation(event: ExhibitorEvents.OpenLocation) {
        val direction = BravanoDirections.forLocation(
            JallaToInitData(
                event.exhibitorId,
                event.exhibitorName,
                event.eventId,
                event.mapConfig,
                event.locations
            )
        )
        findNavController().navigate(direction)
    }

    private fun openExhibitorDetails(event: ExhibitorEvents.OpenExhibitorDetails) {
        val context = requireContext()
        val intent = navigator.createExhibitorDetailIntent(context, event.eventId, event.exhibitorId)
        startActivity(intent)
    }

    /**
     * Builds map parameters that focus the map on this exhibitor, using the event's map config for
     * both the base parameters and the view id, with a localized screen title.
     */
    private fun openProductCatalog(event: ExhibitorEvents.OpenProductCatalog) {
        val context = requireContext()
        val mapParameters = MapParametersFactory.toMapParameters(
            event.mapConfig,
            CommonMapParameters(
                MapSelection.JallaTo(event.exhibitorId, event.exhibitorName),
                event.eventId,
                event.mapConfig.viewId,
                getString(BaseR.string.feature_exhibitor_map_screen_title)
            )
        )
        startActivity(navigator.createMapIntent(context, mapParameters))
    }

    /**
     * Fills the banner with the exhibitor's name and shows it. Either the button tap or the
     * delayed task fades it out, whichever comes first.
     */
    private fun showBookmarkConfirmation(event: ExhibitorEvents.ShowBookmarkConfirmation) {
        binding.confirmation.textConfirmationMessage.text =
            getString(BaseR.string.label_bookmarked_successfully, event.exhibitorName)
        binding.confirmation.root.makeVisible()
        binding.confirmation.textButtonGoToAgenda.setOnClickListener {
            binding.confirmation.root.fadeOut()
        }
        launchAfterDelay(2000L) {
            binding.confirmation.root.fadeOut()
        }
    }

    /** Open presses the meeting as its card does (accept), cancel declines it. */
    override val acceptsOnTimeConflictOpen = true

    /**
     * Cancel removes the conflicting item, open presses the meeting, and a plain dismiss reloads
     * the page so it matches whatever changed.
     */
    override fun onTimeConflictEvent(event: TimeConflictEvent) {
        when (event) {
            is TimeConflictEventCancel -> viewModel.cancelConflictingItem(event.meetingId)
            is TimeConflictEventOpen -> viewModel.onMeetingPressed(event.meetingId)
            TimeConflictEventDismiss -> viewModel.refresh()
        }
    }

    override fun onSlotSelected(slotId: String) {
        viewModel.selectSlotById(slotId)
    }

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes for
     * as long as this fragment lives.
     */
    override fun createViewModel(): ExhibitorViewModel {
        return ViewModelProvider(this).get(ExhibitorViewModel::class.java)
    }

    /**
     * The type of selection is ignored; the full product list opens at the tapped index.
     */
    override fun onProductOpened(product: Product, allProducts: List<Product>, index: Int, type: SelectionType) {
        val context = requireContext()
        startActivity(navigator.createProductsIntent(context, allProducts, index))
    }

    override fun onProgramClick(program: Program) {
        viewModel.observeProgram(program)
    }

    override fun onDeclineClick(meetingId: String) {
        viewModel.declineMeeting(meetingId)
    }

    override fun onAcceptClick(meetingId: String) {
        viewModel.acceptMeeting(meetingId)
    }

    fun onCancelClick(meetingId: String) {
        viewModel.cancelMeeting(meetingId)
    }

    fun onMeetingRequestClick(card: PeopleCard<Person>) {
        viewModel.openSocialShare()
    }

    /**
     * This meeting callback and the two after it all start the same meeting request in the view
     * model.
     */
    override fun onMeetingClick() {
        viewModel.requestMeeting()
    }

    override fun onBookAnotherMeetingClicked() {
        viewModel.requestMeeting()
    }

    fun onMeetingRequestButtonClick() {
        viewModel.requestMeeting()
    }

    /**
     * Opens the tapped exhibitor in a new BravanoActivity carousel built from the whole list,
     * starting at the tapped index.
     */
    override fun onExhibitorClick(exhibitor: ExhibitorModel, allBravano: List<ExhibitorModel>, index: Int) {
        openExhibitorCarousel(createExhibitorFactory(allBravano, index))
    }

    override fun onBookmarkClick(exhibitor: ExhibitorModel) {
        viewModel.toggleExhibitorItemBookmark(exhibitor)
    }

    /**
     * Returns silently if the fragment is detached; the new activity gets the factory as a bundle
     * plus this screen's primary color.
     */
    private fun openExhibitorCarousel(factory: ExhibitorFragmentFactory) {
        val context = context ?: return
        startActivity(
            BravanoActivity.createIntentWithArgs(
                context,
                BravanoActivity.factoryToBundle(factory),
                coloring.primaryColor
            )
        )
    }

    /**
     * Each ExhibitorModel becomes an ExhibitorListItem whose InfoSection is prefilled from the
     * list data (name, image, type, booth location, bookmark). Its carousel context is mapped from
     * the model's context; the index is passed through unchanged.
     */
    private fun createExhibitorFactory(
        bravano: List<ExhibitorModel>,
        index: Int
    ): ExhibitorFragmentFactory {
        val items = bravano.map { exhibitor ->
            ExhibitorListItem(
                exhibitor.id,
                InfoSection(
                    exhibitor.id,
                    exhibitor.name,
                    exhibitor.image,
                    exhibitor.type,
                    BoothLocation.fromBooth(exhibitor.booth),
                    exhibitor.context.bookmark
                ),
                carouselContext = ExhibitorContextMapper.toCarouselContext(exhibitor.context)
            )
        }
        return ExhibitorFragmentFactoryBuilder.createFactory(items, index)
    }

    /**
     * While true, parent views are asked not to intercept touches on the list; this takes effect
     * only on the current binding's RecyclerView.
     */
    fun setTouchIntercepting(isScrolling: Boolean) {
        binding.recyclerView.requestDisallowInterceptTouchEvent(isScrolling)
    }

    override fun onMeetingClick(meetingId: String) {
        viewModel.onMeetingPressed(meetingId)
    }

    override fun onConflictClick(meetingId: String, showActionButtons: Boolean) {
        viewModel.showMeetingDetails(meetingId, showActionButtons)
    }

    override fun onSeeMore() {
        // Throws IllegalArgumentException if the page is not at an event when "see more" is
        // tapped: the linked exhibitors' list is the event's.
        val id = requireNotNull(viewModel.currentEventId)
        // Opens recommendations for this event and exhibitor, passing the primary color and the
        // name from the arguments.
        val directions = BravanoDirections.forRecommendations(
            id,
            args.exhibitorId,
            coloring.primaryColor,
            args.name
        )
        findNavController().navigate(directions)
    }

    /**
     * The tapped card is not used; any "see more" on a program card reloads the whole exhibitor.
     */
    override fun onSeeMoreClick(item: ProgramCard) {
        viewModel.reloadExhibitor()
    }

    /**
     * Only the first InfoSection and the first PaginatedSection are consulted. When either is
     * missing, the previous bookmark state or pagination id is kept rather than cleared. A null
     * name shows an empty title.
     */
    override fun renderContent(state: ExhibitorState) {
        val infoSection = state.content.sections.filterIsInstance<InfoSection>().firstOrNull()
        if (infoSection != null) {
            isBookmarked = infoSection.bookmark
        }
        toolbarStateSource.setTitle(state.content.name ?: "")
        adapter.submitList(state.content.sections)
        // The pull-to-refresh spinner mirrors the state's loading flag, so a refresh started
        // elsewhere also shows it.
        binding.refreshLayout.isRefreshing = state.isLoading
        val paginatedSection = state.content.sections.filterIsInstance<PaginatedSection>().firstOrNull()
        if (paginatedSection != null) {
            currentExhibitorId = paginatedSection.pagination.id
        }
        binding.tooltip.root.isVisible = state.showHint
    }

    /**
     * The superclass colors first; then the adapter, refresh spinner and tooltip pieces all take
     * the new coloring, the tooltip using the secondary color.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)
        binding.refreshLayout.tint(coloring)
        binding.tooltip.tooltipBackground.setBackgroundColor(coloring.secondaryColor)
        binding.tooltip.tooltipText.setTextColor(coloring.secondaryColor)
        binding.tooltip.gotIt.setUnderlineColor(coloring.secondaryColor)
    }

    override fun onLocationClick() {
        viewModel.openJallaTo()
    }

    /** The header's single booth: the exhibitor's places at the event. */
    override fun onLocationCardClick() {
        viewModel.openSocialLinks()
    }

    override fun onChatClick() {
        viewModel.openExhibitorDiscussion()
    }

    override fun onBookmarkClick() {
        viewModel.toggleBookmark()
    }

    fun onWebsiteClick() {
        viewModel.openWebsite()
    }

    override fun onShareClick() {
        viewModel.shareExhibitor()
    }

    override fun onBookmarkClick(product: Product) {
        viewModel.toggleProductBookmark(product)
    }

    /**
     * Hands the URL to the download service with localized notification title and description
     * strings.
     */
    override fun onDownloadClicked(url: String) {
        downloadManager.download(
            url,
            getString(BaseR.string.download_notification_title),
            getString(BaseR.string.download_notification_description)
        )
    }

    override fun onUrlClicked(url: String) {
        linkHandler.openLink(this, url)
    }

    /**
     * The product list is opened for this exhibitor and the section's category and header, in the
     * content context mapped from the view model's carousel context.
     */
    override fun onProductsClick(products: ProductSection) {
        val navController = findNavController()
        val directions = BravanoDirections.forProducts(
            args.exhibitorId,
            products.categoryId,
            products.header,
            toContentContext(viewModel.exhibitorCarouselContext)
        )
        navController.navigate(directions)
    }

    /**
     * The URL is parsed to a Uri and shown full-screen in a dialog owned by this fragment.
     */
    override fun onImageClicked(url: String) {
        ImageDialogFragment.newInstance(Uri.parse(url))
            .show(childFragmentManager, null)
    }

    override fun onSectionClicked(section: BasicCustomFieldSection) {
    }

    /** The meetings section's "see all": the user's meetings with the exhibitor at the event. */
    override fun onSeeAllClicked() {
        // After the superclass handles the tap, navigation happens only when the screen was opened
        // in an event context; in a community context it returns without opening anything.
        super.onSeeAllClicked()
        val eventId = (args.carouselContext as? ExhibitorCarouselContext.Event)?.eventId ?: return
        handleExhibitorEvent(ExhibitorEvents.OpenExhibitorDetails(eventId, args.exhibitorId))
    }

    override fun onSeeLessClicked() {
        super.onSeeLessClicked()
    }

    /** The team card's "see all": the exhibitor's members list. */
    override fun onSeeAllClicked(card: PeopleCard<Person>) = viewModel.onViewAll()

    /**
     * Opens the document in the in-app web view, titled with its name and given the screen
     * context. The redirect is tracked by document id right after the activity is started.
     */
    override fun onDocumentClicked(document: Document) {
        val intent = WebViewActivity.createIntent(
            context = requireContext(),
            url = document.url,
            uiParams = WebViewParams(titleSource = TitleSource.Custom(document.name)),
            webViewContext = viewModel.exhibitorCarouselContext.toScreenContext()
        )
        startActivity(intent)
        viewModel.trackRedirection(document.id)
    }

    /**
     * This and the next two helpers map the same two-case carousel context (community or event)
     * into each consumer's own context type, keeping the id.
     */
    private fun ExhibitorCarouselContext.toScreenContext(): WebViewContext {
        return when (this) {
            is ExhibitorCarouselContext.Community -> WebViewContext.Community(this.communityId)
            is ExhibitorCarouselContext.Event -> WebViewContext.Event(this.eventId)
        }
    }

    private fun toCarouselScreenContext(carouselContext: ExhibitorCarouselContext): ScreenContext {
        return when (carouselContext) {
            is ExhibitorCarouselContext.Community -> ScreenContext.CommunityId(carouselContext.communityId)
            is ExhibitorCarouselContext.Event -> ScreenContext.EventId(carouselContext.eventId)
        }
    }

    private fun toContentContext(carouselContext: ExhibitorCarouselContext): ContentContext {
        return when (carouselContext) {
            is ExhibitorCarouselContext.Community -> ContentContext.Community(carouselContext.communityId)
            is ExhibitorCarouselContext.Event -> ContentContext.Event(carouselContext.eventId)
        }
    }

    /**
     * Registers a callback with the subtitle generator for this screen's context; each subtitle it
     * produces is written to the toolbar.
     */
    private fun observeContextSubtitle() {
        ScreenContextSubtitleGenerator.setContextSubtitle(this, toCarouselScreenContext(args.carouselContext)) { contextSubtitle ->
            toolbarStateSource.setSubtitle(contextSubtitle)
        }
    }

    /**
     * Arguments are parsed before the title is set or the view model is used. requireArguments
     * throws if the fragment was created without them, which newInstance always avoids. Loading
     * starts here, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ExhibitorFragmentArgs.fromBundle(requireArguments())
        toolbarStateSource.setTitle(args.name)
        viewModel.initialize(
            ExhibitorIdentifier(
                args.exhibitorId,
                args.name,
                args.carouselContext,
                args.section,
                args.additionalInitParams
            )
        )
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_bravano, menu)
    }

    /**
     * The menu flag is set here so the menu callbacks below run for this fragment; the inflated
     * binding is stored through the viewBinding delegate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentExhibitorBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        this.binding = binding
        return binding.root
    }

    /**
     * Pairs with onResume: the view model watches only while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopWatchingRtm()
    }

    /**
     * The item comes from menu_bravano, inflated in onCreateOptionsMenu. It is re-tinted and shown
     * or hidden each time the menu is invalidated.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val bookmarkMenu = menu.findItem(R.id.action_bravano_bookmark)
        updateBookmarkMenuItem(bookmarkMenu, isBookmarked)
    }

    override fun onResume() {
        super.onResume()
        viewModel.startWatchingRtm()
    }

    /**
     * The flag is cleared on every start, so a refresh happens only on the first start after a
     * meeting flow. The initial start after onCreate does not repeat onCreate's refresh.
     */
    override fun onStart() {
        super.onStart()
        if (waitingForResult) {
            viewModel.refresh()
        }
        waitingForResult = false
    }

    /**
     * Spacing is 8dp converted to pixels and added below each item. Change animations are turned
     * off so updated items redraw in place; the cast assumes the default SimpleItemAnimator.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val marginInPx = view.context.dpToPx(defaultSpacing)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.addItemDecoration(MarginItemDecoration(bottomInPx = marginInPx))

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.tooltip.gotIt.setOnClickListener { viewModel.showHint() }
        // The hint text is the localized string with its icon placeholder replaced by the outlined
        // bookmark drawable.
        binding.tooltip.tooltipText.text =
            resources.getString(BaseR.string.label_meeting_request_sent).replaceWithIcons(
                view.context,
                intArrayOf(DesignSystemR.drawable.ic_outlined_bookmark)
            )

        binding.nestedScroll.applyAllInsetsPadding()
        // The delta is the change in scroll since the last event: moving from 280 to 300 passes 20
        // to the page listener. Menu visibility is recomputed on every scroll event.
        binding.nestedScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                val headerPosition = scrollY - oldScrollY
                pageChangeListener?.invoke(headerPosition)
                isOptionsMenuVisible = !shouldHideTitle()
                // Runs only until one page load has fired, and only with a known pagination id and
                // the trigger item as the last visible one.
                if (!paginationTriggered) {
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    val exhibitorId = currentExhibitorId
                    // View type 13 marks the item that triggers loading the next page.
                    if (exhibitorId != null &&
                        adapter.getItemViewType(layoutManager.findLastVisibleItemPosition()) == 13
                    ) {
                        // The trigger fires once the middle of the last laid-out child sits above
                        // the screen's bottom edge. For example, y 1500 and height 200 give 1600;
                        // with scrollY 0 and a 1920px screen, 1600 < 1920, so loadMore runs.
                        val lastChild = layoutManager.getChildAt(layoutManager.childCount - 1)
                        if (lastChild != null) {
                            val metrics = DisplayMetrics()
                            requireActivity().windowManager?.defaultDisplay?.getMetrics(metrics)
                            val screenHeight = metrics.heightPixels
                            val halfHeight = lastChild.height / 2
                            if (lastChild.y + halfHeight - scrollY < screenHeight) {
                                paginationTriggered = true
                                viewModel.loadMore(exhibitorId)
                            }
                        }
                    }
                }
            }
        )
        observeContextSubtitle()
        // View-model events are observed with the view's lifecycle, so they are delivered only
        // while a view exists.
        viewModel.getEvent().observe(viewLifecycleOwner, ::handleExhibitorEvent)
        // Success notices are collected only while the view is at least RESUMED. flowWithLifecycle
        // cancels collection when the view drops below RESUMED and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            meetingRequestCommunicator.requestFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect(::displayMeetingRequestSuccessSnackbar)
        }
    }

    /**
     * The snackbar's action opens the exhibitor's detail page for the event named in the success
     * status.
     */
    private fun displayMeetingRequestSuccessSnackbar(status: MeetingRequestSuccess) {
        ActionSnackbar.showSnackbarWithAction(binding.root) { openExhibitorFromSuccess(status) }
    }

    private fun openExhibitorFromSuccess(status: MeetingRequestSuccess) {
        val intent = navigator.createExhibitorDetailIntent(requireContext(), status.eventId, args.exhibitorId)
        startActivity(intent)
    }

    /**
     * Every ad click is tracked first. Product ads then open the product in this screen's content
     * context, link ads open their redirect URL, and any other ad type is only tracked.
     */
    override fun onAdClicked(ad: AdModel) {
        viewModel.trackInformationClicked(ad.advertisementId)
        if (ad is ExhibitorAd) {
            startActivity(
                navigator.createProductIntent(
                    requireContext(),
                    ad.product.id,
                    toContentContext(viewModel.exhibitorCarouselContext)
                )
            )
        }
        if (ad is LinkAd) {
            linkHandler.openLink(this, ad.redirectUrl)
        }
    }

    /**
     * The reported content height is the RecyclerView's height, not the outer scroll view's.
     */
    override fun getContentHeight(): Int {
        return binding.recyclerView.height
    }

    /**
     * Returns true while the scroll is at or above the bottom of the first item's header title
     * plus, if shown, the tooltip and 16dp. For example, title y 40 and height 60 with the tooltip
     * hidden gives 100, so scrollY 80 returns true and the menu is hidden. Without a header title
     * the limit is 0.
     */
    override fun shouldHideTitle(): Boolean {
        val recyclerViewScroll = binding.nestedScroll.scrollY
        val confirmationHeight = if (binding.tooltip.root.isVisible) binding.tooltip.root.height + requireContext().dpToPx(16f) else 0
        val firstElementHeight = binding.recyclerView.layoutManager?.getChildAt(0)?.findViewById<TextView>(R.id.header_title)?.let {
            it.y.toInt() + it.height
        } ?: 0
        return recyclerViewScroll <= firstElementHeight + confirmationHeight
    }

    /**
     * Gaining focus tracks a view and autoplays a player in the first item; losing focus pauses
     * it. If the first item is not laid out or has no player, nothing plays or pauses.
     */
    override fun setFocused(isFocused: Boolean) {
        super.setFocused(isFocused)
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        if (isFocused) {
            viewModel.trackInformationViewed()
            layoutManager.findViewByPosition(0)?.findViewById<PlayerView>(R.id.player_view)?.autoPlay()
        } else {
            layoutManager.findViewByPosition(0)?.findViewById<PlayerView>(R.id.player_view)?.pauseOnLeave()
        }
    }

    companion object {

        private const val defaultSpacing = 8f

        /**
         * A null name becomes an empty string. All values are packed into ExhibitorFragmentArgs,
         * which onCreate reads back from the arguments bundle.
         */
        fun newInstance(
            exhibitorId: String,
            name: String?,
            info: InfoSection?,
            additionalInitParams: ExhibitorAdditionalInitParams,
            exhibitorCarouselContext: ExhibitorCarouselContext
        ): ExhibitorFragment {
            val args = ExhibitorFragmentArgs(exhibitorId, info, name ?: "", additionalInitParams, exhibitorCarouselContext)
            return ExhibitorFragment().apply {
                arguments = args.toBundle()
            }
        }
    }

}
