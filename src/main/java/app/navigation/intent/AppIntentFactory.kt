/*
 * Builds the Intents and Bundles behind ActivityIntentFactory by handing each request to a
 * creation method on the target activity. The class holds no state, so its methods can be called
 * in any order from anywhere that has a Context. Most methods pass their arguments through
 * unchanged. createExhibitorBundle first turns the activity context into a content source,
 * createExhibitorListIntent builds a carousel fragment factory and bundles it, and createMapIntent
 * leaves the choice of map activity to MapIntentFactory.
 */
package app.navigation.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.community.params.ActivityContext
import app.community.params.ActivityIntentFactory
import app.community.params.EventInfo
import app.community.params.BravanoActivityBundleArgs as ExhibitorActivityBundleArgs
import app.community.params.ProductActivityParams
import app.config.MapParameters
import app.exhibitor.BookmarkUpdate
import app.model.PersonProfile
import com.dravono.apps.android.ui.conversation.list.ConversationsActivity
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.feature.bravano.list.BravanoFragmentArgs as ExhibitorActivityArgs
import com.dravono.apps.core.data.model.ContentContext as ExhibitorSource
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.list.PeopleListActivity
import com.dravono.apps.feature.sessions.list.ProgramListActivity

class AppIntentFactory : ActivityIntentFactory {

    /**
     * Opens ProductCarouselActivity on a single product id with the given content context.
     */
    override fun createProductIntent(context: Context, productId: String, contentContext: ContentContext): Intent {
        return com.dravono.apps.feature.items.details.ProductCarouselActivity.createIntentForProduct(context, productId, contentContext)
    }

    /**
     * This overload and the three-argument one take eventSlug and eventId in opposite order. Both
     * are Strings, so a swapped call still compiles and opens the wrong page. This overload
     * targets the recommendations web view with a title and view id.
     */
    override fun createEventIntent(context: Context, eventSlug: String, eventId: String, title: String, viewId: String): Intent {
        return com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivity.createIntent(context, eventSlug, eventId, title, viewId)
    }

    /**
     * Forwards (eventId, eventSlug) in that order to RegistrationWebViewActivity.
     */
    override fun createEventIntent(context: Context, eventId: String, eventSlug: String): Intent =
        RegistrationWebViewActivity.createIntent(context, eventId, eventSlug)

