package qualification

import app.exhibitor.Exhibitor

/**
 * The qualification forms an exhibitor member can fill for a connection at an event (what
 * ListQualifierFormsWithConnectionInfoQuery returns): the exhibitor, whether its members can
 * qualify leads, and how many forms it has.
 */
data class QualifierForms(
    val exhibitor: Exhibitor.ExhibitorWithEventEntry,
    val canQualify: Boolean,
    val formCount: Int,
)
