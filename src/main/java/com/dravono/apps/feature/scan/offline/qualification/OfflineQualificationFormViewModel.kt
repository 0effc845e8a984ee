/*
 * Drives the offline qualification form for one scan: it loads the scan's stored data, builds a
 * form state for one exhibitor, applies user edits and saves the answers. Construction pauses the
 * sync guard and starts loading; onCleared resumes it. Each edit method reads the current
 * LoadedState, replaces it with a copy and recomputes resetButtonVisible, and does nothing in any
 * other state. offlineData and selectedExhibitor are set by a successful load or by
 * selectExhibitor, so updateExhibitorList and selectExhibitor need a finished load. One-off
 * outcomes, such as the exhibitor list to pick from or closing after a save, go out through
 * submitState, and resetSubmitState clears them.
 */
package com.dravono.apps.feature.scan.offline.qualification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.event.qualification.offline.SyncPauseGuard
import com.dravono.apps.core.data.repository.PrisaRioRepository
import com.dravono.apps.core.ui.ErrorMessageProvider
import app.exhibitor.form.ButtonState
import form.DisplayRuleManager
import app.exhibitor.form.ExhibitorState
import app.exhibitor.form.Question
import app.exhibitor.form.QuestionStateUpdater
import app.exhibitor.form.RatingAndNotes
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.offline.model.BasicQualifiers
import app.offline.model.ExhibitorBaseData
import app.offline.model.OfflineAnswer
import app.offline.model.OfflineExhibitorMember as OfflineExhibitor
import app.offline.model.OfflineQualificationData
import app.offline.model.PrisaRioAnswers

