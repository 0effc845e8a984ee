/*
 * Starts the exhibitor screens and builds every intent that opens them. Each builder packs the
 * start-destination arguments together with a "nav_graph" integer. On creation the activity reads
 * that integer as its navigation graph, hands the whole extras bundle to the start destination,
 * applies the "color" extra as the theme color and then navigates. Carousel intents carry a
 * fragment factory serialized by factoryToBundle, while list intents are converted by toBundle.
 */
package com.dravono.apps.feature.bravano

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import app.exhibitor.BookmarkUpdate
import booth.BoothLocation
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.bravano.details.ExhibitorListItem
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.dravono.apps.feature.bravano.list.BravanoFragmentArgs
import com.dravono.apps.feature.bravano.list.BravanoFragmentArgs as ExhibitorActivityArgs
import com.dravono.apps.core.data.model.ContentContext as ClusterEngine
import exhibitor.ui.ExhibitorModel

/**
 * Entry point (activity) for exhibitor features. Will present either the exhibitor list
 * or exhibitor pages carousel (depending on its arguments)
 */
class BravanoActivity : BravanoActivityBase<ThemeProvider, BaseViewModel2>() {

    /**
     * Navigation graph to use, read from the intent
     */
    private val navGraphId: Int by lazy { readNavGraphId(this) }

    /**
     * The launching intent must carry extras, because readExtras uses !! and throws when there are
     * none; every builder here adds at least one extra.
     */
    private val extrasBundle: Bundle by lazy { readExtras(this) }
    override val graphId: Int
        get() = navGraphId
    override val startDestArgs: Bundle?
        get() = extrasBundle

