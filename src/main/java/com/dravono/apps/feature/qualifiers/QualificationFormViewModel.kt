package com.dravono.apps.feature.qualifiers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.ConnectionFormRepository
import com.dravono.apps.core.ui.ErrorMessageProvider
import app.contact.ContactInfo
import app.event.BasicEventData
import app.exhibitor.Exhibitor
import app.exhibitor.form.ButtonState
import app.exhibitor.form.ExhibitorState
import app.exhibitor.form.FormFieldUiConverter
import app.exhibitor.form.Question
import app.exhibitor.form.QuestionStateUpdater
import app.exhibitor.form.RatingAndNotes
import app.connection2.PublicPersonBaseData
import app.connection2.ConnectionInfo
import app.model.SimpleExhibitorData
import app.model.SimplePersonData
import app.eventinfo.EventInfoMapper as EventInfoToUiModelConverter
import app.qualification.DataResult
import app.qualification.MembersEntry
import app.qualification.QualificationForm
import form.FormFieldReply
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for loading and managing qualification form state.
 *
 * @param initParams Initialization parameters.
 * @param qualificationRepository Repository for qualification data and form submission (including connection contacts).
 * @param formFieldUiConverter Converter for transforming form questions/options into UI models.
 * @param exceptionHandler Handler for exceptions.
 * @param qualificationFormCreationLinkGenerator Generator for the qualification form creation link.
 * @param eventDataConverter Converter for event data to UI models.
 * @param eventForQualificationPicker Picker for selecting the event for qualification.
 * @param userRepository Repository for user contact info (notes, rating).
 * @param qualificationFormDataRepository Repository for fetching qualification forms (exhibitor members, contact info).
 */
