/*
 * Update helpers that change only Editable fields and return NonEditable fields unchanged, so
 * read-only values ignore edits and progress.
 */
package app.editprofile

import app.ui.loading.LoadState

fun <T> FieldState<T>.withValueAndError(
    newValue: T,
    errorMessage: String?
): FieldState<T> {
    // copy keeps isEnabled and the progress state, and a null errorMessage clears any earlier
    // error.
    return when (this) {
        is FieldState.Editable<T> -> copy(value = newValue, errorMessage = errorMessage)
        is FieldState.NonEditable<T> -> this
    }
}

fun <T> FieldState<T>.withValue(
    newValue: T
): FieldState<T> {
    return when (this) {
        is FieldState.Editable<T> -> copy(value = newValue)
        is FieldState.NonEditable<T> -> this
    }
}

fun <T> FieldState<T>.withProgress(
    progress: LoadState,
    errorMessage: String?
): FieldState<T> {
    // Only progress and error change; value and isEnabled are kept, and a null errorMessage clears
    // any earlier error.
    return when (this) {
        is FieldState.Editable<T> -> copy(progressUiState = progress, errorMessage = errorMessage)
        is FieldState.NonEditable<T> -> this
    }
}
