/*
 * Models the qualification screen as loading, an error, a missing scan, or the loaded form.
 */
package com.dravono.apps.feature.scan.offline.qualification

import app.exhibitor.form.ButtonState
import app.exhibitor.form.ExhibitorState
import app.exhibitor.form.Question
import app.exhibitor.form.RatingAndNotes
import kotlinx.collections.immutable.ImmutableList

sealed class QualificationUiState {
  data object LoadingState : QualificationUiState()

  /**
   * Replaces the form, while LoadedState.errorMessage shows an error with the form still present.
   */
  data class ErrorState(val message: String) : QualificationUiState()

  data object ScanNotExistState : QualificationUiState()

  /**
   * The error message is optional and defaults to null.
   */
  data class LoadedState(
    val exhibitorState: ExhibitorState,
    val questions: ImmutableList<Question>,
    val ratingAndNotes: RatingAndNotes,
    val resetButtonVisible: Boolean,
    val buttonState: ButtonState,
    val errorMessage: String? = null
  ) : QualificationUiState()
}