class OfflineQualificationFormViewModel(
    private val initParams: OfflineFormInitParams,
    private val repository: PrisaRioRepository,
    private val exceptionHandler: ErrorMessageProvider,
    private val formFieldUiConverter: DisplayRuleManager,
    private val uiQuestionToDomainAnswerConverter: QuestionMapper,
    private val offlineScansSynchronizationGuard: SyncPauseGuard
) : ViewModel() {

    /**
     * Starts as LoadingState and becomes LoadedState, ScanNotExistState or ErrorState when the
     * load finishes.
     */
    private val mutableUiState = MutableStateFlow<QualificationUiState>(QualificationUiState.LoadingState)
    val uiState: StateFlow<QualificationUiState> = mutableUiState.asStateFlow()

    /**
     * Holds a one-off result for the screen until resetSubmitState puts NoneResult back.
     */
    private val mutableSubmitState = MutableStateFlow<QualificationResult>(QualificationResult.NoneResult)
    val submitState: StateFlow<QualificationResult> = mutableSubmitState.asStateFlow()

    /**
     * Both stay null until a load succeeds, and selectedExhibitor feeds buildSubmission.
     */
    private var offlineData: OfflineQualificationData? = null
    private var selectedExhibitor: OfflineExhibitor? = null

    init {
        // Offline scan synchronization is held while the form is open and released in onCleared.
        offlineScansSynchronizationGuard.pause()
        loadForm()
    }

    private fun loadForm() {
        // Setting Loading first makes every edit method a no-op until the new state arrives,
        // because getCurrentFormState returns null outside LoadedState.
        mutableUiState.value = QualificationUiState.LoadingState

        viewModelScope.launch {
            // Only the repository call is guarded, and any exception it throws becomes an
            // ErrorState carrying the provider's message.
            runCatching {
                fetchOfflineData()
            }.onSuccess { data ->
                if (data != null) {
                    offlineData = data
                    // Falls back to the first exhibitor when the requested one is not part of the scan.
                    val exhibitor = data.bravanoWithForm.find { it.exhibitor.memberId == initParams.exhibitorId } ?: data.bravanoWithForm.first()
                    selectedExhibitor = exhibitor
                    mutableUiState.value = buildFormState(data, exhibitor)
                } else {
                    // A null result from the repository means no stored scan exists for this id.
                    mutableUiState.value = QualificationUiState.ScanNotExistState
                }
            }.onFailure { throwable ->
                mutableUiState.value = QualificationUiState.ErrorState(message = exceptionHandler.getErrorMessage(throwable))
            }
        }
    }

    private suspend fun fetchOfflineData(): OfflineQualificationData? {
        return repository.getScanResult(initParams.prisaRioId)
    }

    fun updateExhibitorList() {
        // Throws IllegalArgumentException if called before a load has succeeded.
        val data = requireNotNull(offlineData)

        mutableSubmitState.value = QualificationResult.OpenExhibitorSelection(
            data.bravanoWithForm.map { it.exhibitor.toExhibitorUi() }
        )
    }

    fun selectExhibitor(exhibitorId: String) {
        val data = requireNotNull(offlineData)
        // An unknown id leaves the form as it is.
        val exhibitor = data.bravanoWithForm.find { it.exhibitor.memberId == exhibitorId } ?: return
        selectedExhibitor = exhibitor
        // The state is rebuilt from the stored data, so unsaved edits to questions, rating and
        // notes are replaced by stored values.
        mutableUiState.value = buildFormState(data, exhibitor)

    }

    fun selectOption(questionId: String, optionId: String, state: Boolean) {
        // Returns silently unless the form is loaded.
        val currentState = getCurrentFormState() ?: return
        // run puts QuestionStateUpdater's extension functions in scope for the question list.
        val updatedQuestions = QuestionStateUpdater.run { currentState.questions.setOptionSelected(questionId, optionId, state) }
        updateQuestions(currentState, updatedQuestions)
    }

    fun resetSubmitState() {
        mutableSubmitState.value = QualificationResult.NoneResult
    }

    fun updateNotes(notes: String) {
        updateRatingAndNotes { it.copy(notes = notes) }
    }

    fun updateRating(rating: Float) {
        updateRatingAndNotes { it.copy(rating = rating) }
    }

    fun resetRatingAndNotes() {
        val currentState = getCurrentFormState() ?: return
        // Question answers are cleared along with rating and notes, and reset visibility is
        // recomputed from the cleared values.
        val resetQuestions = QuestionStateUpdater.run { currentState.questions.clearAnswers() }
        val resetRatingAndNotes = RatingAndNotes.empty()
        mutableUiState.value = currentState.copy(
            resetButtonVisible = isSaveDisabled(resetQuestions, resetRatingAndNotes),
            questions = resetQuestions.toImmutableList(),
            ratingAndNotes = resetRatingAndNotes
        )
    }

    fun saveForm() {
        // On success the button stays Loading while CloseWithSuccessResult is emitted; on failure
        // it goes back to Visible with an error message.
        updateFormState { it.copy(buttonState = ButtonState.Loading) }
        viewModelScope.launch {
            runCatching {
                // Both arguments are built inside runCatching, so a requireNotNull failure in
                // buildBasicQualifiers ends as an error message and not a crash. The submission is
                // null when no exhibitor or form is selected.
                repository.saveAnswers(initParams.prisaRioId, buildBasicQualifiers(), buildSubmission())
            }.onSuccess {
                mutableSubmitState.value = QualificationResult.CloseWithSuccessResult
            }.onFailure { throwable ->
                updateFormState {
                    it.copy(
                        buttonState = ButtonState.Visible,
                        errorMessage = exceptionHandler.getErrorMessage(throwable)
                    )
                }
            }
        }
    }

    fun deselectOption(questionId: String, optionId: String) {
        val currentState = getCurrentFormState() ?: return
        val updatedQuestions = QuestionStateUpdater.run { currentState.questions.setSingleOption(questionId, optionId) }
        updateQuestions(currentState, updatedQuestions)
    }

    fun clearError() {
        // Has no effect unless the form is loaded.
        updateFormState { it.copy(errorMessage = null) }
    }

    fun updateAnswerText(questionId: String, text: String) {
        val currentState = getCurrentFormState() ?: return
        val updatedQuestions = QuestionStateUpdater.run { currentState.questions.setTextAnswer(questionId, text) }
        updateQuestions(currentState, updatedQuestions)
    }

    private fun buildBasicQualifiers(): BasicQualifiers {
        // Throws outside LoadedState, which saveForm catches.
        val state = requireNotNull(getCurrentFormState())
        return state.ratingAndNotes.toBasicQualifiers()
    }

    private fun RatingAndNotes.toBasicQualifiers(): BasicQualifiers {
        // Rating is widened from Float to Double and notes are copied unchanged.
        return BasicQualifiers(note = notes, rating = rating.toDouble())
    }


    private fun buildAnswers(): List<OfflineAnswer> {
        // Gives an empty list outside LoadedState, and questions the mapper turns into null are
        // dropped.
        val state = getCurrentFormState() ?: return emptyList()
        return state.questions.mapNotNull { question ->
            uiQuestionToDomainAnswerConverter.mapQuestion(question)
        }
    }

    private fun buildExhibitorStatus(
        exhibitorMembers: List<OfflineExhibitor>,
        exhibitorBaseData: ExhibitorBaseData?
    ): ExhibitorState {

        // The exhibitor picker is shown only with two or more bravano; for example, a scan with
        // one exhibitor gives Hide.
        return if (exhibitorBaseData == null || exhibitorMembers.size <= 1) {
            ExhibitorState.Hide
        } else {
            ExhibitorState.Show(exhibitor = exhibitorBaseData.toExhibitorUi())
        }
    }

    /**
     * A missing stored rating becomes 0f, and the stored note is kept as is.
     */
    private fun BasicQualifiers.toRatingAndNotesState(): RatingAndNotes {
        return RatingAndNotes(
            rating = rating?.toFloat() ?: 0f,
            notes = note
        )
    }

    /**
     * True when any question has an answer or the rating and notes are not incomplete; for
     * example, no answers plus incomplete rating and notes gives false, so the reset button is
     * hidden.
     */
    private fun isSaveDisabled(questions: Iterable<Question>, ratingAndNotes: RatingAndNotes) =
        QuestionStateUpdater.run { questions.hasAnyAnswer() } || !ratingAndNotes.isIncomplete


    /**
     * The updater runs only in LoadedState, so calls made while loading or in error are dropped.
     */
    private fun updateFormState(updater: (QualificationUiState.LoadedState) -> QualificationUiState.LoadedState) {
        val currentState = getCurrentFormState() ?: return
        mutableUiState.value = updater(currentState)
    }

    private fun updateRatingAndNotes(updater: (RatingAndNotes) -> RatingAndNotes) {
        // Reset visibility uses the new rating and notes together with the unchanged questions.
        updateFormState { state ->
            val updatedRatingAndNotes = updater(state.ratingAndNotes)
            state.copy(
                resetButtonVisible = isSaveDisabled(state.questions, updatedRatingAndNotes),
                ratingAndNotes = updatedRatingAndNotes
            )
        }
    }

    private fun updateQuestions(
        currentState: QualificationUiState.LoadedState,
        updatedQuestions: Iterable<Question>
    ) {
        // The copy keeps buttonState, errorMessage and exhibitorState as they were.
        mutableUiState.value = currentState.copy(
            resetButtonVisible = isSaveDisabled(updatedQuestions, currentState.ratingAndNotes),
            questions = updatedQuestions.toImmutableList()
        )
    }

    private fun buildSubmission(): PrisaRioAnswers? {
        // Returns null when nothing is selected or the selected exhibitor has no form.
        val exhibitor = selectedExhibitor ?: return null
        val details = exhibitor.form ?: return null
        return PrisaRioAnswers(
            exhibitor.exhibitor,
            details.formId,
            buildAnswers()
        )
    }

    private fun buildFormState(
        offlineQualificationData: OfflineQualificationData,
        exhibitor: OfflineExhibitor?,
    ): QualificationUiState.LoadedState {
        // An exhibitor without a form gives an empty question list.
        val fields =
            exhibitor?.form?.questions?.map { formFieldUiConverter.convert(it) } ?: emptyList()
        // Rating and notes come from the scan's base data and not from the exhibitor, so every
        // exhibitor starts with the same values.
        val ratingAndNotesState =
            offlineQualificationData.scanBase.toRatingAndNotesState()

        return QualificationUiState.LoadedState(
            buttonState = ButtonState.Visible,
            exhibitorState = buildExhibitorStatus(
                offlineQualificationData.bravanoWithForm,
                exhibitor?.exhibitor
            ),
            questions = fields.toImmutableList(),
            resetButtonVisible = isSaveDisabled(fields, ratingAndNotesState),
            ratingAndNotes = ratingAndNotesState
        )
    }

    /**
     * The safe cast returns null for the loading, error and scan-not-found states.
     */
    private fun getCurrentFormState() = mutableUiState.value as? QualificationUiState.LoadedState

    /**
     * Reruns the whole load, including the switch to Loading, without pausing the sync guard
     * again.
     */
    fun retryLoad() {
        loadForm()
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the pause in init, so synchronization is held for the whole life of the
        // ViewModel.
        offlineScansSynchronizationGuard.resume()
    }


    /**
     * Takes only the init params, so the remaining constructor dependencies must come from
     * whatever implements this interface.
     */
    interface Factory {
        fun create(params: OfflineFormInitParams): OfflineQualificationFormViewModel
    }
}
