/*
 * Loads the time conflicts for one meeting target and slot as soon as the view model is created,
 * and holds back place selection until that load is done. init sets the initial state and starts
 * the load. The result completes conflictsDeferred and is copied into the view state; any failure
 * other than cancellation gives empty content instead. onPlaceSelected uses the finished conflicts
 * at once, or shows a progress dialog, waits for them and then hides it. In both cases it emits
 * OpenBookMeetingScreen on the selection flow, and resetPlaceState puts that flow back to None.
 */
package com.dravono.apps.feature.briledor.meet

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.feature.briledor.meet.conflict.GetMeetingTimeConflictsUseCase
import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsContent
import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsMapper
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectPlaceViewModel @AssistedInject constructor(
  private val meetingRequestTarget: MeetingRequestTarget,
  private val selectedSlot: Slot,
  baseDependencies: BaseDependencies,
  private val getMeetingTimeConflictsUseCase: GetMeetingTimeConflictsUseCase,
  private val meetingTimeConflictsContentMapper: MeetingTimeConflictsMapper
) : BaseViewModel<SelectPlaceViewState>(baseDependencies) {

  @AssistedFactory
  interface SelectPlaceViewModelFactory {
    fun create(meetingRequestTarget: MeetingRequestTarget, selectedSlot: Slot): SelectPlaceViewModel
  }

  /**
   * Declared before init because the coroutine launched there may start running at once on
   * viewModelScope's immediate main dispatcher. It is completed once and never with an exception,
   * so waiters always get a value.
   */
  private val conflictsDeferred = CompletableDeferred<MeetingTimeConflictsContent>()

  init {
    setInitialState(SelectPlaceViewState(timeConflicts = MeetingTimeConflictsContent.empty, showProgressDialog = false, errorMessage = null))
    loadTimeConflicts()
  }

  private fun loadTimeConflicts() {
    viewModelScope.launch {
      val result = try {
        val requestResult = getMeetingTimeConflictsUseCase(meetingRequestTarget, selectedSlot.id)
        meetingTimeConflictsContentMapper.buildContent(requestResult, participants = meetingRequestTarget.people)
      } catch (t: CancellationException) {
        throw t
      } catch (e: Throwable) {
        MeetingTimeConflictsContent.empty
      }
      // Completing the deferred releases any onPlaceSelected call that is already waiting.
      conflictsDeferred.complete(result)
      updateState { copy(timeConflicts = result) }
    }
  }

  private val placeSelectionState: MutableStateFlow<BookingState> =
    MutableStateFlow(BookingState.None)

  private val placeSelectionFlow: StateFlow<BookingState> = placeSelectionState.asStateFlow()

  fun resetPlaceState() {
    placeSelectionState.value = BookingState.None
  }

  fun onPlaceSelected(place: Place) {
    // getCompleted cannot throw here because the deferred is only ever completed with a value.
    if (conflictsDeferred.isCompleted) {
      setPlaceSelected(place, conflicts = conflictsDeferred.getCompleted())
    } else {
      // Conflicts are still loading: show progress until they are available.
      updateState { copy(showProgressDialog = true) }
      viewModelScope.launch {
        val conflicts = conflictsDeferred.await()
        updateState { copy(showProgressDialog = false) }
        setPlaceSelected(place, conflicts)
      }
    }
  }

  /**
   * Applies the transform to the current state and hands the result to the base class's
   * updateState.
   */
  private fun updateState(transform: SelectPlaceViewState.() -> SelectPlaceViewState) {
    updateState(currentState().transform())
  }

  private fun setPlaceSelected(place: Place, conflicts: MeetingTimeConflictsContent) {
    placeSelectionState.value = BookingState.OpenBookMeetingScreen(place, conflicts)
  }

  fun getPlaceSelectionState() = placeSelectionFlow
}
