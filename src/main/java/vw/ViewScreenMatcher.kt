/*
 * Finds the loaded view a group link points to by id, whatever the view's type. For product links,
 * it returns a copy carrying the link's category id.
 */
package vw

import app.eventview.EventViewDomainData
import app.eventview.ProductEventViewDomainData
import t10.DeepLinkTarget
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupProductLink

class ViewScreenMatcher {

    fun findMatchingView(
        loadedViews: List<EventViewDomainData>,
        viewScreenRedirection: DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind
    ): EventViewDomainData? {
        val matchingView = loadedViews.firstOrNull {
            it.baseData.id == viewScreenRedirection.viewId
        }

        // A product link may point at a specific category of the matched view
        if (matchingView is ProductEventViewDomainData &&
            viewScreenRedirection is ResolvedGroupProductLink
        ) {
            // The copy leaves the entry in loadedViews unchanged, while the returned view carries
            // the link's category.
            return matchingView.copy(categoryId = viewScreenRedirection.categoryId)
        }

        return matchingView
    }
}
