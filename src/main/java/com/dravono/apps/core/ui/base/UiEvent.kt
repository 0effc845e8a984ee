/*
 * Closed set of events that BaseMvvmFragment receives from viewModel.actions. Its when in
 * handleUiEvent has one branch per subclass, so a new subclass needs a branch there too.
 */
package com.dravono.apps.core.ui.base

sealed class UiEvent {

  data class ShowEventRegistrationInfoPrompt(
    val mode: EventAction
  ) : UiEvent()

  data class StartRegistrationProcess(
    val mode: RegistrationAction
  ) : UiEvent()

  data class StartLoginProcess(
      val eventId: String?
  ) : UiEvent()

  data class ShowLoginInfoPrompt(
      val eventId: String?
  ) : UiEvent()

  data class ShowAccessDeniedPrompt(
    val eventId: String
  ) : UiEvent()

}
