/*
 * Turns one CommunityViewFragment into at most one CommunityViewDomainData subtype, choosing the
 * subtype from whichever view slot on the fragment is filled. Each subtype's base data goes
 * through BaseViewDataConverter. Redirect views also map their open type through
 * RedirectUrlOpenTypeConverter, and session views map their display mode through
 * SessionDisplayModeConverter.
 */
package app.communityview

import com.dravono.apps.android.coreapi.fragment.CommunityViewFragment

import app.eventview.BaseViewDataConverter
import app.eventview.RedirectUrlOpenTypeConverter
import app.eventview.SessionDisplayModeConverter

class CommunityViewMapper(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val redirectUrlOpenTypeConverter: RedirectUrlOpenTypeConverter,
    private val sessionDisplayModeConverter: SessionDisplayModeConverter
) {
    
    /**
     * Returns null when all six view slots on the fragment are null. Callers must handle that as
     * "no recognised view".
     */
    fun toDomainData(fragment: CommunityViewFragment): CommunityViewDomainData? {
        val bravanoCommunityViewData = fragment.bravanoEventView
        val productsCommunityViewData = fragment.productsEventView
        val peopleListCommunityViewData = fragment.peopleListEventView
        val feedCommunityViewData = fragment.feedEventView
        val redirectCommunityViewData = fragment.redirectEventView
        // The session subtype is filled from the fragment's programEventView slot.
        val sessionCommunityViewData = fragment.programEventView
        
        // Branch order is a priority: if several views are non-null, only the first one matched
        // here is mapped, e.g. bravano over products.
        return when {
            bravanoCommunityViewData != null -> BravanoCommunityViewDomainData(
                baseData = baseViewDataConverter.toDomainData(bravanoCommunityViewData.eventView)
            )
            productsCommunityViewData != null -> ProductsCommunityViewDomainData(
                baseData = baseViewDataConverter.toDomainData(productsCommunityViewData.eventView),
                categoryId = productsCommunityViewData.category?.onCore_ProductCategory?.productCategory?.id
            )
            peopleListCommunityViewData != null -> PeopleListCommunityViewDomainData(
                baseData = baseViewDataConverter.toDomainData(peopleListCommunityViewData.eventView)
            )
            feedCommunityViewData != null -> FeedCommunityViewDomainData(
                baseData = baseViewDataConverter.toDomainData(feedCommunityViewData.eventView)
            )
            // The redirect URL is copied as is, while the open type goes through the converter and
            // may end up null.
            redirectCommunityViewData != null -> RedirectCommunityViewDomainData(
                baseData = baseViewDataConverter.toDomainData(redirectCommunityViewData.eventView),
                redirectUrl = redirectCommunityViewData.redirectUrl,
                redirectUrlOpenAs = redirectUrlOpenTypeConverter.toDomainData(redirectCommunityViewData.redirectUrlOpenAs)
            )
            // The display mode is passed through the converter and may be null in the domain data.
            sessionCommunityViewData != null -> SessionCommunityViewDomainData(
                baseData = baseViewDataConverter.toDomainData(sessionCommunityViewData.eventView),
                displayMode = sessionDisplayModeConverter.toDomainData(sessionCommunityViewData.displayMode)
            )
            else -> null
        }
    }

}
