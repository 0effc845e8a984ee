package chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.HttpClientFactory
import api.JwtValidator
import app.chat.message.MessageCreatorRouter
import app.chat.message.PollMessageCreator
import app.chat.message.QuestionMessageCreator
import app.chat.message.RegularMessageCreator
import app.chat.message.SystemMessageCreator
import app.chat.message.VideoMessageCreator
import app.chat.model.MessageStatus
import app.chat.model.TextMessage
import app.chat.model.UserParticipant
import app.chat3.ChatAccountManager
import app.chat3.VideoCallRoomMapper
import app.connection2.SelfUserConverter
import app.di3.AppModule
import app.di3.ServerAddress
import app.schedulers.SchedulerProvider
import chat.system.SystemMessageFormatter
import chatmodel.ParticipantConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.AccessRepository
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.ApolloClientFactory
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.CoreClientFactory
import com.dravono.apps.core.data.graphql.core.ExhibitorPermissionsDataSource
import com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator
import com.dravono.apps.core.data.network.interceptor.AccessTokenManager
import com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor
import com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor
import com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.chat.chatroom.ChatMessageMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import person.MeDataConverter
import person.MyExhibitorPermissionsConverter
import preferences.SecureSessionStore
import stubserver.Settings
import stubserver.StubServer
import tracking.EventTracker
import tracking2.TrackingModule
import okhttp3.OkHttpClient
import java.io.File
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * The chat list (ChatListViewModel) and a conversation (ChatMessageMapper) on the app's chat
 * client, ChatsRepository, against the stand-in server started here, after the app's own sign-in
 * (AccessRepository) as Alice, who has a conversation with Bob and is in the lounge channel.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListViewModelTest {
    private lateinit var server: StubServer
    private lateinit var chatsRepository: ChatsRepository
    private lateinit var accountManager: ChatAccountManager
    private lateinit var messageMapper: ChatMessageMapper
    private lateinit var viewModel: ChatListViewModel

    @Before
    fun start() {
        val port = ServerSocket(0).use { it.localPort }
        server = StubServer(Settings(port, File("stubs/server/data/store.json"), File("stubs/server/schema"), 3600)).start()
        System.setProperty("dravono.server", "http://127.0.0.1:$port")

        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = ServerAddress.pointAt(AppModule.provideAppConfig())
        val gson = Gson()
        val sessionManager = SessionManager(SecureSessionStore(context.getSharedPreferences("session", 0), gson))
        lateinit var authClient: AuthorizationAccessApiClient
        val accessTokenManager = AccessTokenManager(sessionManager, { authClient }, JwtValidator())
        val httpClientFactory = HttpClientFactory(
            context,
            null,
            ApolloUnauthorizedInterceptor(gson),
            AuthorizationHeaderInterceptor(sessionManager, accessTokenManager, PreferencesManager(context.getSharedPreferences("app", 0))),
            AccessTokenAuthenticator(sessionManager, accessTokenManager),
            ClientHeaderInterceptor(config),
        )
        val okHttpClient = AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient())
        val coreClientFactory = CoreClientFactory(context, okHttpClient, httpClientFactory.createTimeoutClient(), config)
        authClient = AuthorizationAccessApiClient(coreClientFactory.createAuthClient(), Dispatchers.IO)
        val coreApolloClient = coreClientFactory.createCachedClient()
        val eventRepository = unused<EventRepository2>()
        val accessRepository = AccessRepository(
            context, unusedInstance<FirebaseMessaging>(), CoreApolloClient(coreApolloClient, PayloadErrorHandler(), PaginationInputFactory()),
            ExhibitorPermissionsDataSource(coreApolloClient), authClient, sessionManager, SelfUserConverter(),
            MeDataConverter(eventRepository), MyExhibitorPermissionsConverter(),
        )
        accessRepository.loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()

        val chatClient = ApolloClientFactory(config, AppModule.provideSubscriptionClient(okHttpClient)).createApolloClient()
        chatsRepository = ChatsRepository(chatClient, sessionManager)
        accountManager = ChatAccountManager(accessRepository, chatsRepository)
        messageMapper = ChatMessageMapper(
            accountManager,
            DateProvider(),
            MessageCreatorRouter(
                VideoMessageCreator(), RegularMessageCreator(), QuestionMessageCreator(), PollMessageCreator(),
                SystemMessageCreator(SystemMessageFormatter(sessionManager, context.resources)),
            ),
            ParticipantConverter(),
            VideoCallRoomMapper(),
        )
        val resourceProvider = ResourceProvider(context.resources)
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.single(), Schedulers.computation(), Schedulers.single())
        val dependencies = BaseDependencies(
            sessionManager,
            eventRepository,
            ErrorMessageProvider(resourceProvider, NetworkExceptionValidator()),
            schedulers,
            resourceProvider,
            EventTracker(TrackingModule().createTrackingRepository(context, OkHttpClient(), schedulers, config), gson),
        )
        viewModel = ChatListViewModel(dependencies, context.resources, chatsRepository, accountManager, messageMapper)
    }

    @After
    fun stop() {
        System.clearProperty("dravono.server")
        server.stop()
    }

    @Test
    fun myConversationsAreListedNewestFirstWithTheirLastMessageAndUnreadCount() {
        viewModel.onStart()

        val chats = awaitChats { it.size == 2 }
        assertEquals(listOf("Bob Durand", "Food Expo lounge"), chats.map { it.name })
        assertEquals("Are you coming to the expo?", chats[0].lastMessage)
        assertEquals(1, chats[0].unreadCount)
        assertEquals("u-alice", viewModel.selectedAccount?.id)
    }

    @Test
    fun aMessageSentInAConversationComesBackAsMineAndMovesItsChatToTheTop() {
        viewModel.onStart()
        awaitChats { it.size == 2 }
        val received = chatsRepository.observeNewChannelMessages(LOUNGE)
            .map { messageMapper.mapMessage(it)!! }
            .firstOrError()
            .toFuture()
        Thread.sleep(1_000)

        chatsRepository.sendTextMessage(LOUNGE, "See you at the lounge", emptyList()).blockingGet()

        val message = received.get(20, TimeUnit.SECONDS) as TextMessage
        assertEquals("See you at the lounge", message.text)
        assertEquals(MessageStatus.SENT, message.status)
        assertEquals("Alice Martin", (message.sender as UserParticipant).name)
        val chats = awaitChats { it.firstOrNull()?.lastMessage == "See you at the lounge" }
        assertEquals("Food Expo lounge", chats[0].name)
    }

    /** Waits until the view model's chats (placeholders left out) match [done], and returns them. */
    private fun awaitChats(done: (List<Chat>) -> Boolean): List<Chat> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val chats = viewModel.state.chats.filterIsInstance<Chat>()
            if (done(chats)) return chats
            check(System.currentTimeMillis() < end) { "chats never arrived: ${viewModel.state}" }
            Thread.sleep(100)
        }
    }

    private companion object {
        const val LOUNGE = "11111111-1111-4111-8111-111111111111"

        /** A collaborator of the view model's base that these jobs never call. */
        inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

        /** An instance of a class these jobs never call (push messaging: only logging out asks it for a token). */
        inline fun <reified T> unusedInstance(): T {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
        }
    }
}
