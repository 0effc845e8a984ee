package session

import app.customfield.CustomField

/** The custom fields of a session at an event. */
data class SessionCustomFields(
    val items: List<CustomField>,
)
