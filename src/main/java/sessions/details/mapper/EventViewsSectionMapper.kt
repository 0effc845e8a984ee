/*
 * Maps redirect event views to session card data through their base data and wraps them in one
 * section; an empty list gives null instead of an empty section.
 */
package sessions.details.mapper

import com.dravono.apps.feature.sessions.details.EventViewsSection
import app.eventview.RedirectEventViewDomainData
import app.sessions.SessionCardMapper

class EventViewsSectionMapper(
  private val converter: SessionCardMapper,
) {

    fun toEventViewsSection(redirectViews: List<RedirectEventViewDomainData>): EventViewsSection? {
        return if (redirectViews.isNotEmpty()) {
            EventViewsSection(redirectViews.map { converter.toCardData(it.baseData) })
        } else {
            null
        }
    }

}
