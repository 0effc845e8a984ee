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
}
