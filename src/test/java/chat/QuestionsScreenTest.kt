package chat

import account.unused
import android.app.Application
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import app.chat3.ChatIntentFactory
import app.theme2.AppColoring
import app.theme2.AppColoringProvider
import chat.questions.QuestionsFragment
import chat.questions.QuestionsViewModel
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.data.repository.ThemeRepository
import com.dravono.apps.core.ui.Navigator
import com.dravono.apps.core.ui.base.ErrorMessageHandler
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.widget.SwapTextView
import com.dravono.apps.feature.chat.chatroom.ChatApiFacade
import com.dravono.apps.feature.chat.chatroom.ChatRoomRedirectionMapper
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import eventdate.EventDateAdjuster
import eventdate.EventDateFactory
import eventdate.EventDateFormatter
import links.LinkValidator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import people.converter.ConnectionStatusConverter
import people.converter.PersonConverter
import people.converter.PersonStatusConverter
import people.converter.ProfileConverter
import ui.list.BaseViewHolder

/**
 * A session's Q&A screen (job 21) against the stand-in server: the questions tab of the lounge
 * shows the questions the server holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = QuestionsScreenTest.ViewsApp::class)
class QuestionsScreenTest {
    private val backend = ChatBackend()
    private val stateManager = backend.onlineStateManager()
    private val resourceProvider = ResourceProvider(backend.app.context.resources)

    /** The app's dependencies, with an event selection that never changes (the screen's view model watches it). */
    private val dependencies = backend.dependencies.run {
        BaseDependencies(sessionManager, inert(EventRepository2::class.java), exceptionHandler, schedulerProvider, resourceProvider, analyticsService)
    }

    init {
        links = LinkNavigator(inert(Navigator::class.java), LinkValidator(backend.app.config))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theScreenShowsTheSessionsQuestions() {
        val fragment = QuestionsFragment.newInstance(ChatBackend.LOUNGE).apply {
            viewModelFactory = object : QuestionsViewModel.QuestionsViewModelFactory {
                override fun create(channelId: String) = QuestionsViewModel(
                    channelId,
                    dependencies,
                    backend.app.context,
                    ChatApiFacade.Factory { backend.chatApiFacade(it, stateManager) },
                    DateProvider(),
                    ChatRoomRedirectionMapper(ProfileConverter(PersonConverter(PersonStatusConverter(ConnectionStatusConverter()))), resourceProvider),
                )
            }
            navigator = inert(ChatIntentFactory::class.java)
            errorMessageRenderer = ErrorMessageHandler()
            appColoringManager = AppColoringProvider(backend.app.context, inert(AccountRepository2::class.java), inert(ThemeRepository::class.java))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        val end = System.currentTimeMillis() + 20_000
        while (texts(list).none { it == "When does the cheese tasting start?" }) {
            check(System.currentTimeMillis() < end) { "not shown: ${texts(list)}" }
            ShadowLooper.idleMainLooper()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            Thread.sleep(50)
        }
        assertTrue(texts(list).contains("When does the cheese tasting start?"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The application with the entry points the list rows, message texts and injected chat fragments read, and the coloring the message input reads. */
    class ViewsApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider, SetupProvider {
        private val views by lazy { Views(this) }
        override val coloring = AppColoring(Color.BLUE, Color.MAGENTA, Color.BLACK)
        override fun generatedComponent(): Any = views
        override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()
    }

    class Views(app: Application) : GeneratedComponent, BaseViewHolder.Dependencies, SwapTextView.LinkHandlerEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override val theme = EventDateFormatter(DateProvider(), app)
        override val component = EventDateFactory(theme, EventDateAdjuster(unused()))
        override fun getLinkHandler() = links!!
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }

    private companion object {
        var links: LinkNavigator? = null
    }
}
