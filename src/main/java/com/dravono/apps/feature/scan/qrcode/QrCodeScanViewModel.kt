package com.dravono.apps.feature.scan.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import appstate.StateManager
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.UtilityRepository
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.data.repository.ConnectionFormRepository
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeout
import links.LinkValidator
import app.livedata.ConfigurableLiveData
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import exhibitordata.DataResult
import qualification.QualifierForms
import app.scan.result.ScanBadgeResult

/**
 * ViewModel responsible for handling QR code scan results.
 *
 * It orchestrates the badge scanning flow: scanning, offline saving, fetching
 * qualification forms, and emitting UI state back to the View.
 *
 * This class is designed to:
 * - Avoid overlapping scans (against concurrent QR events)
 * - Save scans offline when the app is offline or the network fails
 */
class QrCodeScanViewModel(
    baseDependencies: BaseDependencies,
    private val userRepository: BadgeScanRepository,
    private val appStateManager: StateManager,
    private val converter: ScanResultMapper,
    private val utilityRepository: UtilityRepository,
    private val leadQualificationRepository: ConnectionFormRepository,
    private val linkValidator: LinkValidator,
    private val stringResourceProvider: ResourceProvider,
    private val qualifyButtonStateResolver: FormsSheetResolver,
    private val networkExceptionValidator: NetworkExceptionValidator

) : BaseViewModel<QrCodeViewState>(baseDependencies) {

    private val eventChannel = ConfigurableLiveData<QrCodeEvent>()
    val events: LiveData<QrCodeEvent> = eventChannel

    private var scanJob: Job? = null
    private var qualifierForms: DataResult<QualifierForms>? = null
    private var pendingScan: ResultWithEventId? = null

    private var scanInProgress = false

    init {
        setInitialState(QrCodeViewState())
    }

    private companion object

    /**
     * Handles the result of a scanned QR code and coordinates retrieval of qualification forms.
     * This function processes the scan outcome, validates person details, attempts to fetch
     * qualification forms associated with the person, and emits appropriate UI states or actions.
     *
     * @param resultData The result of the QR code scan, encapsulating the scan status and any associated data.
     * @param content The raw content of the scanned QR code, used for error handling.
     * @param eventId The unique identifier of the event associated with the scan.
     */
    private suspend fun handleScanCodeResult(
        resultData: ScanBadgeResult,
        content: String,
        eventId: String
    ) {
        when (resultData) {
            is ScanBadgeResult.Success -> {
                val eventPersonResult = ResultWithEventId(resultData.personInfo, eventId)
                // The scanned person is stored before the forms are fetched, so
                // submitQualification and retryPendingScan can later act on this person once the
                // sheet is shown.
                pendingScan = eventPersonResult

                val action = fetchQualifiers(resultData.personInfo, eventId)
                when (action) {
                    is ProfileSheetAction.ShowBottomSheetWithAction -> {
                        val personSummary = converter.toPersonSummary(resultData.personInfo)
                        val title = stringResourceProvider.getString(
                            resolveQualifyButtonText(resultData.personInfo)
                        )
                        // The sheet title reflects the person's qualified status, and the main
                        // action comes from the resolver.
                        postState(
                            state.copy(
                                loading = false,
                                profileSheet = ProfileScanSheet(
                                    title,
                                    personSummary,
                                    action.mainAction
                                )
                            )
                        )
                    }

                    ProfileSheetAction.RedirectToProfileDirectly -> {
                        // A person who is not qualified gets a not-qualified message, but the
                        // profile still opens in both cases.
                        if (!resultData.personInfo.isQualifiedPerson()) {
                            eventChannel.value =
                                QrCodeEvent.ShowMessage(stringResourceProvider.getString(ResourceIds.NOT_QUALIFIED))
                        }
                        emitScanSuccess(eventPersonResult)
                    }
                }
            }

            is ScanBadgeResult.Failure -> {
                emitScanError(converter.toScanResult(resultData.codeFailure, content))
            }

            is ScanBadgeResult.Unknown -> {
                emitScanError(ScanResult2.UnknownCode(content))
            }
        }
    }

    /**
     * Fetches the qualifier forms associated with a specific person and event.
     * This function retrieves the qualification forms for a given basic person information object
     * and the associated event. It also resolves and maps the qualification action to be taken,
     * which informs downstream logic on how to handle the person's qualification requirements.
     *
     * @param basicPersonInfo Contains the basic information of the person, including essential identifiers.
     * @param eventId The unique identifier of the event for which qualification forms are being fetched.
     * @return A [ProfileSheetAction] resolved based on the qualifier form state, determining the next steps
     *         for managing this person's qualification status.
     */
    private suspend fun fetchQualifiers(
        basicPersonInfo: BasicPersonInfo2,
        eventId: String
    ): ProfileSheetAction {
        val result = getQualifierForms(basicPersonInfo, eventId)
        return qualifyButtonStateResolver.resolveProfileSheet(result)
    }

    /**
     * Determines if the application is currently in a state where it should ignore new scanning operations.
     */
    private fun isBusy(): Boolean {
        // A visible profile sheet blocks new scans until it is cleared, either by a success, an
        // error, a submission or showLoading.
        return scanInProgress || state.profileSheet != null
    }

    /**
     * Checks whether the scanned person is marked as qualified.
     */
    private fun BasicPersonInfo2.isQualifiedPerson(): Boolean {
        // This is true only when userDetails.isSelf() returns true; a null userInfo or userDetails
        // gives false.
        return userInfo?.userDetails?.isSelf == true
    }

    /**
     * Executes the badge scan operation.
     * It pushes a UI state update which triggers the rendering of a loading scan and processes the outcome of a QR code scan.
     * Depending on the result, it either emits an error or shows profile details for further actions.
     *
     * @param content The QR code content scanned by the user.
     * @param eventId The identifier of the event.
     */
    private suspend fun scanCode(content: String, eventId: String) {
        postState(
            state.copy(loading = true)
        )

        runCatching {
            // The badge lookup is capped at two seconds; on expiry the timeout exception reaches
            // onFailure, where isNetworkError routes the scan to offline storage.
            withTimeout(2.seconds) {
                userRepository.scanBadge(
                    content,
                    eventId
                ).await()
            }
        }.onSuccess { resultData ->
            handleScanCodeResult(resultData, content, eventId)
        }.onFailure { throwable ->
            handleScanFailure(content, eventId, throwable)
        }
    }

    private suspend fun handleScanFailure(
        content: String,
        eventId: String,
        throwable: Throwable
    ) {
        // Loading is cleared first, so the indicator goes away whether the scan is saved offline
        // or an error is shown.
        postState(
            state.copy(loading = false)
        )
        if (isNetworkError(throwable)) {
            savePrisaRioImmediatelyAndOpenDialog(
                content,
                eventId
            )
        } else {
            emitError(throwable)
        }
    }

    private fun isNetworkError(throwable: Throwable): Boolean {
        // A lookup that runs past the two-second timeout counts as a network failure, so a slow
        // server leads to an offline save rather than an error message.
        return throwable is TimeoutCancellationException
                || networkExceptionValidator.isNetworkError(throwable)
    }

    private fun cancelScanJob() {
        scanJob?.cancel()
        scanJob = null
    }

    private fun emitScanSuccess(data: ResultWithEventId) {
        eventChannel.value =
            QrCodeEvent.Navigate.ToProfile(converter.toEventPerson(data.basicPersonInfo, data.eventId))
        // Clearing the profile sheet here also lets new scans through again, because isBusy checks
        // profileSheet.
        postState(
            state.copy(loading = false, profileSheet = null)
        )
    }

    /**
     * Handles offline scan by saving QR content and notifying the UI.
     */
    private suspend fun savePrisaRioImmediatelyAndOpenDialog(
        content: String,
        eventId: String
    ) {
        runCatching {
            utilityRepository.saveQrCode(content, eventId)
        }.onSuccess {
            // The event carries the id of the stored record, not the scanned content.
            eventChannel.value = QrCodeEvent.Navigate.ToPrisaRio(it.id)
        }.onFailure { error ->
            emitError(error)
        }
    }

    /**
     * Emits a scan error to the UI, hiding the loading indicator and profile sheet.
     */
    private fun emitScanError(scanError: ScanResult2) {
        // The sheet is cleared along with loading, so a failed scan never leaves an earlier
        // person's sheet on screen.
        postState(
            state.copy(loading = false, profileSheet = null)
        )
        eventChannel.value = QrCodeEvent.Navigate.ToError(scanError)
    }

    /**
     * Emits a general error message to the UI.
     */
    private fun emitError(throwable: Throwable) {
        val errorMessage = uiResources.getErrorMessage(throwable)
        eventChannel.value = QrCodeEvent.ShowMessage(errorMessage)
    }

    /**
     * Returns appropriate label for the qualifier button depending on current qualification status.
     */
    private fun resolveQualifyButtonText(personInfo: BasicPersonInfo2): Int {
        return if (personInfo.isQualifiedPerson()) {
            ResourceIds.QUALIFIED
        } else {
            ResourceIds.NOT_QUALIFIED
        }
    }

    /**
     * Retrieves the qualifier form data associated with the given person and event.
     *
     * @param basicPersonInfo The person whose forms are to be retrieved.
     * @param eventId The event in which the forms belong.
     * @return A [DataResult<QualifierForms>] if forms are found; null if retrieval fails.
     */
    private suspend fun getQualifierForms(
        basicPersonInfo: BasicPersonInfo2,
        eventId: String
    ): DataResult<QualifierForms>? {
        runCatching {
            leadQualificationRepository.observeEventConnections(
                eventId,
                basicPersonInfo.resolvedUserId
            )
        }.onSuccess {
            // The forms are kept in a field because submitQualification reads their id later,
            // after the user has answered the profile sheet.
            qualifierForms = it
        }.onFailure { qualifierForms = null }
        return qualifierForms
    }

    /**
     * Dismisses the profile sheet.
     */
    fun showLoading() {
        // Clearing the sheet lets isBusy accept scans again.
        postState(
            state.copy(profileSheet = null)
        )
    }

    /**
     * Submits the qualifier form for the current person if available.
     *
     * @throws IllegalArgumentException if qualifier form is null or pending scan is missing.
     */
    fun submitQualification() {
        // Throws IllegalArgumentException when no forms were fetched or no person was scanned
        // before this call.
        val formId = requireNotNull(qualifierForms).id
        val pending = requireNotNull(pendingScan)
        eventChannel.value = QrCodeEvent.Navigate.ToContact(
            formId,
            pending.basicPersonInfo.resolvedUserId
        )
        postState(
            state.copy(loading = false, profileSheet = null)
        )
    }

    /**
     * Toggles the camera torch.
     */
    fun toggleScanOption() {
        val isTorchEnabled = state.torchEnabled
        postState(
            state.copy(torchEnabled = !isTorchEnabled)
        )
    }

    /**
     * Re-emits the last scanned person.
     */
    fun retryPendingScan() {
        emitScanSuccess(requireNotNull(pendingScan))
    }

    /**
     * Called when a QR code is scanned.
     * This method processes the scanned content associated with a specific event.
     * It ensures that scan operations are not duplicated and manages whether the
     * scan should be persisted offline, opened as a link or processed online.
     *
     * @param content The content of the scanned QR code.
     * @param eventId The ID of the event related to the scanned QR code.
     */
    fun scan(content: String?, eventId: String) {
        // A null payload is dropped, and so is any scan that arrives while a previous scan is
        // still running or while a profile sheet is on screen, so repeated camera frames of the
        // same badge start only one lookup.
        if (content == null || isBusy()) return
        // Any earlier scan job is cancelled before its reference is replaced, so at most one job
        // is held in scanJob.
        cancelScanJob()
        scanInProgress = true
        scanJob = viewModelScope.launch {
            // When the app is offline, the raw content is stored straight away without contacting
            // the server.
            if (!appStateManager.isOnline()) {
                savePrisaRioImmediatelyAndOpenDialog(content, eventId)
            }else if (linkValidator.isValid(content)) {
                eventChannel.value = QrCodeEvent.Navigate.ToUri(content)
            }
            else {
                scanCode(content, eventId)
            }
            // This runs only after the chosen branch returns, so scanInProgress stays true for the
            // whole offline save, link event or online lookup.
            scanInProgress = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Loading is reset to a fresh state with loading off, so it does not stay on when the
        // ViewModel is cleared.
        postState(QrCodeViewState(loading = false))
    }
}
