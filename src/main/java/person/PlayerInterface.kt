package person

import exhibitor.ExhibitorWithPermissions

/**
 * The exhibitors the signed-in user is a member of, seen from the current event: the memberships at
 * that event, or, when there are none there, how many exhibitors of other events the user belongs to.
 */
sealed class PlayerInterface {

    data class Member(val bravano: List<ExhibitorWithPermissions>) : PlayerInterface() {
        /** The membership of the exhibitor [exhibitorId], or the first one when that id is null or not among them. */
        fun getExhibitorWithPermissions(exhibitorId: String?): ExhibitorWithPermissions? =
            bravano.firstOrNull { it.exhibitorWithEvent.basic.id == exhibitorId } ?: bravano.firstOrNull()
    }

    data class NotMember(val count: Int) : PlayerInterface()
}