    override fun createViewModel(): BaseViewModel2 {
        return ViewModelProvider(this)[BaseViewModel2::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The palette default is only a fallback: intents from createIntentWithArgs carry their
        // own "color" extra, while intents from createIntent carry none and get this default.
        val palette = getColorCompat(this@BravanoActivity, ColorPalette.defaultColor)
        val color = intent.getIntExtra("color", palette)
        applyThemeColor(color)
        navigateTo()
    }

    override fun onStateChanged(state: ThemeProvider) {
        // NO-OP
    }

    companion object {

        /**
         * Creates intent to start the activity with the given start destination arguments
         */
        fun createIntentWithArgs(
            context: Context,
            startDestArgs: Bundle,
            @ColorInt color: Int
        ): Intent {
            val bravanoActivityIntent = Intent(context, BravanoActivity::class.java)
            bravanoActivityIntent.putExtra("color", color)
            // The start arguments are added after the color, so a "color" key inside startDestArgs
            // replaces the color parameter.
            bravanoActivityIntent.putExtras(startDestArgs)
            return bravanoActivityIntent
        }

        /**
         * Creates intent presenting a single exhibitor from its id and context
         */
        fun createExhibitorIntent(
            context: Context,
            exhibitorId: String,
            exhibitorContext: BookmarkUpdate,
            autoBookmarkAfterLoadingExhibitor: Boolean = false,
            redirectionSource: String? = null
        ): Intent {
            // Only the id and the bookmark context come from the caller, and the other constructor
            // arguments are empty or null. The info section built from this model therefore
            // carries little beyond the id and the bookmark flag.
            val fakeExhibitorModel =
                ExhibitorModel(exhibitorId, "", null, null, null, null, exhibitorContext, null)
            return createIntentForExhibitor(
                context,
                fakeExhibitorModel,
                autoBookmarkAfterLoadingExhibitor,
                redirectionSource
            )
        }

        /**
         * Creates intent presenting a carousel of the given bravano
         */
        fun createIntentForList(context: Context, bravano: List<ExhibitorModel>, index: Int): Intent {
            // Each model becomes a list item with its carousel context and info section, and the
            // other ExhibitorListItem parameters keep their defaults; only
            // createIntentForExhibitor passes auto-bookmark and redirection values.
            val contentList = bravano.map {
                val context = ExhibitorContextMapper.toCarouselContext(it.context)
                val infoSection = buildInfoSection(it)
                val args = ExhibitorListItem(
                    it.id,
                    infoSection,
                    carouselContext = context
                )
                args
            }
            // The requested index goes through the builder's resolver before it becomes the
            // factory's start index.
            val factory = ExhibitorFragmentFactoryBuilder.createFactory(contentList, index)
            return createIntent(context, factoryToBundle(factory))
        }

        /**
         * Generic method in charge to produce intent for an exhibitor
         */
        private fun createIntentForExhibitor(
            context: Context,
            exhibitor: ExhibitorModel,
            autoBookmarkAfterLoadingExhibitor: Boolean,
            redirectionSource: String?
        ): Intent {
            val eventContentWrapper = ExhibitorContextMapper.toCarouselContext(exhibitor.context)
            val infoSection = buildInfoSection(exhibitor)
            val carouselArgs = ExhibitorListItem(
                exhibitor.id,
                infoSection,
                autoBookmarkAfterLoadingExhibitor,
                redirectionSource,
                eventContentWrapper
            )
            // A single-item carousel whose start position is 0, so this page is the one that shows
            // the hint.
            val listFactory = ExhibitorFragmentFactoryBuilder.createFactory(listOf(carouselArgs), 0)
            return createIntent(context, factoryToBundle(listFactory))
        }

        /**
         * Maps model fields into the page header: image becomes the logo, type the description,
         * booth a BoothLocation, and the context's bookmark flag the initial bookmarked state.
         */
        private fun buildInfoSection(exhibitor: ExhibitorModel): InfoSection {
            return InfoSection(
                id = exhibitor.id,
                name = exhibitor.name,
                logo = exhibitor.image,
                description = exhibitor.type,
                location = BoothLocation.fromBooth(exhibitor.booth),
                isBookmarked = exhibitor.context.bookmark
            )
        }

        private fun createIntent(context: Context, args: Bundle): Intent {
            val intent = Intent(context, BravanoActivity::class.java)
            intent.putExtras(args)
            return intent
        }

        /**
         * Stores the factory with its start index as FpSearchResults and tags the bundle with the
         * carousel graph, which readNavGraphId later returns; BravanoCarouselFragment parses the
         * same FpSearchResults back.
         */
        fun factoryToBundle(bravanoFactory: ExhibitorFragmentFactory): Bundle {
            val arguments = FpSearchResults(bravanoFactory.startIndex, bravanoFactory).toBundle()
            arguments.putInt("nav_graph", ConnectionRequestViewModel.exhibitorCarouselGraph)
            return arguments
        }

        /**
         * Prepares arguments for the list graph. viewId, label and color are passed positionally
         * to BravanoFragmentArgs, and the list context is rebuilt as a ContentContext of the same
         * kind with the same id.
         */
        fun toBundle(exhibitorActivityArgs: ExhibitorActivityArgs): Bundle {
            val query = exhibitorActivityArgs.viewId
            val color = exhibitorActivityArgs.label
            val filters = exhibitorActivityArgs.color
            val target = exhibitorActivityArgs.listContext
            val contentContext: ContentContext = when (target) {
                is ClusterEngine.Event -> {
                    val eventId = target.eventId
                    ContentContext.Event(eventId)
                }

                is ClusterEngine.Community -> {
                    val communityId = target.communityId
                    ContentContext.Community(communityId)
                }
            }
            val fragmentArgs = BravanoFragmentArgs(query, color, filters, contentContext).toBundle()
            fragmentArgs.putInt("nav_graph", ConnectionRequestViewModel.exhibitorListGraph)
            return fragmentArgs
        }

        private fun readNavGraphId(activity: BravanoActivity): Int {
            // Returns 0 when the intent has no nav_graph extra.
            return activity.intent.getIntExtra("nav_graph", 0)
        }

        private fun readExtras(activity: BravanoActivity): Bundle {
            return activity.intent.extras!!
        }
    }
}
