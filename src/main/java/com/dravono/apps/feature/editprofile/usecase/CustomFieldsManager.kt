/*
 * Keeps a screen's list of custom form fields in step with one background updater per field. After
 * attach supplies the scope, person id and callbacks, initUpdaters creates an updater for each
 * field id. It launches a collector that folds the updater's progress and error events back into
 * the shared list or shows an error message. updateField, applyFieldUpdate and attachMedia write a
 * changed field into that list through the updateCustomFields callback, then hand it to that
 * field's updater. attach must run before any other method, since every callback is a lateinit
 * property.
 */
package com.dravono.apps.feature.editprofile.usecase

import android.net.Uri
import android.util.Patterns
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdateEvent
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdateManager
import com.dravono.apps.feature.editprofile.usecase.manager.FieldUpdater
import jalritec.FieldError
import jalritec.FormField
import jalritec.MediaSource
import app.editprofile.ScreenEffect
import eventdate.DatePattern
import eventdate.EventDateFormatter
import java.time.Instant
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.ui.loading.LoadState

class CustomFieldsManager(
    private val fieldUpdateManager: FieldUpdateManager,
    private val updateCustomFieldUseCase: UpdateCustomFieldUseCase,
    private val simpleDateFormatter: EventDateFormatter,
) {
    /**
     * Keyed by field id. An id gets an updater at most once, so calling initUpdaters again only
     * covers fields added since the last call.
     */
    private val fieldUpdaters = mutableMapOf<String, FieldUpdater<FormField>>()
    private lateinit var scope: CoroutineScope
    private lateinit var eventPersonId: String
    private lateinit var screenEventEmitter: (ScreenEffect) -> Unit
    private lateinit var getCustomFields: () -> ImmutableList<FormField>?
    private lateinit var updateCustomFields: (
        (ImmutableList<FormField>) -> ImmutableList<FormField>,
    ) -> Unit
    private lateinit var resolveMediaFromUri: (Uri) -> MediaSource?

    fun initUpdaters() {
        // A null field list creates nothing.
        val currentFields = getCustomFields()
        currentFields?.forEach { field ->
            if (field.properties.id !in fieldUpdaters) {
                val updater = fieldUpdateManager.createCustomFieldUpdater(
                    scope,
                    eventPersonId,
                    updateCustomFieldUseCase,
                )
                fieldUpdaters[field.properties.id] = updater
                // Collection runs in the attached scope, so it ends when that scope is cancelled.
                collectUpdates(field.properties.id, updater)
            }
        }
    }

    /**
     * Only stores the collaborators. Any other public method called first throws
     * UninitializedPropertyAccessException on reading a lateinit property.
     */
    fun attach(
        scope: CoroutineScope,
        eventPersonId: String,
        screenEventEmitter: (ScreenEffect) -> Unit,
        getCustomFields: () -> ImmutableList<FormField>?,
        updateCustomFields: (
            (ImmutableList<FormField>) -> ImmutableList<FormField>,
        ) -> Unit,
        resolveMediaFromUri: (Uri) -> MediaSource?,
    ) {
        this.scope = scope
        this.eventPersonId = eventPersonId
        this.screenEventEmitter = screenEventEmitter
        this.getCustomFields = getCustomFields
        this.updateCustomFields = updateCustomFields
        this.resolveMediaFromUri = resolveMediaFromUri
    }

    fun updateField(fieldId: String, updatedField: FormField) {
        // Date fields get their display text rebuilt from dateMillis before storing, so the list
        // and the updater see the same text.
        val fieldWithNormalizedDate = normalizeDateField(updatedField)
        updateCustomFields { fields -> fields.replaceFieldValue(fieldId, fieldWithNormalizedDate) }
        // A field with no updater yet (initUpdaters not run, or unknown id) is still stored in the
        // list but sent nowhere.
        fieldUpdaters[fieldId]?.emit(fieldWithNormalizedDate)
    }

    /**
     * Unlike updateField, this stores the field exactly as given, with no date normalization, and
     * calls emitImmediate instead of emit.
     */
    fun applyFieldUpdate(fieldId: String, updatedField: FormField) {
        updateCustomFields { fields ->
            fields.replaceFieldValueCopy(fieldId, updatedField)
        }
        fieldUpdaters[fieldId]?.emitImmediate(updatedField)
    }

    private fun collectUpdates(
        fieldId: String,
        updater: FieldUpdater<FormField>,
    ) {
        scope.launch {
            updater.updates.collect(FieldUpdateCollector(fieldId))
        }
    }

    /**
     * Uses the device's default zone, so the same millis can format to different calendar days on
     * devices in different zones.
     */
    private fun formatDate(millis: Long): String {
        val zonedDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())
        return simpleDateFormatter.format(zonedDate, DatePattern.DATE_FULL_YEAR)
    }

    private inner class FieldUpdateCollector(
        private val fieldId: String,
    ) : FlowCollector<FieldUpdateEvent> {
        /**
         * Runs on the coroutine launched in collectUpdates, one collector per field id.
         */
        override suspend fun emit(value: FieldUpdateEvent) {
            handleEvent(value)
        }

        private fun handleEvent(event: FieldUpdateEvent) {
            when (event) {
                is FieldUpdateEvent.FieldStateChanged -> {
                    // Only the progress state and error are replaced. The value comes from the
                    // list as it is now, so edits made while an update was in flight are kept.
                    updateCustomFields { fields -> fields.applyEventToFields(fieldId, event) }
                }

                is FieldUpdateEvent.Error -> {
                    // An error event with a null message is dropped without showing anything.
                    event.message?.let { message ->
                        screenEventEmitter(
                            ScreenEffect.ShowErrorMessage(message),
                        )
                    }
                }
            }
        }

        private fun ImmutableList<FormField>.applyEventToFields(
            fieldId: String,
            event: FieldUpdateEvent.FieldStateChanged,
        ): ImmutableList<FormField> =
            map { field ->
                if (field.properties.id == fieldId) {
                    // Both progress state and error are overwritten, so an event with a null
                    // fieldError clears any earlier error.
                    withProgressState(
                        field = field,
                        progressUiState = event.progressUiState,
                        error = event.fieldError,
                    )
                } else {
                    field
                }
            }.toImmutableList()
    }

    /**
     * Does nothing if the uri resolves to no media source or no MediaField has this id.
     */
    fun attachMedia(fieldId: String, uri: Uri) {
        val source = resolveMediaFromUri(uri)
        if (source != null) {
            val fields = getCustomFields()
            val field = fields?.filterIsInstance<FormField.MediaField>()?.find { it.properties.id == fieldId }
            field?.let {
                // Marked LOADING so the field shows progress until the updater reports a new state
                // through FieldStateChanged.
                val updatedField = it.copy(
                    properties = it.properties.copy(progressUiState = LoadState.LOADING),
                    value = source,
                )
                updateCustomFields { fieldList ->
                    fieldList.replaceMediaField(fieldId, updatedField)
                }
                fieldUpdaters[fieldId]?.emit(updatedField)
            }
        }
    }

    // True only for a URL field whose text is present but not a valid web URL.
    private fun FormField.isNonUrlTextField(): Boolean =
        when (this) {
            is FormField.Date,
            is FormField.LongText,
            is FormField.MediaField,
            is FormField.MultiSelect,
            is FormField.MultipleText,
            is FormField.Number,
            is FormField.SingleSelect,
            is FormField.Text,
            -> false

            is FormField.Url -> url.isNonUrlText()
        }

    /**
     * Null or blank text returns false, so an empty URL field passes. For example, "abc def" fails
     * WEB_URL and returns true.
     */
    private fun String?.isNonUrlText(): Boolean =
        !this.isNullOrBlank() && !Patterns.WEB_URL.matcher(this).matches()

    /**
     * Replaces every element whose id matches. If none matches, the list keeps the same contents.
     */
    private fun ImmutableList<FormField>.replaceFieldValue(
        fieldId: String,
        field: FormField,
    ) =
        map { customField ->
            if (customField.properties.id == fieldId) field else customField
        }.toImmutableList()

    /**
     * Swaps in the given field for each element with a matching id and leaves the others as they
     * are.
     */
    private fun ImmutableList<FormField>.replaceFieldValueCopy(
        fieldId: String,
        field: FormField,
    ) =
        map { customField ->
            if (customField.properties.id == fieldId) {
                field
            } else {
                customField
            }
        }.toImmutableList()

    /**
     * Matches only MediaField elements, so a non-media field with the same id is left untouched.
     */
    private fun ImmutableList<FormField>.replaceMediaField(
        fieldId: String,
        field: FormField.MediaField,
    ) = map { customField ->
        if (customField is FormField.MediaField && customField.properties.id == fieldId) field else customField
    }.toImmutableList()

    /**
     * For example, a Date with null dateMillis gets null text. Otherwise the millis are formatted
     * in the device zone with DATE_FULL_YEAR.
     */
    private fun normalizeDateField(field: FormField): FormField =
        when (field) {
            is FormField.Date -> {
                field.copy(text = field.dateMillis?.let(::formatDate))
            }

            is FormField.LongText,
            is FormField.MediaField,
            is FormField.MultiSelect,
            is FormField.MultipleText,
            is FormField.Number,
            is FormField.SingleSelect,
            is FormField.Text,
            is FormField.Url,
            -> field
        }

    /**
     * A copy is made for each subclass because copy is generated per data class. The exhaustive
     * when means a new FormField type fails to compile until it gets a branch here.
     */
    private fun withProgressState(
        field: FormField,
        progressUiState: LoadState,
        error: FieldError?,
    ): FormField {
        val properties =
            field.properties.copy(
                progressUiState = progressUiState,
                error = error,
            )

        return when (field) {
            is FormField.Text -> field.copy(properties = properties)
            is FormField.LongText -> field.copy(properties = properties)
            is FormField.Number -> field.copy(properties = properties)
            is FormField.Date -> field.copy(properties = properties)
            is FormField.Url -> field.copy(properties = properties)
            is FormField.SingleSelect -> field.copy(properties = properties)
            is FormField.MultiSelect -> field.copy(properties = properties)
            is FormField.MultipleText -> field.copy(properties = properties)
            is FormField.MediaField -> field.copy(properties = properties)
        }
    }
}
