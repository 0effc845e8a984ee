/*
 * Drives an exhibitor detail screen by holding an ExhibitorState whose content is a list of
 * section items, and by sending one-off ExhibitorAction events through a LiveData channel. The
 * order of calls is fixed: initialize must run first, because it sets initData and
 * exhibitorCarouselContext and opens the bookmark streams; refresh then loads the exhibitor as a
 * Flow and rebuilds every section. Bookmark, meeting and session updates from the streams and use
 * cases do not reload the exhibitor. Instead they rewrite matching items inside the current
 * sections and post a copied state. The exhibitorDetail and slotList fields cache the last loaded
 * exhibitor, and later actions such as slots, meetings, sharing, maps and analytics read from
 * them.
 */
package com.dravono.apps.feature.bravano.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting as MeetingItem
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingUseCase
import com.dravono.apps.core.ui.adapter.vh.product.BookmarkProductUseCase
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.utils.requireEventId
import com.dravono.apps.core.ui.utils.toSessionFilter
import com.dravono.apps.feature.bravano.JallaToFactory
import com.dravono.apps.feature.bravano.details.model.ExhibitorMarker
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.bravano.details.model.InfoSectionMarker
import com.dravono.apps.feature.bravano.details.model.LinkedBravanoSectionModel as LinkedBravanoSection
import com.dravono.apps.feature.bravano.details.model.MeetingListSectionWrapper as MeetingsSection
import com.dravono.apps.feature.bravano.details.model.ProductsSection as ProductSection
import com.dravono.apps.feature.bravano.details.model.ProgramCardSection
import com.dravono.apps.feature.bravano.details.model.RecommendationItem
import com.dravono.apps.feature.bravano.details.sections.ExhibitorSectionGenerator
import com.dravono.apps.feature.briledor.meet.SlotMapper
import app.exhibitor.BookmarkContext
import app.exhibitor.ExhibitorBookmarkState
import app.exhibitor.ExhibitorDetails
import app.exhibitor.BookmarkUpdate
import exhibitor.ui.BookmarkContextUpdater
import exhibitor.ui.BookmarkStateChecker
import exhibitor.ui.ExhibitorModel
import exhibitorpage.ExhibitorActivityArgs
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.livedata.ConfigurableLiveData
import app.event.SimpleLocationData
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.product.recommendation.BookmarkResult as ProductBookmarkState
import product.Product
import app.product.ProductBookmarkMatcher
import app.product.ProductBookmarkUpdater
import app.listing.Program
import app.listing.ProgramWithConflictStatus
import realtime.ExhibitorWatchRtm
import session.SessionBookmarkState
import sharing.ContactValue
import sharing.ShareTarget
import sharing.ShareableContent
import schedule.SlotData
import timber.log.Timber

/**
 * Takes its collaborators through the constructor. initialize must be called before any other
 * public method, since most methods read the lateinit initData or exhibitorCarouselContext, and
 * those throw when not yet set.
 */
