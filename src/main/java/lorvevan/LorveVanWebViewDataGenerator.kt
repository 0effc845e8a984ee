package lorvevan

import com.dravono.apps.android.compose.components.MeScreenEvent
import com.dravono.apps.core.ui.base.ResourceIds
import medata.Person
import person.Person2

/** A page of the exhibitor center (the team web app) to open in a web view, with its title's string id. */
data class LorveVanWebViewData(val url: String, val title: Int)

/**
 * Builds the exhibitor center's page for a shortcut of the Me screen: on the team web app's address,
 * the page of the selected exhibitor at the event of the user's profile
 * (`<team web app>/event/<event id>/exhibitor/<exhibitor id>/<page>`). Null without the team web
 * app's address, an event profile or a selected exhibitor.
 */
class LorveVanWebViewDataGenerator {

    fun generate(meData: Person?, lorveVanUrl: String?, exhibitorId: String?, action: MeScreenEvent): LorveVanWebViewData? {
        val baseUrl = lorveVanUrl?.trimEnd('/') ?: return null
        val eventId = (meData?.profile as? Person2.EventPerson)?.eventId ?: return null
        if (exhibitorId == null) return null
        val (page, title) = when (action) {
            MeScreenEvent.OpenTeamMeetings -> "meetings" to ResourceIds.teamMeetings
            MeScreenEvent.OpenTeamContacts -> "contacts" to ResourceIds.teamContacts
            MeScreenEvent.OpenRecommendedLeads -> "recommended-leads" to ResourceIds.aiRecommendedLeads
            MeScreenEvent.OpenExportLeads -> "export-leads" to ResourceIds.exportLeads
            MeScreenEvent.OpenCompanyProfile -> "profile" to ResourceIds.companyProfile
            MeScreenEvent.OpenMainLorveVan -> "" to ResourceIds.lorveVan
        }
        val url = "$baseUrl/event/$eventId/exhibitor/$exhibitorId" + if (page.isEmpty()) "" else "/$page"
        return LorveVanWebViewData(url, title)
    }
}
