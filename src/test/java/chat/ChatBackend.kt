/*
 * Assembles the app's chat stack (chat repository, account manager, message mapper and base
 * view-model dependencies) from the real classes on top of AppBackend. Construction signs in and
 * blocks on it, so every object built after accessRepository sees a signed-in session. The
 * properties are initialised in declaration order and each relies on the ones above it.
 * onlineStateManager makes Robolectric report a validated internet connection before creating a
 * StateManager, and chatApiFacade builds one room's facade from the shared pieces. stop closes the
 * underlying AppBackend.
 */
package chat

import account.AppBackend
import account.unused
import app.chat.message.MessageCreatorRouter
import app.chat.message.PollMessageCreator
import app.chat.message.QuestionMessageCreator
import app.chat.message.RegularMessageCreator
import app.chat.message.SystemMessageCreator
import app.chat.message.VideoMessageCreator
import app.chat3.ChatAccountManager
import app.chat3.VideoCallRoomMapper
import app.di3.AppModule
import app.event.BasicExhibitorDataConverter
import app.event.ExhibitorConverter
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import event.AggregationConverter
import session.BasicInfoConverter
import session.SessionDetailsConverter
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.schedulers.SchedulerProvider
import appstate.StateManager
import channeltype.ChannelTypeConverter
import chat.system.SystemMessageFormatter
import chatmodel.ParticipantConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.graphql.core.ApolloClientFactory
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.chat.chatroom.ChannelIdResolver
import com.dravono.apps.feature.chat.chatroom.ChatApiFacade
import com.dravono.apps.feature.chat.chatroom.ChatMessageMapper
import com.dravono.apps.feature.chat.chatroom.ChatMessageVoter
import com.dravono.apps.feature.chat.chatroom.ChatRoomHolder
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import com.dravono.apps.feature.chat.chatroom.ProfileRedirectionMapper
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tracking.EventTracker
import tracking2.TrackingModule
import uploadinfo.FileUploadInfoResolver

/**
 * The app's chat client (ChatsRepository), account manager and message mapper, wired as the graph
 * wires them, on the app's own network layer ([AppBackend]) after signing in as [email].
 */
class ChatBackend(email: String = "alice@example.org", password: String = "alice-secret") {
    val app = AppBackend()
    /**
     * The same instance goes to the access repository and to BaseDependencies.
     */
    private val eventRepository = unused<EventRepository2>()
    /**
     * blockingAwait holds up construction until sign-in completes; a failed sign-in is rethrown
     * out of the constructor.
     */
    val accessRepository = app.accessRepository(eventRepository).also { it.loginWithCredentials(email, password).blockingAwait() }
    /**
     * One exhibitor converter is shared by ExhibitorConverter and SessionDetailsConverter.
     */
    private val exhibitors = BasicExhibitorDataConverter(BookmarkApiToBookmarkStateConverter(), AggregationConverter())
    /**
     * The Apollo client is built on the app's own HTTP client, with the subscription client
     * wrapped around it, then combined with the app's config.
     */
    val chatsRepository = ChatsRepository(
        ApolloClientFactory(app.config, AppModule.provideSubscriptionClient(AppModule.provideApolloClient(app.httpClient))).createApolloClient(),
        app.sessionManager,
        app.coreClient,
        SessionDetailsConverter(BasicInfoConverter(AggregationConverter()), ExhibitorConverter(exhibitors), exhibitors, BookmarkApiToBookmarkStateConverter()),
        FileUploadInfoResolver(app.context),
    )
    val participantConverter = ParticipantConverter()
    /**
     * Declared after sign-in and the repository, so both are ready when the account manager is
     * created.
     */
    val accountManager = ChatAccountManager(accessRepository, chatsRepository)
    /**
     * The router picks among the video, regular, question, poll and system creators. System
     * messages are formatted with the app's session manager and resources.
     */
    val messageMapper = ChatMessageMapper(
        accountManager,
        DateProvider(),
        MessageCreatorRouter(
            VideoMessageCreator(), RegularMessageCreator(), QuestionMessageCreator(), PollMessageCreator(),
            SystemMessageCreator(SystemMessageFormatter(app.sessionManager, app.context.resources)),
        ),
        participantConverter,
        VideoCallRoomMapper(),
    )
    private val resourceProvider = ResourceProvider(app.context.resources)
    /**
     * Schedulers.single() is passed twice, so those two roles share RxJava's one single-thread
     * scheduler.
     */
    private val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.single(), Schedulers.computation(), Schedulers.single())
    val dependencies = BaseDependencies(
        app.sessionManager,
        eventRepository,
        ErrorMessageProvider(resourceProvider, NetworkExceptionValidator()),
        schedulers,
        resourceProvider,
        EventTracker(TrackingModule().createTrackingRepository(app.context, OkHttpClient(), schedulers, app.config), Gson()),
    )

    /** The app's state manager, the device being on a validated internet connection as it checks. */
    fun onlineStateManager(): StateManager {
        // Robolectric's shadow connectivity manager is edited so the active network has the
        // INTERNET and VALIDATED capabilities. This happens before StateManager is created, so its
        // checks find the device online. Each call sets the capabilities again.
        val connectivity = app.context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The cast requires app.context to be the Application itself.
        return StateManager(app.context as Application, accessRepository)
    }

    /** The chat room's facade for [key], as the graph's factory builds it. */
    fun chatApiFacade(key: ChatRoomKey, stateManager: StateManager) = ChatApiFacade(
        key,
        messageMapper,
        stateManager,
        chatsRepository,
        ChatMessageVoter(chatsRepository, stateManager, messageMapper),
        accountManager,
        ProfileRedirectionMapper(),
        ChatRoomHolder(),
        ChannelTypeConverter(),
        object : ChannelIdResolver.ChannelIdResolverFactory {
            // Each resolver runs its repository lookups on Dispatchers.IO.
            override fun create(initMode: ChatRoomKey, repository: ChatsRepository) = ChannelIdResolver(initMode, repository, Dispatchers.IO)
        },
    )

    fun stop() = app.stop()

    companion object {
        // Id of the public lounge channel in the server's data, also used by the details screen
        // tests.
        const val LOUNGE = "11111111-1111-4111-8111-111111111111"
    }
}
