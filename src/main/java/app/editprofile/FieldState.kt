/*
 * Wraps a field value as either editable, with an enabled flag, a progress state and an optional
 * error, or non-editable, with only the value.
 */
package app.editprofile

import app.ui.loading.LoadState

sealed class FieldState<out T> {
    data class Editable<T>(
        override val value: T,
        val isEnabled: Boolean = true,
        val progressUiState: LoadState = LoadState.NONE,
        val errorMessage: String? = null,
    ) : FieldState<T>()

    data class NonEditable<T>(
        override val value: T,
    ) : FieldState<T>()

    abstract val value: T
}
