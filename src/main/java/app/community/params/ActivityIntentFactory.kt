package app.community.params

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config.MapParameters
import app.exhibitor.BookmarkUpdate as ExhibitorContext
import app.intents.EventIntents
import app.intents.ExhibitorIntents
import app.model.PersonProfile
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext

/** Factory interface for creating activity intents with their required parameters. */
interface ActivityIntentFactory : ExhibitorIntents, EventIntents {

        /**
         * Creates an event intent.
         *
         * @param context Android context
         * @param eventSlug Event slug
         * @param eventId Event ID
         * @param title Title
         * @param viewId View ID
         */
        fun createEventIntent(
                context: Context,
                eventSlug: String,
                eventId: String,
                eventName: String,
                viewId: String,
        ): Intent

        /**
         * Creates a session intent.
         *
         * @param context Android context
         * @param programId Program ID
         * @param sessionContext Session context
         */
        fun createSessionIntent(
                context: Context,
                programId: String,
                sessionContext: SessionContext,
        ): Intent

        /**
         * Unlike its siblings, this returns a Bundle rather than an Intent and needs no Context.
         */
        fun createExhibitorBundle(exhibitorActivityBundleArgs: BravanoActivityBundleArgs): Bundle

        /**
         * Creates a content intent.
         *
         * @param context Android context
         * @param viewId View ID
         * @param contentContext Content context
         * @param label Label
         * @param color Color
         */
        fun createContentIntent(
                context: Context,
                viewId: String,
                contentContext: ContentContext,
                title: String,
                color: Int,
        ): Intent

        /**
         * The start destination comes as a prebuilt Bundle, so this signature does not check its
         * keys.
         */
        fun createStartDestinationIntent(
                context: Context,
                startDestArgs: Bundle,
                color: Int,
        ): Intent

        /**
         * Creates a search intent.
         *
         * @param context Android context
         */
        fun createSearchIntent(context: Context): Intent

        /**
         * Creates an event info intent.
         *
         * @param context Android context
         * @param eventInfo Event information
         * @param title Title
         * @param color Color
         */
        fun createEventInfoIntent(
                context: Context,
                eventInfo: EventInfo,
                title: String,
                color: Int,
        ): Intent

        /**
         * Creates a product intent.
         *
         * @param context Android context
         * @param productId Product ID
         * @param contentContext Content context
         */
        fun createProductIntent(
                context: Context,
                productId: String,
                contentContext: ContentContext,
        ): Intent

        /**
         * Creates an exhibitor intent.
         *
         * @param context Android context
         * @param exhibitorId Exhibitor ID
         * @param exhibitorContext Exhibitor context
         * @param autoBookmarkAfterLoadingExhibitor Whether to bookmark the exhibitor once it is loaded
         * @param redirectionSource Redirection source
         */
        override fun createExhibitorIntent(
                context: Context,
                exhibitorId: String,
                exhibitorContext: ExhibitorContext,
                autoBookmarkAfterLoadingExhibitor: Boolean,
                redirectionSource: String?,
        ): Intent

        /**
         * All map options arrive in one MapParameters value instead of separate arguments.
         */
        fun createMapIntent(context: Context, mapParameters: MapParameters): Intent

        /**
         * Takes the whole PersonProfile rather than an ID.
         */
        fun createProfileIntent(context: Context, profile: PersonProfile): Intent

        /**
         * Same identifiers as createEventIntent but with no title parameter.
         */
        fun createEventViewIntent(
                context: Context,
                eventSlug: String,
                eventId: String,
                viewId: String,
        ): Intent

        /**
         * Takes the same parameters, in the same order, as createContentIntent.
         */
        fun createContentViewIntent(
                context: Context,
                viewId: String,
                contentContext: ContentContext,
                title: String,
                color: Int,
        ): Intent

        /**
         * Takes the same parameters, in the same order, as createContentIntent and
         * createContentViewIntent.
         */
        fun createLabeledContentIntent(
                context: Context,
                viewId: String,
                contentContext: ContentContext,
                title: String,
                color: Int,
        ): Intent

        /**
         * Product arguments come as one ProductActivityParams, unlike createProductIntent, which
         * takes them separately.
         */
        fun createProductActivityIntent(
                context: Context,
                productActivityParams: ProductActivityParams,
        ): Intent
}
