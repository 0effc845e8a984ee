/*
 * Drives the About Me tab of the profile edit screen. bind stores a coroutine scope, the shared
 * screen-state flow and an effect callback, creates a field updater for the biography text and
 * passes custom-field work to a CustomFieldsManager. Every edit rewrites the About Me section
 * inside the shared state through updateState, and the biography updater's events feed progress
 * and errors back into that same section. bind must run before any edit callback, because
 * updateState requires the state flow that bind stores.
 */
package com.dravono.apps.feature.editprofile.usecase

import android.net.Uri
import jalritec.FormField
import jalritec.MediaSource as Media
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdateEvent
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdateManager
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdater
import app.editprofile.ContentState
import app.editprofile.EditProfileScreenState
import app.editprofile.ProfileItem
import app.editprofile.ProfileSection
import app.editprofile.ScreenEffect
import app.editprofile.withProgress
import app.editprofile.withValue
import eventdate.EventDateFormatter
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uploadinfo.FileUploadInfoResolver as MediaFromUriResolver
import app.profile.ProfileFieldUpdate

class AboutMeTabUseCase(
    private val fieldUpdateManager: FieldUpdateManager,
    private val updateCustomFieldUseCase: UpdateCustomFieldUseCase,
    private val mediaFromUriResolver: MediaFromUriResolver,
    private val simpleDateFormatter: EventDateFormatter,
) {
    /**
     * Set in bind. The values it receives become Biography field updates for the bound person, and
     * collectEvents collects its events.
     */
    private var searchQueryField: FieldUpdater<String?>? = null
    private var screenStateFlow: MutableStateFlow<EditProfileScreenState>? = null
    private var screenEventEmitter: ((ScreenEffect) -> Unit)? = null
    private var scope: CoroutineScope? = null
    /**
     * In bind it receives accessors that read and rewrite customFields through the same state
     * flow, so custom fields and the biography share one state.
     */
    private val eventHandler =
        CustomFieldsManager(
            fieldUpdateManager = fieldUpdateManager,
            updateCustomFieldUseCase = updateCustomFieldUseCase,
            simpleDateFormatter = simpleDateFormatter,
        )

    fun bind(
        scope: CoroutineScope,
        eventPersonId: String,
        screenStateFlow: MutableStateFlow<EditProfileScreenState>,
        screenEventEmitter: (ScreenEffect) -> Unit,
    ) {
        this.scope = scope
        this.screenStateFlow = screenStateFlow
        this.screenEventEmitter = screenEventEmitter
        searchQueryField =
            fieldUpdateManager
                .createFieldUpdater(
                    scope = scope,
                    eventPersonId = eventPersonId,
                    createFieldUpdate = { value: String? -> ProfileFieldUpdate.Biography(value) },
                ).collectEvents(scope)
        // getCustomFields reads the current state on each call, not a snapshot. updateCustomFields
        // goes through updateState, so custom-field changes retry on conflict just like biography
        // changes.
        eventHandler.attach(
            scope = scope,
            eventPersonId = eventPersonId,
            screenEventEmitter = screenEventEmitter,
            getCustomFields = { findAboutMeContent(screenStateFlow.value).customFields },
            updateCustomFields = { transform ->
                updateState { content -> content.copy(customFields = transform(content.customFields)) }
            },
            resolveMediaFromUri = ::resolveMediaFromUri,
        )
    }

    fun clear() {
        eventHandler.initUpdaters()
    }

    /**
     * The state keeps the raw text as typed, but a blank value is emitted as null; for example "
     * " stays on screen while null is sent.
     */
    fun onSearchQueryChanged(value: String) {
        val searchText = value.ifBlank { null }
        updateState { content -> content.copy(biography = content.biography.withValue(value)) }
        searchQueryField?.emit(searchText)
    }

    fun onFieldChanged(
        fieldId: String,
        updatedField: FormField,
    ) {
        eventHandler.updateField(fieldId, updatedField)
    }

    fun onFieldSaved(
        fieldId: String,
        updatedField: FormField,
    ) {
        eventHandler.applyFieldUpdate(fieldId, updatedField)
    }

    fun onMediaSelected(
        fieldId: String,
        uri: Uri,
    ) {
        eventHandler.attachMedia(fieldId, uri)
    }

    /**
     * Launches collection of the updater's events in scope and returns the updater, so bind can
     * assign it in one expression. FieldStateChanged sets the biography's progress and error text.
     * An Error with a message becomes a one-off error effect, and an Error without a message is
     * dropped.
     */
    private fun FieldUpdater<String?>.collectEvents(scope: CoroutineScope): FieldUpdater<String?> {
        scope.launch {
            updates.collect { event ->
                when (event) {
                    is FieldUpdateEvent.FieldStateChanged -> {
                        updateState { content ->
                            content.copy(
                                biography =
                                    content.biography.withProgress(
                                        progress = event.progressUiState,
                                        errorMessage = event.fieldError?.message,
                                    ),
                            )
                        }
                    }

                    is FieldUpdateEvent.Error -> {
                        event.message?.let { message ->
                            screenEventEmitter?.invoke(ScreenEffect.ShowErrorMessage(message))
                        }
                    }
                }
            }
        }
        return this
    }

    /**
     * Throws if the About Me tab is loading or failed to load, and first() throws if no About Me
     * tab exists. Callers must therefore run only after that tab has loaded.
     */
    private fun findAboutMeContent(state: EditProfileScreenState): ProfileSection.AboutMe =
        when (val tabState = state.tabs.filterIsInstance<ProfileItem.AboutMe>().first().state) {
            is ContentState.Loaded -> tabState.content
            is ContentState.LoadError,
            ContentState.Loading,
            -> error("About Me tab is not loaded yet!")
        }

    /**
     * Returns null when the resolver cannot resolve the URI. Both media kinds keep the URI string
     * as their url and are marked local, which is the flag uploadMediaIfNeeded checks before
     * uploading.
     */
    private fun resolveMediaFromUri(uri: Uri): Media? {
        val resolved = mediaFromUriResolver.resolve(uri) ?: return null
        return if (resolved.isImage) {
            Media.ImageSource(url = uri.toString(), isLocal = true)
        } else {
            Media.FileSource(
                url = uri.toString(),
                fileName = resolved.fileName,
                isLocal = true,
            )
        }
    }

    // Replaces the About Me content atomically, retrying while the state changes concurrently.
    private fun updateState(transform: (ProfileSection.AboutMe) -> ProfileSection.AboutMe) {
        // Throws if bind has not been called.
        val currentFlow = requireNotNull(screenStateFlow)
        var changed: Boolean
        // compareAndSet fails if another writer replaced the state after it was read, so the loop
        // rereads and reapplies transform. transform can therefore run more than once and must not
        // have side effects.
        do {
            val currentValue = currentFlow.value
            val currentContent = findAboutMeContent(currentValue)
            val newContent = transform(currentContent)
            // Every AboutMe tab becomes Loaded with the new content, and other tabs are kept as
            // they are.
            val newTabs =
                currentValue.tabs
                    .map { tab ->
                        if (tab is ProfileItem.AboutMe) {
                            tab.copy(state = ContentState.Loaded(newContent))
                        } else {
                            tab
                        }
                    }.toImmutableList()
            changed =
                currentFlow.compareAndSet(
                    currentValue,
                    currentValue.copy(tabs = newTabs),
                )
        } while (!changed)
    }
}
