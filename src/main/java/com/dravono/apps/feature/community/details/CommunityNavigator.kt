/*
 * Turns each kind of community event detail action into an activity launch: each method builds an
 * intent through the injected intent factory, passing a community context made from the event's
 * community id, and starts it on the given context. The event's label and color are passed along
 * in every case.
 */
package com.dravono.apps.feature.community.details

import android.content.Context
import com.dravono.apps.core.data.model.ContentContext
import app.community.params.ActivityContext
import app.community.params.ActivityIntentFactory
import app.community.params.BravanoActivityBundleArgs as ExhibitorActivityBundleArgs
import app.community.params.ProductActivityParams

class CommunityNavigator(private val navigator: ActivityIntentFactory) {

    /**
     * Builds the start-destination bundle first and hands it to the intent factory; the event
     * color goes into both the bundle and the intent.
     */
    fun openEvent(context: Context, event: CommunityEventDetails.OpenBravanoScreen) {
        val exhibitorBundle = navigator.createExhibitorBundle(
            ExhibitorActivityBundleArgs(
                context = ActivityContext.Community(
                    communityId = event.communityId,
                ),
                viewId = event.viewId,
                label = event.label,
                color = event.color,
            )
        )
        val intent = navigator.createStartDestinationIntent(
            context = context,
            startDestArgs = exhibitorBundle,
            color = event.color,
        )
        context.startActivity(intent)
    }


    fun openCommunity(context: Context, event: CommunityEventDetails.OpenPeopleListScreen) {
        val intent = navigator.createContentViewIntent(
            context = context,
            viewId = event.viewId,
            contentContext = ContentContext.Community(event.communityId),
            title = event.label,
            color = event.color,
        )
        context.startActivity(intent)
    }

    fun openCommunityContent(context: Context, event: CommunityEventDetails.OpenSessionListScreen) {
        // Live mode picks the labeled content intent, otherwise the plain content intent; both
        // receive the same arguments.
        val intent = if (event.isLiveMode) {
            navigator.createLabeledContentIntent(
                context = context,
                viewId = event.viewId,
                contentContext = ContentContext.Community(event.communityId),
                title = event.label,
                color = event.color,
            )
        } else {
            navigator.createContentIntent(
                context = context,
                viewId = event.viewId,
                contentContext = ContentContext.Community(event.communityId),
                title = event.label,
                color = event.color,
            )
        }
        context.startActivity(intent)
    }

    /**
     * Unlike the other routes, this one also carries the event's category id, wrapped in a params
     * object.
     */
    fun openContentGroup(context: Context, event: CommunityEventDetails.OpenProductsScreen) {
        val intent = navigator.createProductActivityIntent(
            context,
            ProductActivityParams(
                viewId = event.viewId,
                categoryId = event.categoryId,
                activityContext = ContentContext.Community(event.communityId),
                label = event.label,
                color = event.color
            )
        )
        context.startActivity(intent)
    }
}
