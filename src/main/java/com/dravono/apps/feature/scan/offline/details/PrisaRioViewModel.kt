/*
 * Drives the detail screen of one offline scan. Offline sync is paused when the view model is
 * created and resumed in onCleared, so it stays paused for the view model's whole lifetime. The
 * init block collects the repository's scan flow, caches each emission and maps it to a Loaded
 * state, or to NotExist or a kept Remove when the scan is gone. The chosen exhibitor lives in
 * exhibitorId and is re-resolved on every remap. Navigation is a separate StateFlow that the
 * screen must reset with resetState after acting on it.
 */
package com.dravono.apps.feature.scan.offline.details

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.event.qualification.offline.SyncPauseGuard
import com.dravono.apps.core.data.repository.PrisaRioRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import app.model.SimpleExhibitorData
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.offline.model.OfflineExhibitorMember
import app.offline.model.PrisaRioData2 as PrisaRioData
import app.exhibitor.form.ExhibitorPanelState
import app.scan.result.ScanCodeErrorCode

@Suppress("LongParameterList")
class PrisaRioViewModel(
    baseDependencies: BaseDependencies,
    private val initParams: PrisaRioParams,
    private val offlineLeadQualificationRepository: PrisaRioRepository,
    private val offlineQualificationRepliesGenerator: ResponsesStateMapper,
    private val contextTextGenerator: ScanDateFormatter,
    private val offlineScansSynchronizationGuard: SyncPauseGuard
) : BaseViewModel<PrisaRioState>(baseDependencies) {

    /**
     * Latest repository emission, cached so exhibitor picking and selection can rebuild state
     * without waiting for a new emission.
     */
    private var scanData: PrisaRioData? = null
    /**
     * Selected member id; null means the first member is used. It is passed as is to the
     * qualification form.
     */
    private var exhibitorId: String? = null
    /**
     * The value stays until resetState runs. StateFlow skips equal values, so sending an identical
     * OpenOfflineQualificationForm again without a reset is not delivered again.
     */
    private val mutableState = MutableStateFlow<PrisaRioNavigationState>(PrisaRioNavigationState.None)
    val navigationState = mutableState.asStateFlow()

    interface Factory {
        fun create(params: PrisaRioParams): PrisaRioViewModel
    }

    init {
        // Pausing happens before any loading and is paired with resume in onCleared.
        offlineScansSynchronizationGuard.pause()
        setInitialState(PrisaRioState.Loading)
        viewModelScope.launch {
            offlineLeadQualificationRepository.observeScan(initParams.scanId).collectLatest { data ->
                scanData = data
                updateState(
                    when (data) {
                        // After deleteScan sets Remove, the repository's following null keeps
                        // Remove, so the screen sees a removal rather than a missing scan.
                        null -> when (currentState()) {
                            // Do not update state if scan removed
                            PrisaRioState.Remove -> PrisaRioState.Remove
                            else -> PrisaRioState.NotExist
                        }
                        else -> mapScanData(data)
                    }
                )
            }
        }
    }

    /**
     * Rebuilds the whole Loaded state, so every emission or selection closes an open exhibitor
     * picker.
     */
    private fun mapScanData(data: PrisaRioData): PrisaRioState.Loaded {
        val scanCode = data.data.scanContent
        val scanContextText = contextTextGenerator.format(data.data.scanTimestamp)
        // This call may clear exhibitorId as a side effect when the stored id is no longer among
        // the members.
        val currentExhibitorMember = findExhibitorMember(data.answers.bravanoWithForm)
        val replies = offlineQualificationRepliesGenerator.toResponsesState(
            basicQualifiers = data.answers.scanBase,
            exhibitorMember = currentExhibitorMember
        )
        val errorResourceId = if (data.data.isValid) {
            CommonConnectionsSection.Default
        } else {
            CommonConnectionsSection.Error(toErrorMessageRes(data.data.errorCode))
        }
        // findExhibitorMember returns null only for an empty member list, so the panel is hidden
        // only when the scan has no members.
        val exhibitorPanelState = findExhibitorMember(data.answers.bravanoWithForm)?.run {
            ExhibitorPanelState.Show(exhibitorName = this.exhibitor.memberName)
        } ?: ExhibitorPanelState.Hide

        return PrisaRioState.Loaded(
            code = scanCode,
            contextText = scanContextText,
            invalidCodeState = errorResourceId,
            responsesState = replies,
            exhibitorSection = exhibitorPanelState,
            bravanoPicker = ExhibitorSheetState.Hide
        )
    }

    /**
     * Example: members with ids "a" and "b" and a stored id of "c" give no match, so exhibitorId
     * becomes null and member "a" is returned.
     */
    private fun findExhibitorMember(exhibitorMembers: List<OfflineExhibitorMember>): OfflineExhibitorMember? =
        exhibitorMembers.firstOrNull { it.exhibitor.memberId == exhibitorId }
            ?: run {
                // exhibitor not found => fallback to first item
                exhibitorId = null
                exhibitorMembers.firstOrNull()
            }

    @StringRes
    private fun toErrorMessageRes(errorCode: ScanCodeErrorCode?): Int =
        when (errorCode) {
            ScanCodeErrorCode.USER_NOT_IN_EVENT,
            ScanCodeErrorCode.FEATURE_NOT_ALLOWED -> ResourceIds.scanErrorNotAllowed

            ScanCodeErrorCode.CODE_NOT_FOUND -> ResourceIds.scanErrorInvalidCode

            // Fallback error message
            null -> ResourceIds.scanErrorInvalidCode
        }

    private val loadedState: PrisaRioState.Loaded?
        get() = currentState() as? PrisaRioState.Loaded

    override fun onCleared() {
        super.onCleared()
        offlineScansSynchronizationGuard.resume()
    }

    /**
     * Errors are shown only in the Loaded state; in any other state they are dropped. The message
     * stays until clearError runs.
     */
    private fun reportError(throwable: Throwable) {
        val current = loadedState ?: return
        updateState(current.copy(errorMessage = uiResources().getErrorMessage(throwable)))
    }

    fun resetState() {
        mutableState.value = PrisaRioNavigationState.None
    }

    fun clearError() {
        val current = loadedState ?: return
        updateState(current.copy(errorMessage = null))
    }

    fun showExhibitorSelection() {
        val current = loadedState ?: return
        // Builds the picker from the cached members, with null as the third field. If nothing has
        // been cached yet, the sheet still opens with an empty list.
        val bravano = scanData?.answers?.bravanoWithForm
            ?.map {
                SimpleExhibitorData(
                    it.exhibitor.memberId,
                    it.exhibitor.memberName,
                    null,
                    it.exhibitor.memberGroup,
                    it.exhibitor.imageUrl
                )
            }
            .orEmpty()
        updateState(current.copy(bravanoPicker = ExhibitorSheetState.Show(bravano.toImmutableList())))
    }

    fun hideExhibitorSelection() {
        val current = loadedState ?: return
        updateState(current.copy(bravanoPicker = ExhibitorSheetState.Hide))
    }

    fun selectExhibitor(exhibitorId: String) {
        // The id is stored before the null check, so a selection made before the first emission is
        // applied when the data arrives.
        this.exhibitorId = exhibitorId
        val data = scanData ?: return
        updateState(mapScanData(data))
    }

    fun deleteScan() {
        // On success the state becomes Remove, and the init collector keeps it when the scan later
        // emits null. On failure, reportError shows a message only if the state is Loaded.
        viewModelScope.launch {
            runCatching {
                offlineLeadQualificationRepository.deleteScan(initParams.scanId)
            }.onSuccess {
                updateState(PrisaRioState.Remove)
            }.onFailure { e ->
                reportError(e)
            }
        }
    }

    fun openQualificationForm() {
        // exhibitorId is null here when no member was chosen or the fallback cleared it.
        mutableState.value = PrisaRioNavigationState.OpenOfflineQualificationForm(
            prisaRioId = initParams.scanId,
            exhibitorId = exhibitorId
        )
    }
}
