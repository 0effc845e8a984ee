/*
 * Keeps the main-information tab of an edit-profile screen in step with user edits and with saves
 * done elsewhere. bind stores the shared screen-state flow and effect callback and creates one
 * updater per text field. Each change handler writes the raw text into the tab at once, then
 * passes the trimmed text to that field's updater; progress and errors coming back from updaters
 * are folded into the same content, and reported failures become error effects. Photo upload and
 * delete flows are handled the same way through handleEvent. Every read and write goes through
 * currentContent and updateState, which need bind to have run and the tab to be loaded.
 */
package com.dravono.apps.feature.editprofile.usecase

import android.net.Uri
import app.editprofile.ContentState
import app.editprofile.EditProfileScreenState
import app.editprofile.FieldState
import app.editprofile.ProfileItem
import app.editprofile.ProfileSection.MainInformation as MainInformationSection
import app.editprofile.ScreenEffect
import app.editprofile.withProgress
import app.editprofile.withValue
import app.editprofile.withValueAndError
import app.profile.ProfileFieldUpdate
import app.ui.loading.LoadState
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdateEvent
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdateManager
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdater
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainInformationTabUseCase(
    private val fieldUpdateManager: FieldUpdateManager,
    private val manageProfilePhotoUseCase: ManageProfilePhotoUseCase,
    private val stringResourceProvider: ResourceProvider
) {
    /**
     * Null until bind runs; the change handlers call these with safe calls, but they reach
     * updateState first, which fails while screenStateFlow is still null.
     */
    private var firstNameField: FieldUpdater<String>? = null
    private var lastNameField: FieldUpdater<String>? = null
    private var jobTitleField: FieldUpdater<String>? = null
    private var companyField: FieldUpdater<String>? = null
    private var screenStateFlow: MutableStateFlow<EditProfileScreenState>? = null
    private var screenEventEmitter: ((ScreenEffect) -> Unit)? = null
    /**
     * Resolved on first use, which is the first blank first or last name, and formatted with the
     * single argument "1".
     */
    private val defaultValue by lazy {
        stringResourceProvider.getStringWithArgs(stringRes = ResourceIds.requiredFieldError, 1.toString())
    }

    /**
     * Reads through currentContent, so it throws when unbound or when the tab is not loaded.
     */
    val currentValue: String?
        get() = currentContent().photoUrl.value

    /**
     * Must run before any other public member; each call creates new updaters and launches new
     * collectors in the given scope.
     */
    fun bind(
        scope: CoroutineScope,
        eventPersonId: String,
        screenStateFlow: MutableStateFlow<EditProfileScreenState>,
        screenEventEmitter: (ScreenEffect) -> Unit
    ) {
        this.screenStateFlow = screenStateFlow
        this.screenEventEmitter = screenEventEmitter

        // Each updater turns an emitted value into its ProfileFieldUpdate, and bindField maps that
        // updater's progress and error onto the matching field of the section.
        firstNameField = fieldUpdateManager
            .createFieldUpdater<String>(scope, eventPersonId) { ProfileFieldUpdate.FirstName(it) }
            .bindField(scope) { content, progress, error -> content.copy(firstName = content.firstName.withProgress(
                progress,
                error
            )) }
        lastNameField = fieldUpdateManager
            .createFieldUpdater<String>(scope, eventPersonId) { ProfileFieldUpdate.LastName(it) }
            .bindField(scope) { content, progress, error -> content.copy(lastName = content.lastName.withProgress(
                progress,
                error
            )) }
        jobTitleField = fieldUpdateManager
            .createFieldUpdater<String>(scope, eventPersonId) { ProfileFieldUpdate.JobTitle(it) }
            .bindField(scope) { content, progress, error -> content.copy(jobTitle = content.jobTitle.withProgress(
                progress,
                error
            )) }
        companyField = fieldUpdateManager
            .createFieldUpdater<String>(scope, eventPersonId) { ProfileFieldUpdate.Organization(it) }
            .bindField(scope) { content, progress, error ->
                content.copy(
                    organization = content.organization.withProgress(
                        progress,
                        error
                    )
                )
            }
    }

    fun onFirstNameChanged(value: String) {
        // The raw text is shown so the cursor and spacing stay as typed, while the trimmed text is
        // sent; for "  Ann " the field shows "  Ann " and "Ann" is emitted, while "   " shows the
        // required error and emits "" with skipUpdate true.
        val trimmed = value.trim()
        val isBlank = trimmed.isEmpty()

        transformContent {
            copy(firstName = firstName.withValueAndError(value, errorMessage = if (isBlank) defaultValue else null))
        }

        firstNameField?.emit(trimmed, skipUpdate = isBlank)
    }

    fun onJobTitleChanged(value: String) {
        val trimmed = value.trim()

        // Job title and company carry no required check, so a blank trimmed value is emitted like
        // any other.
        transformContent { copy(jobTitle = jobTitle.withValue(value)) }
        jobTitleField?.emit(trimmed)
    }

    fun onLastNameChanged(value: String) {
        val trimmed = value.trim()
        val isBlank = trimmed.isEmpty()

        transformContent {
            copy(lastName = lastName.withValueAndError(value, errorMessage = if (isBlank) defaultValue else null))
        }
        lastNameField?.emit(trimmed, skipUpdate = isBlank)
    }

    fun onCompanyChanged(value: String) {
        val trimmed = value.trim()

        transformContent { copy(organization = organization.withValue(value)) }
        companyField?.emit(trimmed)
    }

    /**
     * Suspends until the upload flow completes, routing each state through handleEvent.
     */
    suspend fun collectPhotoEvents(uri: Uri, eventPersonId: String) {
        manageProfilePhotoUseCase
            .uploadPhoto(uri, eventPersonId)
            .collect {
                handleEvent(it)
            }
    }

    /**
     * Collects the delete flow, not general events, with the same routing as uploads.
     */
    suspend fun collectEvents(eventPersonId: String) {
        manageProfilePhotoUseCase
            .deletePhoto(eventPersonId = eventPersonId)
            .collect {
                handleEvent(it)
            }
    }

    // Reflects the updater's progress and errors in the screen state.
    private fun <T> FieldUpdater<T>.bindField(
        scope: CoroutineScope,
        updateFieldState: (MainInformationSection, LoadState, String?) -> MainInformationSection
    ) = apply {
        // The collector runs for the life of the scope passed to bind.
        scope.launch {
            // Field state changes rewrite the field's progress and error, while Error events
            // become one error effect each; events with a null message are dropped.
            updates.collect { event ->
                when (event) {
                    is FieldUpdateEvent.FieldStateChanged ->
                        updateState {
                            updateFieldState(
                                this,
                                event.progressUiState,
                                event.fieldError?.message
                            )
                        }

                    is FieldUpdateEvent.Error -> event.message?.let { message ->
                        screenEventEmitter?.invoke(
                            ScreenEffect.ShowErrorMessage(message)
                        )
                    }
                }
            }
        }
    }

    /**
     * The receiver given by updateState is ignored and currentContent is read again, so the
     * transform sees the latest stored section.
     */
    private fun transformContent(transform: MainInformationSection.() -> MainInformationSection) {
        updateState { transform(currentContent()) }
    }

    private fun updateState(transform: MainInformationSection.() -> MainInformationSection) {
        // The new section is built once from a read made before update, so if update retries on a
        // concurrent change it stores this same section.
        val newContent = currentContent().transform()
        val flow = requireNotNull(screenStateFlow)
        flow.update { state ->
            state.copy(
                tabs = state.tabs
                    .map {
                        // Every MainInformation tab is replaced with Loaded content while other
                        // tabs keep their place and state.
                        when (it) {
                            is ProfileItem.MainInformation -> it.copy(state = ContentState.Loaded(newContent))
                            else -> it
                        }
                    }
                    .toImmutableList()
            )
        }
    }

    private fun currentContent(): MainInformationSection {
        // last() throws when no MainInformation tab exists; with several, only the last one is
        // read.
        val tab = requireNotNull(screenStateFlow)
            .value
            .tabs
            .filterIsInstance<ProfileItem.MainInformation>()
            .last()

        // Loading or LoadError stops the caller with an IllegalStateException, so no edit is
        // applied to an unloaded tab.
        return when (val state = tab.state) {
            is ContentState.Loaded -> state.content
            is ContentState.Loading, is ContentState.LoadError -> error("MyMainInformation tab is not loaded yet!")
        }
    }

    /**
     * The casts inside applyFieldValue and applyPhotoLoading hold only because each is called from
     * its own branch here.
     */
    private fun handleEvent(event: PhotoUpdateState) {
        when (event) {
            is PhotoUpdateState.ProgressChanged -> {
                updateState { applyFieldValue(event) }
            }

            is PhotoUpdateState.PhotoUrlUpdated -> {
                updateState { applyPhotoLoading(event) }
            }

            is PhotoUpdateState.Error -> event.message?.let { message ->
                screenEventEmitter?.invoke(
                    ScreenEffect.ShowErrorMessage(message)
                )
            }
        }
    }

    /**
     * An editable photo field takes the new URL and is marked LOADING; a non-editable one is
     * returned unchanged.
     */
    private fun MainInformationSection.applyPhotoLoading(
        update: PhotoUpdateState
    ): MainInformationSection =
        copy(
            photoUrl = when (val field = photoUrl) {
                is FieldState.Editable -> field.copy(
                    value = (update as PhotoUpdateState.PhotoUrlUpdated).url,
                    progressUiState = LoadState.LOADING
                )

                is FieldState.NonEditable -> field
            }
        )

    /**
     * Progress and error message come straight from the ProgressChanged event.
     */
    private fun MainInformationSection.applyFieldValue(
        update: PhotoUpdateState
    ): MainInformationSection = copy(
        photoUrl = photoUrl.withProgress(
            (update as PhotoUpdateState.ProgressChanged).state,
            update.errorMessage
        )
    )

    private companion object
}
