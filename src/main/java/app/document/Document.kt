package app.document

import model.PlayerInterface

/** A document attached to a session; a null description shows none. */
data class Document(
    val id: String,
    val name: String,
    val url: String,
    val description: String?,
    val type: PlayerInterface,
)
