package exhibitor

import app.exhibitor.Exhibitor
import app.exhibitor.ManagementPermissions

/** An exhibitor of the current event the user is a member of, with the exhibitor's permissions there. */
data class ExhibitorWithPermissions(
    val exhibitorWithEvent: Exhibitor.ExhibitorWithEventEntry,
    val permissions: ManagementPermissions,
)
