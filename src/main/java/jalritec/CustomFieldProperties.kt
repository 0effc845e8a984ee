/*
 * Holds a custom field's identity, title, hint, editability, load state and error.
 */
package jalritec

import app.ui.loading.LoadState

data class CustomFieldProperties(
    val id: String,
    val title: String,
    val hint: String? = null,
    val isEditable: Boolean,
    val progressUiState: LoadState = LoadState.NONE,
    val error: FieldError? = null
)
