/*
 * Holds the screen state and sends one-off events to the screen through an observable value. The
 * accept button is enabled only while both boxes are ticked. Accepting shows progress and runs the
 * repository's syncAll in viewModelScope. On success, progress is cleared and a finish event is
 * sent. On failure, the error is logged, progress is cleared and a toast event carries the error
 * message. Clicking either link looks up a title and a URL string and sends an event to open them
 * in a web view.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.coroutines.launch
import app.livedata.ConfigurableLiveData
import timber.log.Timber

class TermsAndConditionsViewModel(
    baseDependencies: BaseDependencies,
    private val userRepository: BadgeScanRepository,
    private val stringResourceProvider: ResourceProvider
) : BaseViewModel<TermsAndConditionsState>(baseDependencies) {

    /**
     * The private name and the public events name refer to the same object, and each assignment to
     * value is what observers receive.
     */
    private val eventChannel = ConfigurableLiveData<TermsAndConditionsEvent>()

    val events: ConfigurableLiveData<TermsAndConditionsEvent> = eventChannel

    init {
        // Both flags start false, so the button stays disabled until both boxes are ticked.
        updateState(TermsAndConditionsState(isProgressVisible = false, isAcceptEnabled = false))
    }

    private fun acceptTerms() {
        // Only the progress flag changes here; isAcceptEnabled is kept as it was.
        updateState(state = currentState().copy(isProgressVisible = false))
        eventChannel.value = TermsAndConditionsEvent.FinishActivityEvent
    }

    private fun showAcceptError(error: Throwable) {
        Timber.e(error, "Error accepting terms and conditions!")
        updateState(state = currentState().copy(isProgressVisible = false))
        // localizedMessage is tried first, then message, then a fixed text if both are null.
        val message = error.localizedMessage ?: error.message ?: "Error accepting terms and conditions!"
        eventChannel.value = TermsAndConditionsEvent.ShowToastEvent(message)
    }

    /**
     * The button is enabled only when both boxes are ticked: (true, true) gives true, while (true,
     * false) gives false.
     */
    fun updateCheckedState(privacyPolicyIsChecked: Boolean, termsOfUseIsChecked: Boolean) =
        updateState(state = currentState().copy(isAcceptEnabled = privacyPolicyIsChecked && termsOfUseIsChecked))

    fun onPrivacyPolicyClicked() {
        val privacyPolicyTitle = stringResourceProvider.getString(ResourceIds.privacyPolicyTitle)
        val privacyPolicyUrl = stringResourceProvider.getString(ResourceIds.privacyPolicyUrl)
        eventChannel.value = TermsAndConditionsEvent.OpenWebview(privacyPolicyUrl, privacyPolicyTitle)
    }

    fun onTermsAndConditionsAccepted() {
        // A new state is built instead of copied, so progress is shown and accept is set enabled
        // whatever the previous state was.
        updateState(state = TermsAndConditionsState(isProgressVisible = true, isAcceptEnabled = true))
        viewModelScope.launch {
            // Any exception from syncAll goes to the failure branch instead of crashing the
            // coroutine.
            runCatching { userRepository.syncAll() }
                .onSuccess { acceptTerms() }
                .onFailure { error -> showAcceptError(error) }
        }
    }

    fun onTermsOfUseClicked() {
        val termsOfUseTitle = stringResourceProvider.getString(ResourceIds.termsOfUseTitle)
        val termsOfUseUrl = stringResourceProvider.getString(ResourceIds.termsOfUseUrl)
        eventChannel.value = TermsAndConditionsEvent.OpenWebview(termsOfUseUrl, termsOfUseTitle)
    }

    /**
     * The activity's injected factory implements this to build the view model with its
     * dependencies.
     */
    interface TermsAndConditionsViewModelFactory {
        fun create(): TermsAndConditionsViewModel
    }
}
