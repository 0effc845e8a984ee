package com.dravono.apps.feature.community.details

import android.content.Context
import com.dravono.apps.core.data.model.ContentContext
import app.community.params.ActivityContext
import app.community.params.ActivityIntentFactory
import app.community.params.ExhibitorActivityBundleArgs
import app.community.params.ProductActivityParams

/**
 * Turns each CommunityEventDetails action into an intent and starts it from the given context.
 * Every screen is scoped to the community through event.communityId.
 */
class CommunityNavigator(private val navigator: ActivityIntentFactory) {

    fun openEvent(context: Context, event: CommunityEventDetails.OpenBravanoScreen) {
        // The exhibitor screen takes two steps: a bundle built from the args, then a
        // start-destination intent wrapping it. viewColor goes into both.
        val exhibitorBundle = navigator.createExhibitorBundle(
            ExhibitorActivityBundleArgs(
                communityContext = ActivityContext.CommunityContext(
                    communityId = event.communityId,
                ),
                viewId = event.viewId,
                viewTitle = event.viewTitle,
                viewColor = event.viewColor,
            )
        )
        val intent = navigator.createStartDestinationIntent(
            context = context,
            exhibitorBundle = exhibitorBundle,
            from = event.viewColor,
        )
        context.startActivity(intent)
    }


    fun openCommunity(context: Context, event: CommunityEventDetails.OpenPeopleListScreen) {
        val intent = navigator.createContentViewIntent(
            context = context,
            viewId = event.viewId,
            context2 = ContentContext.Community(event.communityId),
            viewTitle = event.viewTitle,
            from = event.viewColor,
        )
        context.startActivity(intent)
    }

    fun openCommunityContent(context: Context, event: CommunityEventDetails.OpenSessionListScreen) {
        // isLabeled only picks the intent kind. The arguments are the same in both branches.
        val intent = if (event.isLabeled) {
            navigator.createLabeledContentIntent(
                context = context,
                viewId = event.viewId,
                context2 = ContentContext.Community(event.communityId),
                viewTitle = event.viewTitle,
                from = event.viewColor,
            )
        } else {
            navigator.createContentIntent(
                context = context,
                viewId = event.viewId,
                context2 = ContentContext.Community(event.communityId),
                viewTitle = event.viewTitle,
                from = event.viewColor,
            )
        }
        context.startActivity(intent)
    }

    fun openContentGroup(context: Context, event: CommunityEventDetails.OpenProductsScreen) {
        // Products take a single params object, and unlike the other screens no viewColor is
        // passed.
        val intent = navigator.createProductActivityIntent(
            context,
            ProductActivityParams(
                isProductsList = event.isProductsList,
                isListView = event.isListView,
                context = ContentContext.Community(event.communityId),
                viewId = event.viewId,
                viewTitle = event.viewTitle
            )
        )
        context.startActivity(intent)
    }
}
