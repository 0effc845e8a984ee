package community.ui

interface SponsorCallbacks : ViewIdCallback, EventActionCallbacks {
    
    fun onSponsorClicked(sponsorId: String)
    
    fun onLoadMore()

    /** The event home's join prompt was dismissed (its fragment's callback). */
    fun onDismissRequested()

    /**
     * The details section's timezone switch and address taps (`DetailSectionViewHolder`); the
     * event home's fragment, the only implementer, does not handle them, so they do nothing.
     */
    fun onToggleTimezoneClicked() {}

    fun onAddressClicked() {}
    
    /**
     * Redeclared from EventActionCallbacks and still abstract, so every implementer must provide
     * it.
     */
    override fun onDismiss()
}
