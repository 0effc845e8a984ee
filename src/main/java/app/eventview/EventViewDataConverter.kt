/*
 * Maps one GraphQL event view fragment to its domain type by checking which kind-specific member
 * is non-null. Most kinds reuse the shared base data from BaseViewDataConverter; badge, redirect
 * and map views go through their own conversion, and program views also convert their display
 * mode. Group and hosted-buyers views build their base data from their own fields and carry no
 * parent.
 */
package app.eventview

import com.dravono.apps.android.coreapi.fragment.BadgeEventView
import com.dravono.apps.android.coreapi.fragment.EventViewFragment
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import eventview.Badge

/**
 * Turns one view of an event into its domain kind. A view whose kind the app does not show (or a
 * map view without map provider data) gives null.
 */
class EventViewDataConverter(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val redirectEventViewConverter: RedirectEventViewConverter,
    private val sessionDisplayModeConverter: SessionDisplayModeConverter,
    private val mapEventDataConverter: MapEventDataConverter,
) {
    /**
     * The base data's parentId comes from the view's group here, unlike the group and
     * hosted-buyers branches below, which set none.
     */
    private fun base(eventView: com.dravono.apps.android.coreapi.fragment.EventView) =
        baseViewDataConverter.toDomainData(eventView)

    /**
     * A template badge opens the export template, a file badge opens its file as a web page, any
     * other badge type shows the badges themselves.
     */
    private fun convertBadgeView(view: BadgeEventView): SelectedView {
        val content = when (view.badgeType) {
            Core_BadgeTypeEnum.BADGE_TEMPLATE -> SelectedViewContent.ExportTemplate
            // A file badge opens only the first badge's URL; with no badges at all it falls back
            // to an empty badge list rather than a web view.
            Core_BadgeTypeEnum.FILE -> view.badges.firstOrNull()
                ?.let { SelectedViewContent.WebView(it.url) }
                ?: SelectedViewContent.Badge(emptyList())
            else -> SelectedViewContent.Badge(view.badges.map { Badge(it.code, it.url, it.ticketType?.name) })
        }
        return SelectedView(base(view.eventView), content)
    }

    fun convert(fragment: EventViewFragment): EventView? = with(fragment) {
        // Branches are tried top to bottom and the first non-null member wins, so a fragment
        // carrying two kinds converts as the earlier one, and one carrying none gives null.
        when {
            badgeEventView != null -> convertBadgeView(badgeEventView)
            chatroomEventView != null -> ChatEventViewDomainData(base(chatroomEventView.eventView))
            bravanoEventView != null -> BravanoEventViewDomainData(base(bravanoEventView.eventView))
            peopleListEventView != null -> PeopleEventViewDomainData(base(peopleListEventView.eventView))
            // The display mode is null when the server sends none or one the converter does not
            // know.
            programEventView != null -> ProgramEventViewDomainData(
                baseData = base(programEventView.eventView),
                displayMode = sessionDisplayModeConverter.toDomainData(programEventView.displayMode),
            )
            redirectEventView != null -> redirectEventViewConverter.convert(redirectEventView)
            // categoryId stays null unless the category resolves to a core product category.
            productsEventView != null -> ProductEventViewDomainData(
                baseData = base(productsEventView.eventView),
                categoryId = productsEventView.category?.onCore_ProductCategory?.productCategory?.id,
            )
            mapsEventView != null -> mapEventDataConverter.convert(mapsEventView)
            feedEventView != null -> FeedEventViewDomainData(base(feedEventView.eventView))
            // parentId is fixed to null, so a group is always top-level.
            groupEventView != null -> EventViewWithSubevents(
                CommunityViewBaseData(
                    id = groupEventView.id,
                    name = groupEventView.name,
                    color = groupEventView.color,
                    iconUrl = groupEventView.iconUrl,
                    backgroundImageUrl = groupEventView.backgroundImageUrl,
                    parentId = null,
                    isVisible = !groupEventView.isHidden,
                )
            )
            hostedBuyersListEventView != null -> HostedBuyersEventViewDomainData(
                CommunityViewBaseData(
                    id = hostedBuyersListEventView.id,
                    name = hostedBuyersListEventView.name,
                    color = hostedBuyersListEventView.color,
                    iconUrl = hostedBuyersListEventView.iconUrl,
                    backgroundImageUrl = hostedBuyersListEventView.backgroundImageUrl,
                    parentId = null,
                    isVisible = !hostedBuyersListEventView.isHidden,
                )
            )
            myAiRecommendationsEventView != null ->
                MyAIRecommendationsEventViewDomainData(base(myAiRecommendationsEventView.eventView))
            else -> null
        }
    }
}
