/*
 * Hosts a navigation graph whose start destination and arguments come from intent extras, opening
 * either a program carousel or a playlist. The companion's intent builders wrap the chosen screen
 * in a StartMode, and createIntent stores its destination id and argument bundle as extras.
 * onCreate reads those extras back, through the lazy properties, to set the graph's start
 * destination. While in picture-in-picture mode, the activity finishes when a press event with
 * true arrives or when any theme change event is emitted.
 */
package com.dravono.apps.feature.sessions.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.listing.Program
import app.listing.SessionAvailability
import com.dravono.apps.core.common.CarouselStartResolver
import com.dravono.apps.core.common.EventTrigger
import com.dravono.apps.core.common.requireBundleExtra as bundleExtra
import com.dravono.apps.core.common.intExtra
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.BaseViewModel2
import com.dravono.apps.core.ui.base.ThemeProvider
import com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragmentArgs
import com.dravono.feature.sessions.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProgramCarouselActivity : InjectableBaseActivity<ThemeProvider, BaseViewModel2>() {

    /**
     * The "layout" here is the navigation graph resource that the base activity inflates.
     */
    override fun getLayoutId(): Int = R.navigation.program_carousel_graph

    override fun createArguments(): Bundle? = destinationArgsLazy

    override fun createViewModel(): BaseViewModel2 = ViewModelProvider(this).get(BaseViewModel2::class.java)

    override fun renderState(state: ThemeProvider) {
        // noop
    }

    @Inject
    lateinit var communicator: PressState

    @Inject
    lateinit var themeModeChangeNotifier: EventTrigger

    /**
     * Read lazily so the intent is only touched after the activity has one; a required extra, so
     * launching without createIntent's extras fails.
     */
    private val destinationArgsLazy by lazy { intent.bundleExtra(KEY_DESTINATION_ARGS) }

    private fun getDestinationId() = destinationIdLazy

    private val destinationIdLazy by lazy { intent.intExtra(KEY_DESTINATION_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is configured before the base activity sets
        // up its content.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        initNav { graph ->
            graph.setStartDestination(getDestinationId())
        }
        // The subscription is handed to manageDisposable so the base activity can dispose it; only
        // a true press in picture-in-picture mode closes the screen.
        manageDisposable(
            communicator.observePressed().subscribeBy(onNext = {
                if (isInPictureInPictureMode && it) finish()
            })
        )

        observeThemeChangeAndFinishIfPiPMode()
    }

    private fun observeThemeChangeAndFinishIfPiPMode() {
        // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            themeModeChangeNotifier.events.collect {
                if (isInPictureInPictureMode) finish()
            }
        }
    }

    companion object {
        private const val KEY_DESTINATION_ID = "destinationId"
        private const val KEY_DESTINATION_ARGS = "destinationArgs"

        /**
         * Only the id and session context come from the caller. Title is empty, both times are the
         * current time and the format is UNKNOWN, and the result opens as a one-item carousel at
         * position 0.
         */
        fun intentForSession(context: Context, programId: String, sessionContext: SessionContext): Intent {
            val program = Program(
                id = programId,
                sessionContext = sessionContext,
                title = "",
                beginsAt = ZonedDateTime.now(),
                endsAt = ZonedDateTime.now(),
                tags = null,
                infoItems = null,
                bravano = emptyList(),
                description = null,
                canBookmark = false,
                groupBy = null,
                format = ProgramFormat.UNKNOWN,
                seatsInfo = SessionAvailability.Unlimited,
                isSessionStillAvailable = true
            )
            return intentForPrograms(context = context, program = listOf(program))
        }

        fun intentForPrograms(context: Context, program: List<Program>, position: Int = 0): Intent {
            // Only the fields listed here are carried into the fragment arguments; tags,
            // description, seats and the rest are dropped.
            val minimalProgramList = program.map { SimpleProgramInfo(it.id, it.sessionContext, it.title, it.beginsAt, it.endsAt, it.format) }
            // The resolver decides both the starting position and the list actually shown. The
            // same resolved position is passed to the args and the factory, so the two always
            // agree.
            val (safePosition, programList) = CarouselStartResolver().resolve(minimalProgramList, position)
            val carouselArgs = ProgramCarouselFragmentArgs(safePosition, ProgramFragmentFactory(programList, safePosition))
            return createIntent(context, StartMode.ProgramStartMode(carouselArgs))
        }

        fun intentForProgram(context: Context, program: Program): Intent {
            return intentForPrograms(context = context, program = listOf(program))
        }

        fun intentForPlaylist(
                context: Context,
                viewId: String,
                contentContext: ContentContext,
                label: String,
                color: Int
        ): Intent {
            val carouselArgs = ProgramPlaylistFragmentArgs(viewId, contentContext, label, color)
            return createIntent(context, StartMode.PlaylistStartMode(carouselArgs))
        }

        /**
         * Both extras are read back by destinationArgsLazy and destinationIdLazy when the activity
         * starts.
         */
        private fun createIntent(context: Context, startMode: StartMode): Intent {
            return Intent(context, ProgramCarouselActivity::class.java).apply {
                putExtra(KEY_DESTINATION_ARGS, startMode.destinationArgs)
                putExtra(KEY_DESTINATION_ID, startMode.destination)
            }
        }

        /**
         * Ties each start screen's navigation destination id to its argument bundle, so the id and
         * the bundle always match.
         */
        private sealed class StartMode(@IdRes val destination: Int, val destinationArgs: Bundle?) {
            class ProgramStartMode(args: ProgramCarouselFragmentArgs) : StartMode(R.id.programCarouselFragment, args.toBundle())
            class PlaylistStartMode(args: ProgramPlaylistFragmentArgs) : StartMode(R.id.programPlaylistFragment, args.toBundle())
        }
    }
}
