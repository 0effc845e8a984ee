/*
 * Models the qualification form screen as loading, loaded or failed; LoadedState holds all the
 * screen draws, including event visibility, exhibitor state, questions, rating and notes, and
 * button state, with an optional error message that defaults to null.
 */
package com.dravono.apps.feature.qualifiers

import app.exhibitor.form.ButtonState
import app.exhibitor.form.ExhibitorState
import app.exhibitor.form.Question
import app.exhibitor.form.RatingAndNotes
import app.model.SimplePersonData
import kotlinx.collections.immutable.ImmutableList

sealed class FormState {
    data object LoadingState : FormState()

    data class LoadedState(
        val eventState: EventVisibility,
        val exhibitorState: ExhibitorState,
        val profileData: SimplePersonData,
        val noFormSectionVisible: Boolean,
        val questions: ImmutableList<Question>,
        val ratingAndNotes: RatingAndNotes,
        val resetButtonVisible: Boolean,
        val buttonState: ButtonState,
        val errorMessage: String? = null,
    ) : FormState()

    data class ErrorState(val message: String) : FormState()
}
