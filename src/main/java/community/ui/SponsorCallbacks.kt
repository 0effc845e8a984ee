package community.ui

interface SponsorCallbacks : ViewIdCallback, EventActionCallbacks {
    
    fun onSponsorClicked(sponsorId: String)
    
    fun onLoadMore()
    
    /**
     * Redeclared from EventActionCallbacks and still abstract, so every implementer must provide
     * it.
     */
    override fun onDismiss()
}