    /**
     * eventId may be null; it goes to LoginWebViewActivity unchanged, together with
     * shouldPerformLogin.
     */
    override fun createEventLoginIntent(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent =
        LoginWebViewActivity.createIntent(context, eventId, shouldPerformLogin)

    /**
     * Opens ProgramCarouselActivity on one session. createLabeledContentIntent uses the same
     * activity through its playlist entry instead.
     */
    override fun createSessionIntent(context: Context, programId: String, sessionContext: SessionContext): Intent {
        return com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.intentForSession(context, programId, sessionContext)
    }

    /**
     * All five arguments, including the nullable redirectionSource and the auto-bookmark flag, go
     * unchanged to BravanoActivity's exhibitor intent.
     */
    override fun createExhibitorIntent(context: Context, exhibitorId: String, exhibitorContext: BookmarkUpdate, autoBookmarkAfterLoadingExhibitor: Boolean, redirectionSource: String?): Intent {
        return com.dravono.apps.feature.bravano.BravanoActivity.createExhibitorIntent(context, exhibitorId, exhibitorContext, autoBookmarkAfterLoadingExhibitor, redirectionSource)
    }

    /**
     * color goes straight to createIntentWithArgs, while the other arguments end up inside the
     * bundle.
     */
    override fun createExhibitorListIntent(context: Context, exhibitorContext: BookmarkUpdate, ids: List<String>, index: Int, color: Int): Intent {
        // The exhibitor context is converted to carousel form first. ids and index reach the
        // fragment factory unchanged.
        // ExhibitorFragmentFactory.createFromIds(ExhibitorContextMapper.toCarouselContext(exhibitorContext), ids, index)
        // The fragment is wrapped into factory arguments and opened in BravanoActivity, just as
        // createStartDestinationIntent opens a caller-built bundle.
        // BravanoActivity.factoryToBundle(carouselFragment), BravanoActivity.createIntentWithArgs(context, bundle, color)
        return com.dravono.apps.feature.bravano.BravanoActivity.createIntentWithArgs(
            context,
            com.dravono.apps.feature.bravano.BravanoActivity.factoryToBundle(
                com.dravono.apps.feature.bravano.ExhibitorFragmentFactory.ofIds(
                    com.dravono.apps.feature.bravano.ExhibitorContextMapper.toCarouselContext(exhibitorContext), ids, index
                )
            ),
            color,
        )
    }

    /**
     * Opens ConversationsActivity and passes the event info, title and color through.
     */
    override fun createEventInfoIntent(context: Context, eventInfo: EventInfo, title: String, color: Int): Intent {
        return ConversationsActivity.createIntent(context, eventInfo, title, color)
    }

    override fun createStartDestinationIntent(context: Context, startDestArgs: Bundle, color: Int): Intent {
        // startDestArgs is passed on unchanged, so the caller's bundle must already be in the form
        // BravanoActivity reads.
        return com.dravono.apps.feature.bravano.BravanoActivity.createIntentWithArgs(context, startDestArgs, color)
    }

    /**
     * The when is an expression without else, so ActivityContext must be sealed with exactly these
     * two subtypes; adding a third breaks compilation here. Event becomes an Event source with its
     * eventId, and Community becomes a Community source with its communityId. viewId, label and
     * color are copied as they are. Only a Bundle is returned; no Intent is created.
     */
    override fun createExhibitorBundle(exhibitorActivityBundleArgs: ExhibitorActivityBundleArgs): Bundle {
        val source = when (val context = exhibitorActivityBundleArgs.context) {
            is ActivityContext.Event -> ExhibitorSource.Event(context.eventId)
            is ActivityContext.Community -> ExhibitorSource.Community(context.communityId)
        }
        return com.dravono.apps.feature.bravano.BravanoActivity.toBundle(ExhibitorActivityArgs(
            listContext = source,
            viewId = exhibitorActivityBundleArgs.viewId,
            label = exhibitorActivityBundleArgs.label,
            color = exhibitorActivityBundleArgs.color
        ))
    }

    /**
     * ProductActivityParams is unpacked field by field into ProductsActivity.newIntent in this
     * argument order.
     */
    override fun createProductActivityIntent(context: Context, productActivityParams: ProductActivityParams): Intent {
        return com.dravono.apps.feature.items.list.ProductsActivity.newIntent(
            context, productActivityParams.viewId, productActivityParams.categoryId,
            productActivityParams.activityContext, productActivityParams.label, productActivityParams.color
        )
    }

    /**
     * createContentIntent, createContentViewIntent and createLabeledContentIntent take the same
     * arguments and differ only in their target: the program list, the people list, or the program
     * carousel playlist.
     */
    override fun createContentIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, color: Int): Intent {
        return ProgramListActivity.createIntent(context, viewId, contentContext, label, color)
    }

    override fun createContentViewIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, color: Int): Intent {
        return PeopleListActivity.newIntent(context, viewId, contentContext, label, color)
    }

    /**
     * The Intent return type is inferred from MapIntentFactory.mapIntent.
     */
    override fun createMapIntent(context: Context, mapParameters: MapParameters) = MapIntentFactory.mapIntent(context, mapParameters)

    /**
     * Only the context is forwarded; no query or other argument reaches MainActivity.
     */
    override fun createSearchIntent(context: Context): Intent = MainActivity.createIntent(context)

    /**
     * Forwards eventSlug, eventId and viewId, in that order, to HostedBuyerWebViewActivity.
     */
    override fun createEventViewIntent(context: Context, eventSlug: String, eventId: String, viewId: String): Intent {
        return com.dravono.apps.feature.hostedbuyer.HostedBuyerWebViewActivity.createIntent(context, eventSlug, eventId, viewId)
    }

    /**
     * Passes the whole profile to PeopleCarouselActivity.
     */
    override fun createProfileIntent(context: Context, profile: PersonProfile): Intent {
        return PeopleCarouselActivity.createIntent(context, profile)
    }

    /**
     * Uses ProgramCarouselActivity through intentForPlaylist, with a view id, label and color
     * rather than a single program id.
     */
    override fun createLabeledContentIntent(context: Context, viewId: String, contentContext: ContentContext, label: String, color: Int): Intent {
        return com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.intentForPlaylist(context, viewId, contentContext, label, color)
    }
}
