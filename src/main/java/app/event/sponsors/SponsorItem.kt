package app.event.sponsors

/**
 * A sponsor of the event home's sponsor section: its logo, and where a tap on it leads.
 */
data class SponsorItem(
    val name: String,
    val logoUrl: String?,
    val websiteUrl: String?,
    val fullWidth: Boolean,
    val linkTarget: LinkTarget?,
) {
    /** The section shows sponsors by their logo only: one without a logo shows nothing. */
    val isHidden: Boolean get() = logoUrl.isNullOrEmpty()

    /** Where a tap leads (the sponsors holder's name for [linkTarget]). */
    val link: LinkTarget? get() = linkTarget

    /** The sponsor's exhibitor, which a tap opens among the event's sponsoring exhibitors. */
    val id: String get() = (linkTarget as? LinkTarget.Exhibitor)?.exhibitorId ?: name
}
