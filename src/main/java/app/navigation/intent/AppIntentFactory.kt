package app.navigation.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.community.params.ActivityContext
import app.community.params.ActivityIntentFactory
import app.community.params.EventInfo
import app.community.params.ExhibitorActivityBundleArgs
import app.community.params.ProductActivityParams
import app.config.MapParameters
import app.exhibitor.BookmarkUpdate
import app.model.PersonProfile
import com.dravono.apps.android.ui.conversation.list.ConversationsActivity
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.feature.bravano.ExhibitorActivityArgs
import com.dravono.apps.feature.bravano.ExhibitorContextMapper
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.ExhibitorSource
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.hostedbuyer.HostedBuyerWebViewActivity
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.items.list.ProductsActivity
import com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.list.PeopleListActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.list.ProgramListActivity

/**
 * Maps each ActivityIntentFactory request to the activity that serves it. Every method only
 * forwards its arguments and adds no data.
 */
class AppIntentFactory : ActivityIntentFactory {

    override fun createProductIntent(context: Context, productId: String, contentContext: ContentContext): Intent {
        return ProductCarouselActivity.createIntent(context, productId, contentContext)
    }

    override fun createEventIntent(context: Context, eventSlug: String, eventId: String, title: String, viewId: String): Intent {
        return MyAiRecommendationsWebViewActivity.createIntent(context, eventSlug, eventId, title, viewId)
    }

    override fun programCarouselIntent(context: Context, programId: String, sessionContext: SessionContext): Intent {
        return ProgramCarouselActivity.createIntent(context, programId, sessionContext)
    }

    override fun createExhibitorIntent(context: Context, exhibitorId: String, exhibitorContext: BookmarkUpdate, autoBookmarkAfterLoadingExhibitor: Boolean, redirectionSource: String?): Intent {
        return BravanoActivity.createExhibitorIntent(context, exhibitorId, exhibitorContext, autoBookmarkAfterLoadingExhibitor, redirectionSource)
    }

    override fun createExhibitorListIntent(context: Context, exhibitorContext: BookmarkUpdate, ids: List<String>, index: Int, color: Int): Intent {
        // The exhibitor context is converted to carousel form first. ids and index reach the
        // fragment factory unchanged.
        val carouselFragment = ExhibitorFragmentFactory.createFromIds(
            ExhibitorContextMapper.toCarouselContext(exhibitorContext),
            ids,
            index
        )
        // The fragment is wrapped into factory arguments and opened in BravanoActivity, just as
        // createStartDestinationIntent opens a caller-built bundle.
        val bundle = BravanoActivity.createFactoryArgs(carouselFragment)
        return BravanoActivity.createIntent(context, bundle, color)
    }

    override fun createEventInfoIntent(context: Context, eventInfo: EventInfo, title: String, color: Int): Intent {
        return ConversationsActivity.createIntent(context, eventInfo, title, color)
    }

    override fun createStartDestinationIntent(context: Context, startDestArgs: Bundle, color: Int): Intent {
        // startDestArgs is passed on unchanged, so the caller's bundle must already be in the form
        // BravanoActivity reads.
        return BravanoActivity.createIntent(context, startDestArgs, color)
    }

    override fun createExhibitorBundle(exhibitorActivityBundleArgs: ExhibitorActivityBundleArgs): Bundle {
        // This when is an expression with no else, so adding an ActivityContext type breaks
        // compilation until it maps to an ExhibitorSource.
        val source = when (val context = exhibitorActivityBundleArgs.context) {
            is ActivityContext.EventContext -> ExhibitorSource.Event(context.eventId)
            is ActivityContext.CommunityContext -> ExhibitorSource.Community(context.communityId)
        }
        // label becomes the title, while viewId and color are copied as they are.
        return BravanoActivity.createArgs(ExhibitorActivityArgs(
            source = source,
            viewId = exhibitorActivityBundleArgs.viewId,
            title = exhibitorActivityBundleArgs.label,
            color = exhibitorActivityBundleArgs.color
        ))
    }

    override fun createProductActivityIntent(context: Context, productActivityParams: ProductActivityParams): Intent {
        return ProductsActivity.createIntent(
            context, productActivityParams.viewId, productActivityParams.categoryId,
            productActivityParams.activityContext, productActivityParams.label, productActivityParams.color
        )
    }

    override fun createContentIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, color: Int): Intent {
        // createContentIntent, createContentViewIntent and createLabeledContentIntent take
        // identical parameters, so only the method called decides which screen opens.
        return ProgramListActivity.createIntent(context, viewId, contentContext, label, color)
    }

    override fun createContentViewIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, color: Int): Intent {
        // Same arguments as createContentIntent, but this one opens PeopleListActivity.
        return PeopleListActivity.createIntent(context, viewId, contentContext, label, color)
    }

    /**
     * Which activity opens depends on the map provider in mapParameters.
     */
    override fun createMapIntent(context: Context, mapParameters: MapParameters) = MapIntentFactory.mapIntent(context, mapParameters)

    /**
     * Only the context is passed, and MainActivity gets no search-specific extras.
     */
    override fun createSearchIntent(context: Context): Intent = MainActivity.createIntent(context)

    override fun createEventViewIntent(context: Context, eventSlug: String, eventId: String, viewId: String): Intent {
        return HostedBuyerWebViewActivity.createIntent(context, eventSlug, eventId, viewId)
    }

    override fun createProfileIntent(context: Context, profile: PersonProfile): Intent {
        return PeopleCarouselActivity.createIntent(context, profile)
    }

    override fun createLabeledContentIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, color: Int): Intent {
        return ProgramCarouselActivity.createViewIntent(context, viewId, contentContext, label, color)
    }
}
