/*
 * Holds the editing state for one meeting's description and saves it through the meetings
 * repository. onInitialize seeds the state from the init data with loading off. updateDescription
 * replaces the text on every edit. onSaveDescriptionClicked turns loading on, then launches the
 * repository call and records either success or an error message.
 */
package com.dravono.apps.feature.meetings.description

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import kotlinx.coroutines.launch

class MeetingDescriptionViewModel(
    baseDependencies: BaseDependencies,
    private val initData: MeetingDescInitData,
    private val meetingRepository: MeetingsRepository
) : BaseViewModel<MeetingDescriptionViewState>(baseDependencies) {

    /**
     * Builds the view model for the given init data.
     */
    interface Factory {
        fun create16(initData: MeetingDescInitData): MeetingDescriptionViewModel
    }

    override fun onInitialize() {
        super.onInitialize()
        setInitialState(
            MeetingDescriptionViewState(
                description = initData.description,
                isLoading = false
            )
        )
    }

    fun onSaveDescriptionClicked() {
        updateState(state.copy(isLoading = true))
        // The text is read before the coroutine starts and has surrounding whitespace trimmed. A
        // null description skips trim and stays null.
        val description = state.description?.trim().nullIfBlankText()
        viewModelScope.launch {
            // runCatching turns any exception from the repository call into the failure branch, so
            // loading is cleared on both paths.
            runCatching {
                meetingRepository.addMeetingNote(initData.meetingId, description)
            }.onSuccess {
                // This copies the state as it is when the call finishes, so edits typed during the
                // save are kept.
                updateState(state.copy(
                    isLoading = false,
                    isDescriptionSavedSuccessFully = true,
                ))
            }.onFailure {
                updateState(state.copy(
                    isLoading = false,
                    isDescriptionSavedSuccessFully = false,
                    errorMessage = ErrorMessage(message = uiResources.getErrorMessage(it))
                ))
            }

        }
    }

    /**
     * No length limit is applied here. The 1000-character cap is applied in the editor before this
     * is called.
     */
    fun updateDescription(description: String) {
        updateState(state.copy(description = description))
    }

}
