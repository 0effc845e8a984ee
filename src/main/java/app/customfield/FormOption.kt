package app.customfield

import kotlinx.serialization.Serializable

/** An option of a choice question: its label and id. */
@Serializable
data class FormOption(
    val label: String,
    val id: String,
)
