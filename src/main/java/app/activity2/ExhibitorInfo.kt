/*
 * Holds an exhibitor's identity, owning event id, name and optional description and image.
 */
package app.activity2

data class ExhibitorInfo(val id: String, val eventId: String, val name: String, val description: String?, val imageUrl: String?)
