package share

import contact.ContactValue

/**
 * Written from its caller (the profile's view model): a thing shared from a profile page, the
 * profile itself with its slug (or none) and the person's id. `sharing.ShareableContentConverter`
 * turns it into the text the share sheet sends.
 */
sealed class ShareableItem {
    data class Profile(val slug: ContactValue, val personId: String) : ShareableItem()
}
