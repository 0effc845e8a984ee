/*
 * Save button states: Loading shows a spinner, Visible the button.
 */
package app.exhibitor.form

import androidx.compose.runtime.Immutable

sealed class ButtonState {
    @Immutable
    data object Loading : ButtonState()

    @Immutable
    data object Visible : ButtonState()
}
