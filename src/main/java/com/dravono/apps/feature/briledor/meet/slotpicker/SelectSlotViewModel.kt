/*
 * Drives a slot picker screen: it resolves the event timezone once and caches it, posts the
 * initial header, loads the visible month's days that have availability, and pages the selected
 * day's slots. Day and month selection both go through the same timezone lookup, and each new
 * request replaces the job of the previous one. The pager built for each day is kept, so
 * selectSlot can find a loaded slot by id and emit OpenSelectPlaceScreen through effect. init sets
 * eventId, which every later requireEventId call reads.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.calendar.DateLabelFormatter
import app.calendar.FirstDayOfWeekProvider
import app.livedata.ConfigurableLiveData
import app.slots.SlotsPaginatorFactory
import com.dravono.apps.core.data.time.DateTimeRange
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase as CurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.core.data.pagination.DataState2
import com.dravono.apps.core.data.pagination.PaginatedLoader
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.data.repository.ParticipantAvailabilityRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.utils.MeetingRequestType
import com.dravono.apps.core.ui.utils.endOfDay
import com.dravono.apps.feature.briledor.meet.MeetingCountLabelFormatter
import com.dravono.apps.feature.briledor.meet.SlotMapper
import event.PagedResult
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import schedule.SlotData
import schedule.SlotQueryParticipantIds

class SelectSlotViewModel(
    baseDependencies: BaseDependencies,
    private val initData: SelectSlotInitData,
    private val shortDateFormatter: DateLabelFormatter,
    private val currentTimezoneSettingUseCase: CurrentTimezoneSettingUseCase,
    private val firstDayOfWeekProvider: FirstDayOfWeekProvider,
    private val slotsRepository: ParticipantAvailabilityRepository,
    private val timeZoneInfoGenerator: TimezoneInfoFactory,
    private val paginatedLoaderFactory: SlotsPaginatorFactory,
    private val slotElementsConverter: SlotPickerItemMapper,
    private val participantsCountGenerator: MeetingCountLabelFormatter
) : BaseViewModel<SelectSlotViewState>(baseDependencies) {

    /**
     * Monthly availability request; it is cancelled on every fetchSlots so an older month cannot
     * post over a newer one.
     */
    private var fetchJob: Job? = null
    /**
     * Collection of the current day's pager state flow; it is replaced on every day selection.
     */
    private var slotsJob: Job? = null
    /**
     * Pager of the most recently selected day, read by selectSlot and cancelSlotLoading.
     */
    private var paginatedLoader: PaginatedLoader<PagedResult<SlotData>, SimpleDataWithList<SlotData>>? =
        null

    /**
     * Set after the first use case call; later lookups then run their block synchronously.
     */
    private var cachedTimezone: EventTimezoneSetting? = null

    /**
     * Carries navigation effects; it is exposed read-only as effect.
     */
    private val mutableState = ConfigurableLiveData<SelectSlotEffect>()
    val effect: LiveData<SelectSlotEffect> = mutableState

    /**
     * Makes init do its initial loading and preselected-slot emission once, however often it is
     * called.
     */
    private var isFirstLoad = true

    interface Factory {

        fun create(initData: SelectSlotInitData): SelectSlotViewModel
    }

    /**
     * Both instants are shifted into the event zone before dates are taken, so 23:30Z seen in
     * UTC+2 becomes 01:30 on the next day. The pager's lower bound comes from the first slot,
     * while the selected day and visible month come from the initial selection.
     */
    private fun applyInitialTimezone(timezoneSetting: EventTimezoneSetting) {
        val zoneId = timezoneSetting.zoneId
        val slotsMinDate =
            initData.firstSlotStartDateTime.withZoneSameInstant(zoneId).toLocalDate()
        val slotMinYearMonth = YearMonth.from(slotsMinDate)

        val onTapTime =
            initData.initialSelectionStartDateTime.withZoneSameInstant(zoneId).toLocalDate()
        val firstDayOfWeek = firstDayOfWeekProvider.firstDayOfWeek()
        val currentYearMonth = YearMonth.from(onTapTime)

        val newState = SlotPickerState(
            minPagerDate = slotMinYearMonth,
            firstDayOfWeek = firstDayOfWeek,
            selectedDay = onTapTime,
            visibleMonth = currentYearMonth,
            monthState = MonthState.Loading,
            timezoneInfo = null,
            selectedDayLabel = shortDateFormatter.format(onTapTime),
            participantsCountLabel = participantsCountGenerator.formatCountsLabel(
                initData.meetingRequestTarget.people.size,
                initData.meetingRequestTarget.exhibitorCount
            ),
            shouldShowReschedule = when (initData.meetingRequestType) {
                // The reschedule flag is true only for new requests.
                MeetingRequestType.New -> true
                is MeetingRequestType.Reschedule -> false
            }
        )

        val viewState = SelectSlotViewState(
            headerData = newState
        )

        // fetchSlots and onDaySelected copy state rather than this local value, so the header is
        // posted before they run.
        postState(viewState)
        fetchSlots(currentYearMonth, timeZone = timezoneSetting)
        onDaySelected(onTapTime, timeZone = timezoneSetting)
    }

    /**
     * Opens the place screen at once for a preselected slot and emits nothing when there is none.
     */
    private fun emitSlotSelection() {
        val slot = initData.preselectedSlot
        if (slot != null) {
            mutableState.value = SelectSlotEffect.OpenSelectPlaceScreen(slot)
        }
    }

    fun selectDay(newDay: LocalDate) {
        fetchTimeZone { timeZone -> onDaySelected(newDay, timeZone) }
    }

    /**
     * Clears the slot list, then builds a pager over the day in the event zone and shows its
     * states as list items. A 300 ms debounce posts only the last state of a burst, and mapLatest
     * drops a conversion that is overtaken by a newer state.
     */
    private fun onDaySelected(newDay: LocalDate, timeZone: EventTimezoneSetting) {
        val newState = state.copy(
            headerData = state.headerData.copy(
                selectedDay = newDay,
                selectedDayLabel = shortDateFormatter.format(newDay),
            ),
            slots = listOf()
        )
        postState(newState)

        val eventId = requireEventId()

        val start = toZonedDateTime(newDay, timeZone)
        val end = start.endOfDay()

        val timeFrame = DateTimeRange(start, end)
        val paginationManager: PaginatedLoader<PagedResult<SlotData>, SimpleDataWithList<SlotData>> =
            paginatedLoaderFactory.createSlotsPager(
                eventId,
                timeFrame,
                buildSlotRequest(),
                viewModelScope
            )

        // The previous day's collection is cancelled first so its slots cannot replace this day's
        // list.
        slotsJob?.cancel()
        slotsJob = paginationManager.getStateFlow()
            .debounce(300L)
            .mapLatest {
                val listItems = slotElementsConverter.toItems(it, timeZone.zoneId)
                val newState2 = state.copy(
                    slots = listItems,
                )
                postState(newState2)
            }
            .launchIn(viewModelScope)


        // Requests the first page; the new pager becomes the one selectSlot reads.
        paginationManager.fetchNextPage()
        paginatedLoader = paginationManager
    }

    /**
     * The monthly and daily queries both use this, so both filter by the same exhibitor and
     * people; peopleIds keep the order of the target's people.
     */
    private fun buildSlotRequest(): SlotQueryParticipantIds {
        val exhibitorId = initData.meetingRequestTarget.exhibitorId
        // The exhibitor id, when there is one, is wrapped in a one-element list.
        val exhibitorIds = listOfNotNull(exhibitorId)

        val participantIds = initData.meetingRequestTarget.people.map {
            it.personId
        }

        return SlotQueryParticipantIds(
            exhibitorIds = exhibitorIds,
            peopleIds = participantIds
        )
    }

    /**
     * Posts Loading with the new month before the request, so the header switches months at once.
     * On success the month becomes Ready with its days, and the timezone info is filled in. On
     * failure it becomes Error, and the timezone info stays as it was.
     */
    private fun fetchSlots(month: YearMonth, timeZone: EventTimezoneSetting) {
        // Show loading state
        var newState = state.copy(
            headerData = state.headerData.copy(
                visibleMonth = month,
                monthState = MonthState.Loading
            ),
        )
        postState(newState)

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            newState = try {
                val timezone = timeZone.zoneId.id
                val items = slotsRepository.getMonthlyAvailability(
                    requireEventId(),
                    month,
                    buildSlotRequest(),
                    timezone
                )

                // The set removes duplicates when several items share a day.
                val daysWithSlots = items.map { it.day }.toSet()
                state.copy(
                    headerData = state.headerData.copy(
                        visibleMonth = month,
                        monthState = MonthState.Ready(daysWithSlots),
                        timezoneInfo = timeZoneInfoGenerator.toTimezoneInfo(timeZone)
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so a cancelled month does not post Error over the newer month's
                // Loading.
                throw e
            } catch (_: Exception) {
                state.copy(
                    headerData = state.headerData.copy(
                        visibleMonth = month,
                        monthState = MonthState.Error
                    ),
                )
            }
            postState(newState)
        }
    }

    /**
     * The first call runs block later inside a coroutine once the use case returns; cached calls
     * run it immediately on the caller's thread.
     */
    private fun fetchTimeZone(block: (EventTimezoneSetting) -> Unit) {
        val tz = cachedTimezone
        if(tz != null) {
            block(tz)
        } else {
            viewModelScope.launch {
                val timezone = currentTimezoneSettingUseCase(requireEventId())
                cachedTimezone = timezone
                block(timezone)
            }
        }
    }

    /**
     * Today starts at the current instant, so times already past are left out: at 14:05 the range
     * is 14:05 to end of day. Any other date starts at 00:00.
     */
    private fun toZonedDateTime(
        selectedDate: LocalDate,
        timezoneSetting: EventTimezoneSetting
    ): ZonedDateTime {
        // "Today" is judged in the event zone, the same zone the result is built in.
        return if (selectedDate.isEqual(LocalDate.now(timezoneSetting.zoneId))) {
            // Get the exact current date and time if we want to see today slots
            ZonedDateTime.now(timezoneSetting.zoneId)
        } else {
            selectedDate.atStartOfDay(timezoneSetting.zoneId)
        }
    }

    private fun loadInitialSlots() {
        fetchTimeZone { applyInitialTimezone(it) }
    }

    /**
     * Only the month header is refreshed; the selected day and its slots stay as they are.
     */
    fun selectMonth(newMonth: YearMonth) {
        fetchTimeZone { timeZone-> fetchSlots(newMonth, timeZone) }
    }

    fun init() {
        eventId = initData.eventId
        if (isFirstLoad) {
            loadInitialSlots()
            emitSlotSelection()
            isFirstLoad = false
        }
    }

    /**
     * Searches only the elements the current day's pager has loaded; with no pager, NotLoaded data
     * or an unknown id, nothing is emitted.
     */
    fun selectSlot(slotId: String) {
        val dataState = paginatedLoader?.getDataState()
        val slot = when(dataState) {
            null -> null
            is DataState2.Loaded -> dataState.data.elements
            DataState2.NotLoaded -> null
        }?.find { it.id == slotId }

        if (slot != null) {
            mutableState.value = SelectSlotEffect.OpenSelectPlaceScreen(
                SlotMapper().createSlot(requireEventId(), slot)
            )
        }
    }

    /**
     * Asks the current day's pager for its next page, and does nothing before any day has been
     * loaded.
     */
    fun cancelSlotLoading() {
        paginatedLoader?.fetchNextPage()
    }
}
