/*
 * Redirect view data: the base fields, a required target URL and an optional opening mode.
 */
package app.eventview

data class RedirectEventViewDomainData(
    override val baseData: CommunityViewBaseData,
    val redirectUrl: String,
    val redirectUrlOpenAs: RedirectUrlOpenAs?
) : EventViewDomainData()
