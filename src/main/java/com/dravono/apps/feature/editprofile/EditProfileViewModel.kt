/*
 * Holds the edit-profile screen's state and one-shot effects: it builds tabs from InitData, loads
 * the person profile through the repository, and hands the same uiState and emitEvent to the two
 * tab use cases so they can write into this view model's flows. The init block binds the use cases
 * before loading, so they are attached before any profile arrives. Effects live in a StateFlow
 * that keeps its last value, so the screen calls resetEvent or clearEvent after handling one.
 */
package com.dravono.apps.feature.editprofile

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection2.PersonProfile
import app.editprofile.EditProfileScreenState
import app.editprofile.ProfileItem
import app.editprofile.ProfileTab
import app.editprofile.ScreenEffect
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.feature.editprofile.usecase.AboutMeTabUseCase
import com.dravono.apps.feature.editprofile.usecase.MainInformationTabUseCase
import jalritec.FormField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tabs.TabListBuilder

class EditProfileViewModel (
    private val initData: InitData,
    private val personRepository: EventPersonProfileRepository,
    private val stringResourceProvider: ResourceProvider,
    private val tabStateFactory: TabListBuilder,
    private val supportHandler: SupportHandlerWithErrorConversion,
    private val mainInformationTabUseCase: MainInformationTabUseCase,
    private val aboutMeTabUseCase: AboutMeTabUseCase,
    ) : ViewModel() {

    interface Factory {
        fun create(initData: InitData): EditProfileViewModel
    }

    /**
     * Last successfully loaded profile; stays null until a load succeeds and keeps the previous
     * value when a retry fails.
     */
    private var domainData : PersonProfile? = null

    /**
     * Starts at Nothing; because a StateFlow drops a value equal to its current one, sending the
     * same effect twice without a reset in between reaches collectors only once.
     */
    private val events = MutableStateFlow<ScreenEffect>(ScreenEffect.Nothing)
    val eventsFlow: StateFlow<ScreenEffect> = events.asStateFlow()

    private fun emitEvent(event: ScreenEffect) {
        events.value = event
    }

    /**
     * Built during construction because uiState's initial value below depends on it; Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val initialTabs = tabStateFactory.buildTabs(initData.tabs)
    /**
     * Falls back to index 0 when the requested tab is not in the built list.
     */
    private val initialTabIndex = findTabIndex(initialTabs, initData.selectedTab)

    private val uiState = MutableStateFlow(
        EditProfileScreenState(
            tabs = initialTabs,
            selectedTabIndex = initialTabIndex,
            screenContext = initData.profileContext.toScreenContext()
        )
    )
    val uiStateFlow: StateFlow<EditProfileScreenState>
        get() = uiState.asStateFlow()

    init {
        observeUseCases()
        loadProfile()
    }

    private fun loadProfile() {
        viewModelScope.launch {
            // Rebuilds the tabs from InitData first, so a retry clears any error text that
            // showError applied before the new request starts.
            resetTabs()
            // Any exception thrown by the repository becomes a failed Result instead of escaping
            // the coroutine.
            val result = runCatching {
                personRepository.getEventPersonDetails(
                    initData.profileContext.eventPersonId,
                    initData.profileContext.eventIdOf()
                )
            }

            result.onSuccess { domainData ->
                this@EditProfileViewModel.domainData = domainData
                // Fills the freshly reset tabs with the loaded data, then clears the about-me use
                // case's state.
                applyDomainData(domainData)
                aboutMeTabUseCase.clear()
            }

            // Uses the exception's message, or the generic error string when that message is null.
            result.onFailure { e ->
                showError(e.message ?: stringResourceProvider.getString(ResourceIds.genericError))
            }
        }
    }

    private fun showError(message: String) {
        // Replaces only the tabs; copy keeps the selected index and the dialog flag.
        uiState.update {
            it.copy(
                tabs = tabStateFactory.applyMessage(uiState.value.tabs, message)
            )
        }
    }

    private fun resetTabs() {
        uiState.update {
            it.copy(
                tabs = tabStateFactory.buildTabs(initData.tabs)
            )
        }
    }

    private fun applyDomainData(domainData: PersonProfile) {
        val currentTabs = uiState.value.tabs
        // populateTabs receives the current tabs, which after loadProfile's reset are the ones
        // rebuilt from InitData.
        val updatedTabs = tabStateFactory.populateTabs(domainData, currentTabs)
        uiState.update { it.copy(tabs = updatedTabs) }
    }

    /**
     * Matches a ProfileTab to the first ProfileItem of the same kind; a section must also have the
     * same sectionId. Example: for tabs [MainInformation, Section "a"], selecting Section "a"
     * gives 1, while Section "b" finds nothing, so indexOfFirst returns -1 and the result is 0.
     */
    private fun findTabIndex(
        tabs: List<ProfileItem>,
        selectedTab: ProfileTab
    ): Int {
        val index = tabs.indexOfFirst { item ->
            when (selectedTab) {
                ProfileTab.MainInformation ->
                    item is ProfileItem.MainInformation

                ProfileTab.Contact ->
                    item is ProfileItem.Contact

                ProfileTab.SocialMedia ->
                    item is ProfileItem.SocialMedia

                ProfileTab.AboutMe ->
                    item is ProfileItem.AboutMe

                is ProfileTab.Section ->
                    item is ProfileItem.Section &&
                        item.sectionId == selectedTab.sectionId
            }
        }
        return if (index >= 0) index else 0
    }

    private fun observeUseCases() {
        val profileContext = initData.profileContext
        // Both use cases get the same scope, person id, uiState and emitEvent.
        mainInformationTabUseCase.bind(viewModelScope,profileContext.eventPersonId,uiState,::emitEvent)
        aboutMeTabUseCase.bind(viewModelScope,profileContext.eventPersonId,uiState,::emitEvent)
    }


    fun onMainInformationChanged(value: String) {
        mainInformationTabUseCase.onFirstNameChanged(value)
    }

    fun onMainInfoFieldChanged(value: String) {
        mainInformationTabUseCase.onJobTitleChanged(value)
    }

    fun onMainInfoSubmitted(value: String) {
        mainInformationTabUseCase.onLastNameChanged(value)
    }

    fun onMainInfoCountryChanged(value: String) {
        mainInformationTabUseCase.onCompanyChanged(value)
    }


    fun onAboutMeChanged(value: String) {
        aboutMeTabUseCase.onSearchQueryChanged(value)
    }

    fun selectTab(tabIndex: Int) {
        val tabs = uiState.value.tabs
        // Out-of-range indices are ignored; the check uses the current list because loadProfile
        // can rebuild the tabs.
        if (tabIndex in tabs.indices) {
            uiState.update {
                it.copy(
                    selectedTabIndex = tabIndex
                )
            }
        }
    }


    fun onPreviousTab() {
        val currentIndex = uiState.value.selectedTabIndex
        // Stops at the first tab: at index 0 nothing changes.
        if (currentIndex > 0) {
            selectTab(currentIndex - 1)
        }
    }

    fun onNextTab() {
        val currentIndex = uiState.value.selectedTabIndex
        // With three tabs, index 2 is the last, so 2 < 2 fails and the call does nothing.
        if (currentIndex < uiState.value.tabs.size - 1) {
            selectTab(currentIndex + 1)
        }
    }

    fun onFieldUpdated(fieldId: String, updatedField: FormField) {
        aboutMeTabUseCase.onFieldChanged(fieldId, updatedField)
    }

    fun onFieldChanged(fieldId: String, updatedField: FormField) {
        aboutMeTabUseCase.onFieldSaved(fieldId, updatedField)
    }

    fun onFieldEditRequested(fieldId: String) {
        // Only emits an effect; the screen state is not changed.
        events.value = ScreenEffect.LaunchFilePicker(fieldId)
    }

    fun onFieldImageSelected(fieldId: String, uri: Uri) {
        aboutMeTabUseCase.onMediaSelected(fieldId, uri)
    }

    fun onRetry() {
        loadProfile()
    }

    fun resetEvent() {
        events.value = ScreenEffect.Nothing
    }

    fun onValidateForm() {
        val fields = mainInformationTabUseCase.currentValue
        // With no current value or an empty one, the photo picker opens directly; otherwise the
        // options dialog is shown.
        if (fields == null || fields.isEmpty()) {
            events.value = ScreenEffect.LaunchPhotoPicker
        } else {
            uiState.update { it.copy(showProfilePictureOptionsDialog = true) }
        }

    }


    fun onImagePicked(uri: Uri) {
        // A picked image is sent to cropping first; the cropped result comes back through
        // onImageCropped.
        events.value = ScreenEffect.LaunchCrop(uri)

    }

    fun onDeleteImageClicked() {
        // Closes the dialog before the use-case call starts, so it is gone even if that call
        // suspends or fails.
        uiState.update {
            it.copy(
                showProfilePictureOptionsDialog = false
            )
        }
        viewModelScope.launch {
            mainInformationTabUseCase.collectEvents(
                eventPersonId = initData.profileContext.eventPersonId)

        }


    }

    fun onUnsupportedAction() {
        val message = stringResourceProvider.getString(ResourceIds.unsupportedAction)
        events.value = ScreenEffect.ShowErrorMessage(message)
    }

    fun onImageCropped(croppedUri: Uri) {
        // Runs in viewModelScope, so the photo call is cancelled when the view model is cleared.
        viewModelScope.launch {
            mainInformationTabUseCase.collectPhotoEvents(croppedUri, initData.profileContext.eventPersonId)
        }
    }

    fun clearEvent() {
        // Has the same effect as resetEvent.
        events.value = ScreenEffect.Nothing
    }

    fun dismissDialog() {
        uiState.update {
            it.copy(
                showProfilePictureOptionsDialog = false
            )
        }
    }

    fun onChooseNewImageClicked() {
        // Closes the options dialog and opens the photo picker in one step.
        uiState.update {
            it.copy(
                showProfilePictureOptionsDialog = false
            )
        }
        events.value = ScreenEffect.LaunchPhotoPicker
    }

    fun onSupportClicked() {
        viewModelScope.launch {
            val eventId = initData.profileContext.eventIdOf()
            when (
                val result = supportHandler.openSupport(eventId)
            ) {
                is SupportResult.OpenAppSupportUrl -> {
                    events.value = ScreenEffect.OpenAppSupportUrl(result.url)
                }

                is SupportResult.ProcessedSupportResult.Error -> {
                    events.value = ScreenEffect.ShowErrorMessage(result.message)
                }

                // Success needs no effect; only a URL or an error message is passed to the screen.
                SupportResult.ProcessedSupportResult.Success -> {
                    Unit
                }
            }
        }
    }


}
