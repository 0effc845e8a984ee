/*
 * Turns event screen arguments into a deep link target. It checks the fields in a fixed priority
 * order, returns the first one that is set, and returns null when none is set. An exhibitor target
 * from ExhibitorResolver comes before everything else. After it come the session, product and
 * person ids, then the view ids for group, feed and map pages.
 */
package eventlink

import app.deeplink.InitialUserLocationExtractor
import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import t10.DeepLinkTarget

class ArgsLinkResolver(
    private val exhibitorResolver: ExhibitorResolver,
    private val lanneLioInitialUserLocationExtractor: InitialUserLocationExtractor
) {
    fun resolve(args: EventFragmentArgs): DeepLinkTarget? {
        val exhibitorTarget = exhibitorResolver.resolve(args)
        // Order decides the result when several arguments are set: with both sessionId and
        // personId present the result is a ResolvedSlugLink for the session, and personId is
        // ignored.
        return when {
            exhibitorTarget != null -> DeepLinkTarget.ResolvedLinkKind.ResolvedExhibitorLink(exhibitorTarget)
            // The !! reads the property again after the null check, because no smart cast applies
            // here, so it relies on the value staying the same between the check and the read.
            args.sessionId != null -> DeepLinkTarget.ResolvedLinkKind.ResolvedSlugLink(args.sessionId!!)
            args.productId != null -> DeepLinkTarget.ResolvedLinkKind.ResolvedTextLink(args.productId!!)
            args.personId != null -> DeepLinkTarget.ResolvedLinkKind.ResolvedIdLink(args.personId!!)
            // categoryId is optional and is passed on even when it is null.
            args.productsViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupProductLink(
                args.productsViewId!!,
                args.categoryId
            )
            args.bravanoViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupExhibitorLink(args.bravanoViewId!!)
            args.planningsViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPlanningLink(args.planningsViewId!!)
            args.peopleViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPeopleLink(args.peopleViewId!!)
            args.chatroomViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupChatRoomLink(args.chatroomViewId!!)
            args.templateBadgeViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTopicLink(args.templateBadgeViewId!!)
            args.webviewViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTagLink(args.webviewViewId!!)
            // feedChannelId may be null, and the feed link then carries no channel.
            args.feedViewId != null -> DeepLinkTarget.ResolvedGroupLink.FeedLink(
                args.feedViewId!!,
                args.feedChannelId
            )
            // The location extractor runs only on this branch, and its result goes into the map
            // link together with initialExternalId.
            args.mapViewId != null -> DeepLinkTarget.ResolvedGroupLink.MapLink(
                args.mapViewId!!,
                args.initialExternalId,
                lanneLioInitialUserLocationExtractor.extract(args.initialUserLocation),
            )
            args.hostedBuyerViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPageLink(args.hostedBuyerViewId!!)
            args.myAiRecommendationsViewId != null -> DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupNoteLink(args.myAiRecommendationsViewId!!)
            else -> null
        }
    }
}