class QualificationFormViewModel(
    private val initParams: QualificationFormInitParams,
    private val qualificationRepository: ConnectionFormRepository,
    private val formFieldUiConverter: FormFieldUiConverter,
    private val exceptionHandler: ErrorMessageProvider,
    private val qualificationFormCreationLinkGenerator: LorveVanQualificationFormLinkGenerator,
    private val eventDataConverter: EventInfoToUiModelConverter,
    private val eventForQualificationPicker: CurrentEventSelector,
    private val userRepository: BadgeScanRepository,
    private val qualificationFormDataRepository: QualificationFormDataRepository
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<FormState>(FormState.LoadingState)
    private val uiState: StateFlow<FormState> = mutableUiState.asStateFlow()

    /**
     * None2 is the idle value that resetEffect restores.
     */
    private val mutableEffects = MutableStateFlow<FormEvent>(FormEvent.None)
    private val effects: StateFlow<FormEvent> = mutableEffects.asStateFlow()

    private var currentForm: QualificationFormData? = null
    private var selectedForm: QualificationForm? = null
    private var selectedExhibitorId: String? = null
    private var eventId: String? = null
    private var availableEvents: List<BasicEventData>? = null

    init {
        loadForm()
    }

    /**
     * Converts a single question into its corresponding answer field replies.
     * Returns null if the question has no valid answer.
     */
    private fun mapQuestionToAnswers(question: Question): List<FormFieldReply>? {
        return when (question) {
            is Question.MultiSelectQuestion -> {
                // A multi-select question with no selected option yields null, so it is skipped
                // like any other unanswered question.
                question.selectedOptionIds
                    .map { optionId -> FormFieldReply(question.id, optionId) }
                    .nullIfEmptyCollection()
            }

            is Question.SingleSelectQuestion -> {
                question.selectedOptionId?.let { optionId ->
                    listOf(FormFieldReply(question.id, optionId))
                }
            }

            is Question.TextQuestion -> {
                // Text that nullIfBlankText turns into null counts as unanswered and sends no
                // reply.
                question.content.nullIfBlankText()?.let { content ->
                    listOf(FormFieldReply(question.id, content))
                }
            }
        }
    }

    /**
     * Collects all user-provided answers from the current form state.
     * Iterates over each question and extracts the appropriate fields.
     */
    private fun collectAnswers(): List<FormFieldReply> {
        // Questions without an answer are dropped, while a multi-select question adds one reply
        // per selected option. For example, two selected options plus a blank text question give
        // two replies. This is empty when the state is not LoadedState.
        return getLoadedState()?.questions
            ?.mapNotNull { mapQuestionToAnswers(it) }
            ?.flatten()
            .orEmpty()
    }

    private fun getLoadedState(): FormState.LoadedState? = mutableUiState.value as? FormState.LoadedState

    private fun toProfileData(basicPersonInfo: PublicPersonBaseData) = SimplePersonData(
        firstName = basicPersonInfo.firstName.orEmpty(),
        lastName = basicPersonInfo.lastName.orEmpty(),
        jobTitle = basicPersonInfo.jobTitle,
        organization = basicPersonInfo.organization,
        photoUrl = basicPersonInfo.photoUrl
    )

    private fun findSelectedEvent(): EventVisibility {
        val events = availableEvents
        // The event picker is only shown with two or more events, so zero or one event gives
        // NoEventState. In SingleEventMode availableEvents is never loaded and stays null, so this
        // branch always applies there.
        return if (events.isNullOrEmpty() || events.size < 2) {
            EventVisibility.Hide
        } else {
            // This throws if eventId is null or not found among the available events, so with two
            // or more events eventId must be one of their ids.
            val selectedEventData = events.first { it.id == requireNotNull(eventId) }
            EventVisibility.Show(eventDataConverter.toUiModel(selectedEventData))
        }
    }

    private fun buildExhibitorState(
        exhibitorMembers: List<MembersEntry<QualificationForm>>,
        exhibitor: Exhibitor.ExhibitorWithEventEntry?
    ): ExhibitorState {
        // The exhibitor is shown only when there is more than one member entry to choose between.
        // With one entry or no exhibitor it is hidden.
        return if (exhibitor != null && exhibitorMembers.size > 1) {
            ExhibitorState.Show(
                SimpleExhibitorData(
                    id = exhibitor.basic.id,
                    name = exhibitor.basic.name,
                    type = exhibitor.basic.type,
                    imageUrl = exhibitor.basic.logoUrl,
                    booth = exhibitor.entry.booth
                )
            )
        } else {
            ExhibitorState.Hide
        }
    }

    private fun buildRatingAndNotes(
        connectionInfo: ConnectionInfo,
        contactInfo: ContactInfo?
    ): RatingAndNotes {
        // Each field falls back on its own: contact info wins when set, otherwise the connection's
        // value is used. For example, contact note null and connection note "a" gives "a". A
        // missing rating becomes 0f.
        val notes = contactInfo?.note ?: connectionInfo.note
        val rating = contactInfo?.rating ?: connectionInfo.rating
        return RatingAndNotes(rating = rating?.toFloat() ?: 0f, notes = notes)
    }

    /**
     * Fetches all data needed to build the qualification form in a single call.
     * Delegates to QualificationFormDataRepository.
     */
    private suspend fun fetchFormsAndContactInfo(): QualificationFormData {
        val eventId = when (val mode = initParams.mode) {
            FormMode.EventSelectionMode -> getEventIdForQualification()
            is FormMode.SingleEventMode -> mode.eventId
        }
        return qualificationFormDataRepository.fetchFormsAndContactInfo(
            eventId = eventId,
            personId = initParams.connectionId
        )
    }

    /**
     * Retrieves the event id to use for qualification:
     * - if eventId has already been computed, return it.
     * - otherwise lets [eventForQualificationPicker] pick one from the available events and caches its id.
     */
    private suspend fun getEventIdForQualification(): String? {
        // Once chosen, the event id is kept across reloads. If the picker returns null, nothing is
        // cached and it is asked again on the next load. The event list itself stays cached.
        eventId?.let { return it }
        eventId = eventForQualificationPicker.selectCurrentEvent(getEventsAvailableToUse())?.id
        return eventId
    }

    /**
     * Fetches and caches the list of events available for the connection with {connectionId}.
     * Subsequent calls return the cached list.
     */
    private suspend fun getEventsAvailableToUse(): List<BasicEventData> {
        // An empty list is also cached, so the repository is asked for events at most once per
        // ViewModel.
        return availableEvents ?: run {
            val events = qualificationRepository.getConnectionContacts(initParams.connectionId)
            availableEvents = events
            events
        }
    }

    private fun getCurrentFormResult(): DataResult<QualificationForm>? {
        // This throws until a load has succeeded. Callers like emitConnections and selectExhibitor
        // must run only after the form is loaded.
        return when (val exhibitorMembersData = requireNotNull(currentForm).exhibitorMembersData) {
            EventState.NoEvent -> null
            is EventState.WithEvent -> exhibitorMembersData.eventExhibitorMembers
        }
    }

    private fun updateLoadedState(block: (FormState.LoadedState) -> FormState.LoadedState) {
        // Updates are ignored while loading or in error, so no LoadedState is ever built from
        // another state.
        val currentState = mutableUiState.value as? FormState.LoadedState ?: return
        mutableUiState.value = block(currentState)
    }

    private fun applyRatingUpdate(
        block: (RatingAndNotes) -> RatingAndNotes,
        currentState: FormState.LoadedState
    ): FormState.LoadedState {
        val newRatingAndNotes = block(currentState.ratingAndNotes)
        return currentState.copy(
            ratingAndNotes = newRatingAndNotes,
            resetButtonVisible = currentState.questions.needsCompletion(newRatingAndNotes)
        )
    }

    private fun updateRatingAndNotes(block: (RatingAndNotes) -> RatingAndNotes) {
        updateLoadedState { currentState -> applyRatingUpdate(block, currentState) }
    }

    /**
     * Determines if the user has provided any answers or if rating and notes are not incomplete.
     */
    private fun Iterable<Question>.needsCompletion(ratingAndNotes: RatingAndNotes): Boolean =
        QuestionStateUpdater.run { this@needsCompletion.hasAnyAnswer() } || !ratingAndNotes.isIncomplete

    private fun loadForm() {
        // Every load, including reload and selectEvent, replaces the shown form with LoadingState.
        // Edits made meanwhile are dropped, because updates require LoadedState.
        mutableUiState.value = FormState.LoadingState

        viewModelScope.launch {
            runCatching { fetchFormsAndContactInfo() }
                .onSuccess { formData ->
                    currentForm = formData
                    val profileData = toProfileData(formData.connectionData.personBase)
                    val ratingAndNotes =
                        buildRatingAndNotes(formData.connectionData.connectionInfo, formData.contactInfo)

                    val uiState = when (val exhibitorMembersData = formData.exhibitorMembersData) {
                        is EventState.WithEvent -> {
                            // The first member entry is the default selection. selectedForm is
                            // null when that entry cannot qualify or has no forms.
                            val exhibitorMembers = exhibitorMembersData.eventExhibitorMembers.items
                            selectedForm = exhibitorMembers.firstOrNull()?.formIfCanQualify()
                            selectedExhibitorId = exhibitorMembers.firstOrNull()?.exhibitor?.basic?.id
                            val exhibitorState =
                                buildExhibitorState(exhibitorMembers, exhibitorMembers.firstOrNull()?.exhibitor)
                            buildUiState(
                                profileData = profileData,
                                form = selectedForm,
                                exhibitorState = exhibitorState,
                                ratingAndNotes = ratingAndNotes,
                                exhibitorCanQualify = exhibitorMembers.firstOrNull()?.canQualify == true,
                            )
                        }
                        // With no event there are no questions and no exhibitor, and only rating
                        // and notes can be edited.
                        EventState.NoEvent -> {
                            FormState.LoadedState(
                                eventState = EventVisibility.Hide,
                                exhibitorState = ExhibitorState.Hide,
                                profileData = profileData,
                                noFormSectionVisible = false,
                                questions = emptyList<Question>().toImmutableList(),
                                ratingAndNotes = ratingAndNotes,
                                resetButtonVisible = emptyList<Question>().needsCompletion(ratingAndNotes),
                                buttonState = ButtonState.Visible,
                            )
                        }
                    }

                    mutableUiState.value = uiState
                }.onFailure { error ->
                    mutableUiState.value = FormState.ErrorState(exceptionHandler.getErrorMessage(error))
                }
        }
    }

    /**
     * Returns the first form of this entry if its exhibitor can qualify.
     */
    private fun MembersEntry<QualificationForm>.formIfCanQualify(): QualificationForm? {
        // Only the first form of a qualifying entry is used. Any further forms are never shown.
        return if (canQualify) this.items.firstOrNull() else null
    }

    /**
     * Combines the profile, exhibitor, and questions into the final form state.
     */
    private fun buildUiState(
        profileData: SimplePersonData,
        form: QualificationForm?,
        exhibitorState: ExhibitorState,
        ratingAndNotes: RatingAndNotes,
        exhibitorCanQualify: Boolean
    ): FormState.LoadedState {
        return if (form != null) {
            val formFieldState: List<Question> = form.questions.map {
                formFieldUiConverter.convert(it)
            }

            // When a form is present, exhibitorCanQualify is always false. It is true only in the
            // branch below, when the entry can qualify but has no form items.
            FormState.LoadedState(
                eventState = findSelectedEvent(),
                exhibitorState = exhibitorState,
                profileData = profileData,
                noFormSectionVisible = false,
                questions = formFieldState.toImmutableList(),
                ratingAndNotes = ratingAndNotes,
                resetButtonVisible = formFieldState.needsCompletion(ratingAndNotes),
                buttonState = ButtonState.Visible,
            )
        } else {
            FormState.LoadedState(
                eventState = findSelectedEvent(),
                exhibitorState = exhibitorState,
                profileData = profileData,
                noFormSectionVisible = exhibitorCanQualify,
                questions = emptyList<Question>().toImmutableList(),
                ratingAndNotes = ratingAndNotes,
                resetButtonVisible = emptyList<Question>().needsCompletion(ratingAndNotes),
                buttonState = ButtonState.Visible,
            )
        }
    }

    /**
     * Saves the rating and notes of the loaded state for the connection.
     */
    private suspend fun saveRatingAndNotes() {
        // Nothing is saved unless the form is loaded. Rating is always sent with rateConnection
        // set to true.
        val loadedState = getLoadedState() ?: return
        userRepository.saveConnectionInfo(
            ContactInfo(
                id = initParams.connectionId,
                rating = loadedState.ratingAndNotes.rating.toDouble(),
                note = loadedState.ratingAndNotes.notes
            ),
            enqueueSyncOnError = true
        )
    }

    /**
     * Public getter used by the view to observe state changes.
     */
    fun getUiState(): StateFlow<FormState> = uiState

    fun getEvents(): StateFlow<FormEvent> = effects

    /**
     * Emits a [FormEvent.OpenEventSelection] effect containing the list of available events
     * so the UI can present a selection. Does nothing if events are not loaded yet.
     */
    fun emitEventList() {
        // Events are only fetched in EventSelectionMode, so in SingleEventMode this emits nothing.
        val events = availableEvents ?: return
        val uiEvents = events.map { eventDataConverter.toUiModel(it) }
        mutableEffects.value = FormEvent.OpenEventSelection(uiEvents)
    }

    /**
     * Emits a [FormEvent.OpenExhibitorSelection] effect with the bravano available
     * for the current form. Does nothing if unavailable.
     */
    fun emitConnections() {
        // This is null when the loaded data has no event, in which case there is nothing to choose
        // from.
        val result = getCurrentFormResult() ?: return
        val bravano = result.items.map {
            SimpleExhibitorData(
                id = it.exhibitor.basic.id,
                name = it.exhibitor.basic.name,
                type = it.exhibitor.basic.type,
                imageUrl = it.exhibitor.basic.logoUrl,
                booth = it.exhibitor.entry.booth
            )
        }
        mutableEffects.value = FormEvent.OpenExhibitorSelection(bravano)
    }

    /**
     * Creates a link to start a new qualification form for the selected exhibitor
     * and emits [FormEvent.OpenExhibitorStudio] with the generated URL.
     * Requires a current result with a slug and the selected exhibitor; otherwise does nothing.
     */
    fun onCreateForm() {
        val result = getCurrentFormResult() ?: return
        val slug = result.slug ?: return
        // The selected exhibitor must still be among the current result's entries. Otherwise no
        // link is requested.
        val exhibitor = result.items.firstOrNull { it.exhibitor.basic.id == selectedExhibitorId } ?: return

        viewModelScope.launch {
            runCatching {
                // The result's slug is passed as the event id. A failure or a null link leaves the
                // effects unchanged, with no error shown.
                qualificationFormCreationLinkGenerator.getUniversalLinkForQualificationFormCreation(
                    communitySlug = exhibitor.exhibitor.basic.communitySlug,
                    eventSlug = slug,
                    exhibitorId = exhibitor.exhibitor.basic.id
                )
            }.onSuccess { universalLink ->
                universalLink?.let {
                    mutableEffects.value = FormEvent.OpenExhibitorStudio(it)
                }
            }
        }
    }

    /**
     * Updates the selected event when the user makes a selection from the event list
     * and reloads the form.
     */
    fun selectEvent(eventId: String) {
        // This is set before reloading so that getEventIdForQualification returns it instead of
        // asking the picker again. In SingleEventMode the mode's own eventId is used and this
        // value is ignored.
        this.eventId = eventId
        loadForm()
    }

    /**
     * Updates the current exhibitor selection and rebuilds the UI state so the form reflects
     * the newly chosen exhibitor and its qualification capability.
     */
    fun selectExhibitor(exhibitorId: String) {
        // Switching exhibitor rebuilds rating and notes from the loaded data, not from the current
        // UI state. Unsaved rating, notes and answers are dropped, and the new form's questions
        // start from the converter's output.
        val formData = requireNotNull(currentForm)
        val result = getCurrentFormResult() ?: return
        val connection = result.items.firstOrNull { it.exhibitor.basic.id == exhibitorId } ?: return
        val form = connection.formIfCanQualify()
        this.selectedForm = form
        this.selectedExhibitorId = connection.exhibitor.basic.id

        val state = buildExhibitorState(result.items, connection.exhibitor)

        val uiState = buildUiState(
            toProfileData(formData.connectionData.personBase),
            form,
            state,
            buildRatingAndNotes(formData.connectionData.connectionInfo, formData.contactInfo),
            connection.canQualify
        )

        mutableUiState.value = uiState
    }

    /**
     * Called when the user toggles an option of a question. Updates the
     * question state via QuestionStateUpdater.
     */
    fun setOptionChecked(questionId: String, optionId: String, state: Boolean) {
        val currentState = mutableUiState.value as? FormState.LoadedState ?: return
        val updatedQuestions = QuestionStateUpdater.run { currentState.questions.setOptionSelected(
            questionId,
            optionId,
            state
        ) }
        updateQuestions(currentState, updatedQuestions)
    }

    private fun updateQuestions(currentState: FormState.LoadedState, newQuestions: Iterable<Question>) {
        mutableUiState.value = currentState.copy(
            questions = newQuestions.toImmutableList(),
            resetButtonVisible = newQuestions.needsCompletion(currentState.ratingAndNotes)
        )
    }

    /**
     * Clears any previously emitted effect.
     */
    fun resetEffect() {
        // Effects live in a StateFlow, which ignores a value equal to the current one. The view
        // must call this after handling an effect, or the same effect, such as an identical event
        // list, would not be delivered again.
        mutableEffects.value = FormEvent.None
    }

    /**
     * Updates notes in the current rating state and recomputes the reset button visibility.
     */
    fun updateNotes(notes: String) {
        updateRatingAndNotes { it.copy(notes = notes) }
    }

    /**
     * Updates the rating value and recomputes the reset button visibility.
     */
    fun updateRating(rating: Float) {
        updateRatingAndNotes { it.copy(rating = rating) }
    }

    /**
     * Resets all question answers and clears rating/notes to their defaults.
     */
    fun resetAnswers() {
        val currentState = mutableUiState.value as? FormState.LoadedState ?: return
        val updatedQuestions = QuestionStateUpdater.run { currentState.questions.clearAnswers() }
        // Answers and rating/notes are cleared together, and visibility is recomputed from the
        // cleared values.
        val newRatingAndNotes = RatingAndNotes.empty()
        mutableUiState.value = currentState.copy(
            questions = updatedQuestions.toImmutableList(),
            ratingAndNotes = newRatingAndNotes,
            resetButtonVisible = updatedQuestions.needsCompletion(newRatingAndNotes)
        )
    }

    /**
     * Saves the form: saves rating and notes, then submits the collected answers of the selected form.
     * Shows loading state, handles success (emits close), and handles errors (shows the error message).
     */
    fun onSaveForm() {
        // This has no effect unless the state is LoadedState, but the save still runs.
        updateLoadedState { it.copy(buttonState = ButtonState.Loading) }

        viewModelScope.launch {
            runCatching {
                saveRatingAndNotes()
                // With no selected form, only rating and notes are saved and the call still ends
                // in CloseWithSuccess. Rating and notes are saved first, so they stay saved even
                // if the form submission that follows fails.
                val form = selectedForm ?: return@runCatching
                qualificationRepository.submitFormReplies(
                    form.id,
                    initParams.connectionId,
                    collectAnswers(),
                    false
                )
            }
                .onSuccess {
                    // On success the button stays in Loading, because the screen is expected to
                    // close on CloseWithSuccess.
                    mutableEffects.value = FormEvent.CloseWithSuccess
                }
                .onFailure { error ->
                    updateLoadedState {
                        it.copy(
                            buttonState = ButtonState.Visible,
                            errorMessage = exceptionHandler.getErrorMessage(error)
                        )
                    }
                }
        }
    }

    /**
     * Updates a specific option of a question.
     * Delegates to QuestionStateUpdater.
     */
    fun clearOption(questionId: String, optionId: String) {
        val currentForm = mutableUiState.value as? FormState.LoadedState ?: return
        val updatedQuestions =
            QuestionStateUpdater.run { currentForm.questions.setSingleOption(questionId, optionId) }
        updateQuestions(currentForm, updatedQuestions)
    }

    /**
     * Clears the error message of the loaded state.
     */
    fun resetDraft() {
        updateLoadedState { it.resetDraftState() }
    }

    private fun FormState.LoadedState.resetDraftState() = copy(
        errorMessage = null
    )

    /**
     * Updates a text question answer and recomputes the reset button visibility.
     * Delegates to QuestionStateUpdater.
     */
    fun updateTextAnswer(questionId: String, text: String) {
        val currentForm = mutableUiState.value as? FormState.LoadedState ?: return
        val updatedQuestions =
            QuestionStateUpdater.run { currentForm.questions.setTextAnswer(questionId, text) }
        updateQuestions(currentForm, updatedQuestions)
    }

    /**
     * Reloads the form from the backend / repository.
     */
    fun reload() {
        loadForm()
    }

    interface Factory {
        fun create(params: QualificationFormInitParams): QualificationFormViewModel
    }
}
