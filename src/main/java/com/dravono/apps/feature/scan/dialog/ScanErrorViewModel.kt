/*
 * Turns a support request for a scan error into either a URL event or an error state. The
 * ScanError comes from the fragment's arguments through Factory. It is sent as the case note,
 * together with the stored user id. Events pass through a LiveData that the fragment observes.
 */
package com.dravono.apps.feature.scan.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.SupportHandlerWithErrorConversion
import com.dravono.apps.core.ui.base.SupportResult
import kotlinx.coroutines.launch
import app.livedata.ConfigurableLiveData
import support.request.SupportCase
import support.request.SupportRequest

class ScanErrorViewModel(
    baseDependencies: BaseDependencies,
    private val scanError: ScanError,
    private val selectedEventStorage: SelectedEventRepository,
    private val supportHandler: SupportHandlerWithErrorConversion
): BaseViewModel<ScanErrorState>(baseDependencies) {

    private val eventSubject = ConfigurableLiveData<ScanErrorEvents>()
    val events : LiveData<ScanErrorEvents> = eventSubject

    /**
     * Runs in viewModelScope, so a pending request is cancelled when the view model is cleared.
     */
    fun openAppSupportScreen(){
        viewModelScope.launch {
            when(
                val result = supportHandler.openSupportWithPrefilledMessage(
                    buildSupportEvent()
                )
            ) {
                is SupportResult.OpenAppSupportUrl -> {
                    emitOpenAppSupport(result.url)
                }
                is SupportResult.ProcessedSupportResult.Error -> {
                    // The fragment's renderState ignores this state.
                    updateState(ScanErrorState(ErrorMessage(message = result.message)))
                }
                is SupportResult.ProcessedSupportResult.Success -> {
                }
            }
        }
    }

    private fun buildSupportEvent() : SupportRequest{
        // The stored user id is what fills the request's eventId field.
        val eventId = selectedEventStorage.getUserId()
        // The note is the enum constant name, for example "UNKNOWN_CODE".
        val supportMessage = SupportCase.SupportCaseNote(scanError.name)
        return SupportRequest(
            supportCase = supportMessage,
            eventId = eventId
        )
    }

    private fun emitOpenAppSupport(url : String) {
        // Setting value must happen on the main thread; launch here uses viewModelScope's main
        // dispatcher.
        eventSubject.value = ScanErrorEvents.OpenAppSupport(url)
    }

    interface Factory {
        fun create(scanError: ScanError): ScanErrorViewModel
    }
}