class ExhibitorViewModel(
    baseDependencies: BaseDependencies,
    private val bookmarkProductUseCase: BookmarkProductUseCase,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val bookedMeetingUseCase: ParticipantBookedMeetingUseCase,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val sectionGenerator: ExhibitorSectionGenerator,
    private val watchExhibitorRtmRepository: ExhibitorWatchRtm,
    private val exhibitorRepository: ExhibitorRepository2,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val slotConverter: SlotMapper,
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase,
    private val preferencesManager: PreferencesManager,
    private val analyticsUsecase: CarouselAnalytics,
    private val exhibitorContextEditor: BookmarkContextUpdater,
    private val productContextEditor: ProductBookmarkUpdater,
    private val shareableContentConverter: ContactValue,
    private val sessionContextEditor: SessionContextEditor,
    private val sessionBookmarkCommunicator: SessionBookmarkStore,
    private val jallaToNavigationManger: JallaToFactory,
) : BaseViewModel<ExhibitorState>(baseDependencies), Refreshable {
    /**
     * Holds the exhibitor's display name, not its id: it starts from the passed section's name and
     * is overwritten with exhibitor.exhibitor.name on every load. The real id is always read from
     * initData.exhibitorId.
     */
    private var exhibitorId: String? = null
    /**
     * Set once in initialize. shareId, the bookmark context match and the load source all branch
     * on its Community or Event case.
     */
    lateinit var exhibitorCarouselContext: ExhibitorCarouselContext
    /**
     * Null until the first emission of the load flow. Methods that need event data go through
     * requireEventDetail or a cast, so they throw while this is null or holds community details.
     */
    private var exhibitorDetail: ExhibitorDetails? = null
    /**
     * Kept so that a second refresh cancels the collection still running from the first.
     */
    private var refreshJob: Job? = null
    private lateinit var initData: ExhibitorIdentifier
    /**
     * Consumed once: autoBookmarkIfNeeded clears it before bookmarking, so later completions of
     * the load flow do not bookmark again.
     */
    private var shouldAutoBookmark = false
    /**
     * Carries navigation and dialog actions. Most senders call sendEvent, while the auto-bookmark
     * and share actions use postValue.
     */
    private val eventChannel = ConfigurableLiveData<ExhibitorAction>()
    val exhibitorActions: LiveData<ExhibitorAction> = eventChannel
    /**
     * This list stays empty for community bravano and until the first load.
     */
    private var slotList = emptyList<SlotData>()

    /**
     * Sets the analytics event id, stores the arguments, posts a provisional state and subscribes
     * to three bookmark streams. The state is posted after initData and exhibitorCarouselContext
     * are assigned because shareId and shouldShowHint read them.
     */
    fun initialize(initData: ExhibitorIdentifier) {
        setAnalyticsContext(analyticsContextOf(initData.context))

        this.initData = initData
        this.exhibitorCarouselContext = initData.context
        shouldAutoBookmark = initData.details.shouldAutoBookmark

        // Initial state built from the info section passed in, until the exhibitor is loaded
        exhibitorId = initData.section?.name
        // The provisional content holds at most one section, the passed one, because listOfNotNull
        // drops a null section and leaves an empty list.
        postState(
            ExhibitorState(
                content = ExhibitorActivityArgs(
                    exhibitorId = initData.exhibitorId,
                    shareId = shareId(),
                    name = exhibitorId,
                    sections = listOfNotNull(initData.section)
                ),
                showHint = shouldShowHint()
            )
        )

        // Product and exhibitor bookmark events are received on the io scheduler and handled on
        // main, so the state they post is built on the main thread.
        addDisposable(
            productBookmarkCommunicator.stateStream
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(onNext = { onProductBookmarkState(it) })
        )
        // The false argument means a bookmark change arriving from this stream never sends the
        // Autobookmark action. Only a toggle started here with autoBookmark true does.
        addDisposable(
            exhibitorBookmarkCommunicator.observeEntity()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(
                    onError = { onBookmarkError(it) },
                    onNext = { onBookmarkState(it, false) }
                )
        )
        // No schedulers are set here, so onSessionBookmarkState runs on whatever thread the store
        // emits on.
        addDisposable(
            sessionBookmarkCommunicator.observeSessionBookmarks()
                .subscribeBy(onNext = { onSessionBookmarkState(it) })
        )
    }

    /**
     * Shows the loading state at once and then collects the exhibitor flow until it completes or a
     * newer refresh cancels it.
     */
    override fun refresh() {
        refreshJob?.cancel()

        // A placeholder header is added while loading unless a header section is already present
        val sections = stateSections()
        // Example: sections [InfoSection] keep their header, so nothing is added. An empty list
        // gets ExhibitorMarker appended, and onExhibitorLoadError later strips that marker again.
        val dummyHeaderForVoZ = if (sections.none { it is InfoSectionMarker }) {
            ExhibitorMarker
        } else {
            null
        }

        val newSections = sections.toMutableList().also {
            if (dummyHeaderForVoZ != null) it.add(dummyHeaderForVoZ)
        }

        // Builds a fresh ExhibitorState rather than copying. Any field not passed here takes the
        // constructor's value, instead of keeping the one from the previous state.
        postState(
            ExhibitorState(
                content = state().content.copy(sections = newSections),
                isLoading = true,
                showHint = shouldShowHint()
            )
        )

        refreshJob = viewModelScope.launch {
            runCatching {
                // The timezone setting is fetched once per refresh and reused for every emission
                // of the flow.
                val timezoneSetting = getCurrentTimezoneSettingUseCase(shareId())
                // onCompletion runs on normal completion, on error and on cancellation by a later
                // refresh. The auto-bookmark therefore gets a chance after the first collection
                // ends for any reason.
                observeBravano(exhibitorCarouselContext)
                    .onCompletion { autoBookmarkIfNeeded() }
                    .collect { onExhibitor(it, timezoneSetting) }
            }.onFailure {
                // runCatching also catches the CancellationException thrown when refreshJob is
                // cancelled. This check keeps such a cancellation from being shown as a load
                // error.
                if (it !is CancellationException) onExhibitorLoadError(it)
            }
        }
    }

    /**
     * Acts only on event exhibitors. For community details, or while nothing has loaded, the flag
     * is still cleared and nothing is toggled.
     */
    private fun autoBookmarkIfNeeded() {
        if (shouldAutoBookmark) {
            shouldAutoBookmark = false
            val exhibitor = exhibitorDetail
            // A state of Bookmarked(false) is the only one that triggers the toggle. Idle,
            // DefaultSource and Bookmarked(true) all leave the bookmark alone.
            if (exhibitor is ExhibitorDetails.EventExhibitorDetails) {
                // Only toggle the bookmark state if it's not already bookmarked
                if (exhibitor.eventInfo.bookmark == BookmarkState.Available.Bookmarked(false)) toggleExhibitorBookmark(
                    true
                )
            }
        }
    }

    /**
     * Matching is by exact runtime class, not by instanceof. A singleton such as ExhibitorMarker
     * is removed by passing ExhibitorMarker::class.java, but a subclass of a listed type is kept.
     */
    private fun sectionsWithout(vararg types: Class<*>): List<RecommendationItem> {
        fun isNotOfClass(
            type: Class<*>,
            item: RecommendationItem
        ) = item.javaClass != type

        return stateSections()
            .asSequence()
            .filter { item ->
                types.all { isNotOfClass(it, item) }
            }
            .toList()
    }

    private fun stateSections() = state().content.sections

    /**
     * Always acts on the screen's own exhibitor id. Afterwards it marks the hint as launched, so
     * shouldShowHint returns false from then on and the hint is hidden.
     */
    private fun toggleExhibitorBookmark(autoBookmark: Boolean) {
        toggleExhibitorBookmark(initData.exhibitorId, autoBookmark)
        showExhibitorHint()
    }

    /**
     * User-started toggle. Because autoBookmark is false, no Autobookmark action follows the
     * result.
     */
    fun toggleBookmark() {
        toggleExhibitorBookmark(false)
    }

    /**
     * Maps the screen context to a bookmark context. applyBookmarkBoolean compares bookmark events
     * against this value.
     */
    private fun ExhibitorCarouselContext.toExhibitorContext(): BookmarkContext = when (this) {
        is ExhibitorCarouselContext.Community -> BookmarkContext.CommunityContext
        is ExhibitorCarouselContext.Event -> BookmarkContext.EventContext(eventId)
    }

    /**
     * Throws IllegalArgumentException when details are not loaded or belong to a community.
     */
    private fun requireEventDetail() =
        requireNotNull(exhibitorDetail as? ExhibitorDetails.EventExhibitorDetails)

    /**
     * A linked exhibitor item carries its own community or event, which may differ from the
     * screen's context. This mapping keeps that item's context when toggling it.
     */
    private fun BookmarkUpdate.toLinkedContext(): BookmarkContext {
        return when (this) {
            is BookmarkUpdate.Community -> BookmarkContext.CommunityContext
            is BookmarkUpdate.Event -> BookmarkContext.EventContext(eventId)
        }
    }

    /**
     * Posts the [ExhibitorAction.SlotSelected] action with the selected [slot] and the last
     * slot of the exhibitor.
     * */
    private fun selectSlot(slot: SlotData?) {
        // isStateAllowed returns true when access is denied, so a denied user gets the base prompt
        // and no slot action is sent.
        if (isStateAllowed()) return

        // Requires loaded event details, which must hold at least one slot. slotList.first()
        // throws NoSuchElementException on an empty list.
        val exhibitor = requireEventDetail()
        val exhibitorId = exhibitorId.orEmpty()
        // A null slot, as passed by clearSelectedSlot, becomes a null selectedSlot. The original
        // slot is still sent, built from the first entry of slotList.
        val selectedSlot = slot?.let { slotConverter.createSlot(exhibitor.eventId, it) }
        val originalSlot = slotConverter.createSlot(exhibitor.eventId, slotList.first())
        eventChannel.sendEvent(
            ExhibitorAction.SlotSelected(
                exhibitorId,
                selectedSlot,
                originalSlot,
                exhibitor.eventId,
                initData.exhibitorId
            )
        )
    }

    /**
     * Called for each emission of the load flow, so a new emission regenerates every section and
     * discards local edits made since the last emission.
     */
    private suspend fun onExhibitor(
        exhibitor: ExhibitorDetails,
        timezoneSetting: EventTimezoneSetting
    ) {
        // Must run before the state is built, because name comes from the exhibitorId it updates
        // and shouldShowHint checks the exhibitorDetail it stores.
        onExhibitorDetails(exhibitor)

        val sections = sectionGenerator.generate(exhibitor, timezoneSetting)

        val newContent: ExhibitorActivityArgs = ExhibitorActivityArgs(
            exhibitorId = initData.exhibitorId,
            shareId = shareId(),
            name = exhibitorId,
            sections = sections
        )
        // Leaves isLoading out, so it takes ExhibitorState's own value and the loading state shown
        // by refresh is replaced.
        postState(
            ExhibitorState(
                content = newContent,
                showHint = shouldShowHint()
            )
        )
    }

    private fun onExhibitorDetails(exhibitor: ExhibitorDetails) {
        exhibitorId = exhibitor.exhibitor.name
        // Community exhibitors have no slots, which is why selectSlot can only work after an event
        // exhibitor has loaded.
        slotList = when (exhibitor) {
            is ExhibitorDetails.CommunityExhibitorDetails -> emptyList()
            is ExhibitorDetails.EventExhibitorDetails -> exhibitor.slots
        }
        exhibitorDetail = exhibitor
    }

    /**
     * Stores the updated program in the sections first. The conflict dialog is considered only for
     * sessions whose context is an event.
     */
    private fun updateSeatsInfo(updatedMeeting: ProgramWithConflictStatus) {
        onSessionAttend(updatedMeeting.program)

        if (updatedMeeting.program.sessionContext is SessionContext.Event) {
            showTimeConflictDialog(
                showUserAgendaConflicts = updatedMeeting.showUserAgendaConflicts,
                sessionId = updatedMeeting.program.id,
                eventId = updatedMeeting.program.sessionContext.requireEventId()
            )
        }
    }

    private fun onExhibitorLoadError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching exhibitor data!")

        // On loading failure, the placeholder header is removed.
        val errorMessage = uiResources().getErrorMessage(throwable)
        // Only the placeholder marker is removed. Any real sections already shown, such as the
        // passed info section, stay visible next to the error.
        val sections = sectionsWithout(ExhibitorMarker::class.java)

        val newState = state().copy(
            isLoading = false,
            content = state().content.copy(
                sections = sections
            ),
            error = ErrorMessage(message = errorMessage),
            showHint = shouldShowHint()
        )
        postState(newState)
    }

    /**
     * Chooses the repository call from the context case. filterNotNull drops null emissions, so a
     * null never reaches onExhibitor and leaves the last state in place.
     */
    private fun observeBravano(exhibitorCarouselContext: ExhibitorCarouselContext): Flow<ExhibitorDetails> =
        when (exhibitorCarouselContext) {
            is ExhibitorCarouselContext.Community -> exhibitorRepository.getCommunityStatus(
                initData.exhibitorId,
                exhibitorCarouselContext.communityId
            ).filterNotNull()

            is ExhibitorCarouselContext.Event -> exhibitorRepository.getMeetingsSummary(
                initData.exhibitorId,
                exhibitorCarouselContext.eventId,
                2
            ).filterNotNull()
        }

    /**
     * Rewrites the header and linked exhibitor items from the new bookmark state without
     * reloading. The action is sent only when the toggle came from the auto-bookmark path.
     */
    private fun onBookmarkState(
        exhibitorBookmarkState: ExhibitorBookmarkState,
        autoBookmark: Boolean
    ) {
        val sections = resolveBookmarks(exhibitorBookmarkState)
        postState(state().copy(content = state().content.copy(sections = sections)))
        if (autoBookmark) eventChannel.postValue(ExhibitorAction.Autobookmark(exhibitorId.orEmpty()))
    }

    /**
     * Logs at debug level and shows the message while keeping the current sections. It is also
     * used for meeting accept and decline failures.
     */
    private fun onBookmarkError(throwable: Throwable) {
        Timber.d(throwable)
        val message = uiResources().getErrorMessage(throwable)
        postState(state().copy(error = ErrorMessage(message = message)))
    }

    /**
     * Only InfoSection and LinkedBravanoSection items can change. Every other section is passed
     * through as the same instance.
     */
    private fun resolveBookmarks(exhibitorBookmarkState: ExhibitorBookmarkState): List<RecommendationItem> {
        return stateSections().map {
            when (it) {
                is InfoSection -> applyBookmarkBoolean(it, exhibitorBookmarkState)
                is LinkedBravanoSection -> applyBookmarkToSection(it, exhibitorBookmarkState)
                else -> it
            }
        }
    }

    /**
     * Collapses a bookmark state to a flag. Idle and DefaultSource both count as not bookmarked,
     * and Bookmarked carries its own value.
     */
    private fun isBookmarked(state: BookmarkState): Boolean = when (state) {
        BookmarkState.Available.Idle -> false
        is BookmarkState.Available.Bookmarked -> state.isBookmarked
        BookmarkState.DefaultSource -> false
    }

    /**
     * Updates the bookmark of the info [section] when it belongs to the exhibitor and the
     * context of [exhibitorBookmarkState].
     * */
    private fun applyBookmarkBoolean(
        section: InfoSection,
        exhibitorBookmarkState: ExhibitorBookmarkState
    ): InfoSection {
        // Both the id and the context must match. For example, a bookmark event for the same
        // exhibitor in another event leaves this header unchanged.
        if (section.id == exhibitorBookmarkState.exhibitorId &&
            exhibitorBookmarkState.bookmarkContext == exhibitorCarouselContext.toExhibitorContext()
        ) {
            return section.copy(bookmarked = BookmarkState.Available.Bookmarked(exhibitorBookmarkState.isBookmarked))
        }
        return section
    }

    /**
     * Updates the bookmark of the linked bravano matching [exhibitorBookmarkState].
     * */
    private fun applyBookmarkToSection(
        section: LinkedBravanoSection,
        exhibitorBookmarkState: ExhibitorBookmarkState
    ): LinkedBravanoSection {
        // Checks for a match first so that a section with no matching item is returned as the same
        // object.
        val matching = section.content.bravano
            .filterIsInstance<ExhibitorModel>()
            .filter { BookmarkStateChecker.matchesBookmark(it, exhibitorBookmarkState) }
        if (matching.isEmpty()) return section

        // Every matching ExhibitorModel is updated, not just the first. Non-exhibitor items keep
        // their position and their value.
        val items = section.content.bravano.map { item ->
            if (item is ExhibitorModel && BookmarkStateChecker.matchesBookmark(item, exhibitorBookmarkState)) {
                item.copy(
                    context = exhibitorContextEditor.withBookmark(
                        exhibitorBookmarkState.isBookmarked,
                        item.context
                    )
                )
            } else {
                item
            }
        }
        return section.copy(content = section.content.copy(bravano = items))
    }

    private fun findInfoSection(exhibitorId: String): InfoSection? {
        return stateSections()
            .filterIsInstance<InfoSection>()
            .firstOrNull { it.id == exhibitorId }
    }

    /**
     * The header's info section wins over linked items, and only the first LinkedBravanoSection
     * is searched. When neither holds the id, this throws outside the coroutine, so the error
     * reaches the caller of toggleExhibitorExhibitorBookmark rather than onBookmarkError.
     */
    private fun resolveExhibitorBookmarkState(exhibitorId: String): ExhibitorBookmarkState {
        // The header is looked up by id and, when found, takes precedence in the when below.
        val infoSection = findInfoSection(exhibitorId)

        val section = stateSections()
            .filterIsInstance<LinkedBravanoSection>()
            .firstOrNull()

        val exhibitor = section?.let { findExhibitorItem(exhibitorId, section) }

        return when {
            // Reports the current bookmark, which bookmarkExhibitorUseCase then toggles. The
            // header uses the screen's context, while a linked item uses the context stored on
            // that item.
            infoSection != null -> ExhibitorBookmarkState(
                infoSection.id,
                isBookmarked(infoSection.bookmarked),
                exhibitorCarouselContext.toExhibitorContext()
            )
            exhibitor != null -> ExhibitorBookmarkState(
                exhibitor.id,
                isBookmarked(exhibitor.context.bookmark),
                exhibitor.context.toLinkedContext()
            )
            else -> throw NullPointerException("Exhibitor not found!")
        }
    }

    private fun findExhibitorItem(
        exhibitorId: String,
        section: LinkedBravanoSection
    ): ExhibitorModel? {
        return section.content
            .bravano
            .filterIsInstance<ExhibitorModel>()
            .firstOrNull { it.id == exhibitorId }
    }

    /**
     * Collects every product in every product section that matches the event. Each one is
     * rewritten with the new flag and passed to onProductBookmark, so the state is posted once per
     * match.
     */
    private fun onProductBookmarkState(productBookmarkState: ProductBookmarkState) {
        val products = stateSections()
            .filterIsInstance<ProductSection>()
            .map { it.data.products }
            .flatten()
            .filter {
                ProductBookmarkMatcher.matches(it, productBookmarkState)
            }

        products.forEach {
            val newContext = productContextEditor.withBookmarked(
                productBookmarkState.isBookmarked,
                it.context
            )
            val newProduct = it.copy(context = newContext)

            onProductBookmark(newProduct)
        }
    }

    private fun onProductBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking the product")
        val message = uiResources().getErrorMessage(throwable)
        val newState = state().copy(error = ErrorMessage(message = message))
        // Passes the throwable along with the state, unlike the exhibitor bookmark error path.
        postState(newState, throwable)
    }

    /**
     * Replaces [product] in the product sections.
     * */
    private fun onProductBookmark(product: Product) {
        // Replaces products by id in every product section. A product listed in two sections is
        // updated in both, and sections without it are rebuilt with the same items.
        val sections = stateSections().map {
            if (it is ProductSection) {
                ProductSection(
                    it.data.copy(
                        products = it.data.products.map {
                            if (it.id == product.id) product else it
                        }
                    )
                )
            } else {
                it
            }
        }

        // Clears any error shown, so a successful product update removes an earlier message.
        postState(
            state().copy(
                content = state().content.copy(sections = sections),
                error = null
            )
        )
    }

    fun toggleProductBookmark(product: Product) {
        // catch sits before collect, so errors from the toggle flow are shown through
        // onProductBookmarkError and do not reach the coroutine scope.
        viewModelScope.launch {
            bookmarkProductUseCase.toggleProductBookmarkFlow(product)
                .catch { onProductBookmarkError(it) }
                .collect { onProductBookmark(it) }
        }
    }

    /**
     * The lookup happens before launch, so a missing exhibitor throws in the caller's frame. Only
     * failures of the use case itself are routed to onBookmarkError.
     */
    private fun toggleExhibitorBookmark(exhibitorId: String, autoBookmark: Boolean = false) {
        if (isStateAllowed()) return

        val exhibitorBookmarked = resolveExhibitorBookmarkState(exhibitorId)

        viewModelScope.launch {
            runCatching {
                bookmarkExhibitorUseCase.toggleExhibitorBookmark(exhibitorBookmarked)
            }.onSuccess {
                onBookmarkState(it, autoBookmark)
            }.onFailure {
                onBookmarkError(it)
            }
        }
    }

    /**
     * Toggles a linked exhibitor item. If the id is also the header's,
     * resolveExhibitorBookmarkState uses the header's state.
     */
    fun toggleExhibitorItemBookmark(exhibitor: ExhibitorModel) {
        toggleExhibitorBookmark(exhibitor.id)
    }

    /**
     * Returns null while nothing is loaded, and for an event without an eventShareId. In both
     * cases shareExhibitor sends nothing.
     */
    private fun currentShareTarget(): ShareTarget? {
        val detail = exhibitorDetail
        return when (detail) {
            is ExhibitorDetails.CommunityExhibitorDetails ->
                ShareTarget.Community(detail.communityId)
            is ExhibitorDetails.EventExhibitorDetails -> {
                val eventId = detail.eventShareId ?: return null
                ShareTarget.Event(eventId)
            }
            else -> null
        }
    }

    /**
     * Builds the shared content from the exhibitor id in initData, not from the display name
     * field.
     */
    fun shareExhibitor() {
        currentShareTarget()?.let { type ->
            val contentType =
                shareableContentConverter.convert(ShareableContent.Exhibitor(type, initData.exhibitorId))
            eventChannel.postValue(ExhibitorAction.Share(contentType))
        }
    }

    /**
     * Throws unless event details are loaded, and needs at least one location, since only the
     * first location is used.
     */
    fun openJallaTo() {
        val exhibitorDetails = exhibitorDetail as ExhibitorDetails.EventExhibitorDetails
        val externalLocationUrl = exhibitorDetails.eventInfo.externalLocation
        val location = exhibitorDetails.eventInfo.locations.first()
        val locationId = location.externalLocationUrl
        // A location with an externalLocationUrl opens through the location builder. Without one,
        // the event's externalLocation opens a map, and when that is null too no action is sent.
        val action = if (locationId != null) {
            ExhibitorAction.OpenLocation(
                jallaToNavigationManger.buildLocation(
                    exhibitorDetails.exhibitor.name,
                    locationId
                )
            )
        } else {
            if (externalLocationUrl == null) return
            val selectedEventId = requireEventDetail().eventId
            ExhibitorAction.OpenMap(
                externalLocationUrl,
                initData.exhibitorId,
                location.name,
                selectedEventId
            )
        }
        eventChannel.sendEvent(action)
    }

    fun openSocialLinks() {
        val exhibitor = requireEventDetail()
        // Copies every location into the simple form the action carries, keeping their order.
        val locationList = exhibitor.eventInfo.locations.map { location ->
            SimpleLocationData(
                location.id,
                location.name,
                location.category,
                location.externalLocationUrl,
            )
        }
        eventChannel.sendEvent(
            ExhibitorAction.SocialLinks(
                exhibitor.eventInfo.externalLocation,
                initData.exhibitorId,
                exhibitor.exhibitor.name,
                exhibitor.eventId,
                locationList
            )
        )
    }

    /**
     * Sends the id from initData, the share id, and the display name held in the exhibitorId
     * field.
     */
    fun openExhibitorDiscussion() {
        if (isStateAllowed()) return
        eventChannel.sendEvent(
            ExhibitorAction.Discussion(
                initData.exhibitorId,
                shareId(),
                exhibitorId
            )
        )
    }

    /**
     * Both tracking methods need loaded event details, because the event id comes from them. For
     * community exhibitors they throw.
     */
    fun trackInformationViewed(informationId: String) {
        val eventId = requireEventDetail().eventId
        analyticsUsecase.trackInformationViewed(
            informationId,
            initData.exhibitorId,
            eventId
        )
    }

    fun trackInformationClicked(informationId: String) {
        val eventId = requireEventDetail().eventId
        analyticsUsecase.trackInformationClicked(
            informationId,
            initData.exhibitorId,
            eventId
        )
    }

    /**
     * Reads only initialize's arguments, so it works before any exhibitor has loaded.
     */
    fun trackRedirection() {
        analyticsUsecase.trackRedirection(
            initData.context,
            initData.exhibitorId,
            initData.details.redirectionSource
        )
    }

    /**
     * Returns the meeting with [meetingId] from the event exhibitor details.
     * */
    private fun findMeeting(meetingId: String): MeetingDataWithAgendaConflictStatus {
        // Throws NoSuchElementException when no meeting in the loaded details has this id.
        return requireEventDetail()
            .meetings.first { it.meetingData.id == meetingId }
    }

    private fun navigateToMeeting(meetingId: String) {
        val meeting = findMeeting(meetingId)
        eventChannel.sendEvent(ExhibitorAction.OpenMeeting(meeting.meetingData.id))
    }

    /**
     * showActionButtons is true when reached from onMeetingPressed with an agenda conflict, so the
     * user can still accept or decline from the details.
     */
    fun showMeetingDetails(meetingId: String, showActionButtons: Boolean) {
        val meeting = findMeeting(meetingId)
        eventChannel.sendEvent(
            ExhibitorAction.MeetingDetails(
                meeting.meetingData.id,
                meeting.meetingData.eventId,
                showActionButtons
            )
        )
    }

    fun onMeetingSelected(meetingId: String) {
        navigateToMeeting(meetingId)
    }

    fun onMeetingClickedAction(meetingId: String) {
        navigateToMeeting(meetingId)
    }

    /**
     * Requires the user to be a participant, or requireNotNull throws. A successful decline first
     * applies the emitted updates and then removes the meeting and reloads.
     */
    fun declineMeeting(meetingId: String) {
        val meetingPair = findMeetingPair(meetingId) ?: return
        val participantId = requireNotNull(meetingPair.meeting.meetingData.userParticipant).id
        // onCompletion is placed before catch, so it sees an upstream error as a non-null cause.
        // The meeting is therefore removed only when the flow completes normally.
        bookedMeetingUseCase.declineMeeting(participantId, meetingPair.participantMeeting)
            .onCompletion { cause -> if (cause == null) onMeetingRemoved(meetingId) }
            .catch { onBookmarkError(it) }
            .onEach { onMeetingUpdated(it) }
            .launchIn(viewModelScope)
    }

    fun onMeetingPressed(meetingId: String) {
        val meetingPair = findMeetingPair(meetingId) ?: return

        // A meeting that clashes with the user's agenda opens its details instead of being
        // accepted directly.
        if (meetingPair.meeting.hasUserAgendaConflicts) {
            showMeetingDetails(meetingId, true)
            return
        }
        acceptMeeting(meetingId)
    }

    fun acceptMeeting(meetingId: String) {
        val meetingPair = findMeetingPair(meetingId) ?: return
        val participantId = requireNotNull(meetingPair.meeting.meetingData.userParticipant).id
        // Unlike decline, a successful accept only updates the item in place and does not reload
        // the screen.
        bookedMeetingUseCase.acceptMeeting(participantId, meetingPair.participantMeeting)
            .catch { onBookmarkError(it) }
            .onEach { onMeetingUpdated(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the meeting with the same id as [meeting] in the meeting sections.
     * */
    private fun onMeetingUpdated(meeting: MeetingItem) {
        // Rebuilds every meeting section, replacing only the item whose id matches, so the order
        // of the list is kept.
        val sections = stateSections().map {
            if (it is MeetingsSection) {
                MeetingsSection(
                    it.data.copy(
                        items = it.data.items.map { current ->
                            if (current.id == meeting.id) meeting else current
                        }.toImmutableList()
                    )
                )
            } else {
                it
            }
        }

        // Builds a fresh state, so fields such as loading and error are not copied from the
        // current state.
        postState(
            ExhibitorState(
                content = state().content.copy(sections = sections),
                showHint = shouldShowHint()
            )
        )
    }

    private fun showTimeConflictDialog(
        showUserAgendaConflicts: Boolean,
        sessionId: String,
        eventId: String
    ) {
        // Nothing is sent unless the program result asks for agenda conflicts to be shown.
        if (!showUserAgendaConflicts) return

        viewModelScope.launch {
            eventChannel.sendEvent(ExhibitorAction.TimeConflict(eventId, sessionId))
        }
    }

    fun onDocumentClicked(documentId: String) {
        analyticsUsecase.trackDocument(exhibitorDetail, documentId)
    }

    /**
     * An unknown id gives a null slot, which selectSlot treats like clearing the selection.
     */
    fun selectSlotById(id: String) {
        val slot = slotList.firstOrNull { it.id == id }
        selectSlot(slot)
    }

    fun clearSelectedSlot() {
        selectSlot(null)
    }

    /**
     * A meeting missing from the loaded details throws in findMeeting. A meeting that is present
     * there but not in any meeting section returns null, and the callers then do nothing.
     */
    private fun findMeetingPair(meetingId: String): MeetingPair? {
        val meeting = findMeeting(meetingId)
        val participantMeetings = stateSections()
            .filterIsInstance<MeetingsSection>()
            .flatMap { it.data.items }
        val participantMeeting =
            participantMeetings.firstOrNull { it.id == meetingId } ?: return null
        return MeetingPair(meeting, participantMeeting)
    }

    private fun onMeetingRemoved(meetingId: String) {
        // Example: a section holding one meeting loses that meeting and is dropped from the list
        // entirely, because an empty section maps to null in mapNotNull.
        val sections = stateSections().mapNotNull {
            when (it) {
                is MeetingsSection -> {
                    val newMeetings = it.data.items.filter { meeting ->
                        meeting.id != meetingId
                    }

                    if (newMeetings.isEmpty()) null
                    else MeetingsSection(
                        it.data.copy(items = newMeetings.toImmutableList())
                    )
                }
                else -> it
            }
        }

        val newState = ExhibitorState(
            content = state().content.copy(sections = sections),
            showHint = shouldShowHint()
        )
        postState(newState)
        // Reloads after the local removal, so the shortened list is shown at once, before the new
        // data arrives.
        refresh()
    }

    fun showHint() {
        showExhibitorHint()
    }

    /**
     * All conditions must hold: the hint was never launched, the state is initialized, the user
     * attends the event, the arguments allow the hint, and an event exhibitor is loaded. Before
     * the first load this is therefore false.
     */
    private fun shouldShowHint(): Boolean {
        if (!preferencesManager.alreadyLaunchedExhibitorHint && isStateInitialized() && isAttendingEvent()) {
            return initData.details.displayHint && exhibitorDetail is ExhibitorDetails.EventExhibitorDetails
        }
        return false
    }

    private fun showExhibitorHint() {
        // The flag is written before the state is recomputed, so the posted showHint is false and
        // the hint is shown only once.
        preferencesManager.alreadyLaunchedExhibitorHint = true
        postState(state().copy(showHint = shouldShowHint()))
    }

    /**
     * Meant to be paired with stopWatchingRtm for the same id. Both use initData.exhibitorId.
     */
    fun startWatchingRtm() {
        watchExhibitorRtmRepository.watch(initData.exhibitorId)
    }

    fun stopWatchingRtm() {
        watchExhibitorRtmRepository.unwatch(initData.exhibitorId)
    }

    fun openSocialShare() {
        eventChannel.sendEvent(
            ExhibitorAction.SocialShare(
                initData.exhibitorId,
                currentUserId()
            )
        )
    }

    fun onViewAll() {
        eventChannel.sendEvent(
            ExhibitorAction.ViewAll(
                exhibitorCarouselContext,
                initData.exhibitorId,
                initData.carouselName
            )
        )
    }

    /**
     * Subscribes on io with no observeOn, so updateSeatsInfo and its state posts run on the thread
     * that emits.
     */
    fun observeProgram(program: Program) {
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgramWithConflictStatus(program)
                .subscribeOn(schedulers().io())
                .subscribeBy(
                    onError = { onSessionAttendError(it) },
                    onNext = { updateSeatsInfo(it) }
                )
        )
    }

    private fun onSessionAttendError(throwable: Throwable) {
        Timber.e(throwable, "Error attending session!")
        val message = uiResources().getErrorMessage(throwable)
        val newState = state().copy(error = ErrorMessage(message = message))
        postState(newState, throwable)
    }

    /**
     * Saves the new [session] into the sections of the state.
     * */
    private fun onSessionAttend(session: Program) {
        // Replaces the program with the same id through replaceProgram. Other sections are left as
        // they are.
        val content = state().content
        val sections = replaceProgram(content.sections, session) { it.id == session.id }

        postState(state().copy(content = content.copy(sections = sections)))
    }

    private fun onSessionBookmarkState(sessionBookmarkState: SessionBookmarkState) {
        // Updates only the first program that matches both the session id and the session filter
        // of its context, searching across all program card sections.
        val sessionToUpdate = stateSections()
            .filterIsInstance<ProgramCardSection>()
            .map { it.data.items }
            .flatten()
            .filterIsInstance<Program>()
            .firstOrNull {
                it.id == sessionBookmarkState.sessionId
                        && sessionBookmarkState.sessionFilter == it.sessionContext.toSessionFilter()
            }

        // A session not shown on this screen is ignored.
        if (sessionToUpdate != null) {
            val newSession =
                sessionToUpdate.copy(
                    sessionContext = sessionContextEditor.applyBookmark(
                        sessionBookmarkState.isBookmarked, sessionToUpdate.sessionContext
                    )
                )

            onSessionAttend(newSession)
        }
    }

    // The base members the view model names (written from its calls): its state, the event or
    // community it is shown in, the user.
    /** The screen's website button: the exhibitor's website, opened as a link. */
    fun openWebsite() {
        // Does nothing before the first load or when the exhibitor has no website.
        val website = exhibitorDetail?.info?.website ?: return
        eventChannel.sendEvent(ExhibitorAction.Website(website))
    }

    private fun state(): ExhibitorState = currentState()

    // The guard of bookmarking, booking a meeting and chat: true, with the login or registration prompt, when denied.
    override fun isStateAllowed(): Boolean = isAccessDenied()

    /**
     * Community screens give a null event id to analytics.
     */
    private fun analyticsContextOf(context: ExhibitorCarouselContext): String? =
        (context as? ExhibitorCarouselContext.Event)?.eventId

    private fun setAnalyticsContext(eventId: String?) = setEventId(eventId)

    /** The id of the event the exhibitor is shown at, or of its community. */
    private fun shareId(): String = when (val context = exhibitorCarouselContext) {
        is ExhibitorCarouselContext.Community -> context.communityId
        is ExhibitorCarouselContext.Event -> context.eventId
    }

    /**
     * Initialized during construction even though it is declared last, so it is set before
     * currentUserId can be called.
     */
    private val authSession = baseDependencies.sessionManager

    private fun currentUserId(): String? = authSession.safeSelfUser?.userId

    private companion object
}
