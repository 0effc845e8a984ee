/*
 * Turns navigation requests from the feature modules into Android intents by implementing all of
 * their navigator and intent-factory interfaces in one class that holds no state, so its methods
 * can be called in any order. Each override either calls the target screen's own factory method
 * or, through screen, names the activity by class string and attaches its extras. Many overloads
 * forward to another override, so one screen factory backs several interface methods. For example,
 * createPeopleIntent and attendeesIntent both end in createUsersIntent and so open the same people
 * carousel.
 */
package app.di2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.chat3.ChatIntentFactory
import app.config.CommonMapParameters
import app.config.MapParameters
import app.config.MapParametersFactory
import exhibitor.ui.ExhibitorModel
import app.exhibitor.BookmarkUpdate
import app.intents.AgendaTab
import app.intents.AppNavigationIntents
import app.intents.ContentTab
import app.listing.Program
import app.maps2.MapViewData
import app.model.FetchPolicy
import app.model.PersonProfile
import app.model.SimpleUser
import app.model.toSourceContext
import app.navigation.intent.MapIntentFactory
import app.videocall.VonageVideoConfig
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.main.SessionExpiredActivity
import com.dravono.apps.core.common.parseUri
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.Navigator
import com.dravono.apps.core.ui.adapter.person.PersonListMode
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.bravano.ExhibitorIntentFactory
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentArgs
import com.dravono.apps.feature.chat.chatroom.ChatRoomMode
import com.dravono.apps.feature.login.LoginNavigator
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.dravono.apps.feature.meetings.MeetingFragmentArgs
import com.dravono.apps.feature.meetings.MeetingNavigator
import com.dravono.apps.feature.myairecommendations.Navigator as MyAiRecommendationsNavigator
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.qualifiers.QualificationFormActivity
import com.dravono.apps.legacy.phone.OnboardingNavigator
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import com.dravono.apps.maps.ExhibitorIntentFactory as MapsExhibitorIntentFactory
import com.dravono.apps.maps.lannelio.ExhibitorIntentFactory as LanneLioExhibitorIntentFactory
import com.dravono.apps.maps.invisual.ExhibitorDetailsIntentFactory
import intents.IntentFactory
import navigation.AttendeesNavigator

/**
 * Builds the intents used by the feature modules to open the app's screens.
 */
class IntentNavigator :
    Navigator,
    ChatIntentFactory,
    LoginNavigator,
    IntentFactory,
    PeopleNavigator,
    AttendeesNavigator,
    ExhibitorIntentFactory,
    MeetingNavigator,
    OnboardingNavigator,
    MapsExhibitorIntentFactory,
    LanneLioExhibitorIntentFactory,
    ExhibitorDetailsIntentFactory,
    AppNavigationIntents,
    MyAiRecommendationsNavigator {

    /**
     * A screen of another area that is not in the build yet, by the name the manifest registers it
     * under, with the extras its companion puts where their classes are in the build; each caller
     * names the companion call it goes back to once the screen is in the build.
     */
    private fun screen(context: Context, activity: String, extras: Bundle? = null): Intent =
        Intent().setClassName(context, "com.dravono.apps.$activity").apply { extras?.let(::putExtras) }

    /** The chat room's extras, its ChatRoomFragmentArgs bundle (ChatRoomActivity.createUserIntent). */
    private fun chatRoom(context: Context, mode: ChatRoomMode): Intent =
        screen(context, "feature.chat.chatroom.ChatRoomActivity", ChatRoomFragmentArgs(mode).toBundle())

    /**
     * Passes the product list and starting position through unchanged; position is not checked
     * against the list size here.
     */
    override fun createProductsIntent(
        context: Context,
        products: List<product.Product>,
        position: Int,
    ): Intent = com.dravono.apps.feature.items.details.ProductCarouselActivity.createIntentForProducts(context, products, position)

    /**
     * Also reached from createEntityIntent, createProfileIntent and createPersonIntent, which all
     * forward their profile here.
     */
    override fun createUserProfileIntent(context: Context, user: PersonProfile): Intent =
        PeopleCarouselActivity.createIntent(context, user)

    /**
     * Built in four steps: the bookmark context is mapped to a carousel context, a fragment
     * factory is made from ids with index as the start, that factory is packed into a bundle, and
     * the bundle goes to BravanoActivity together with color.
     */
    override fun createExhibitorDetailsListIntent(
        context: Context,
        exhibitorContext: BookmarkUpdate,
        ids: List<String>,
        index: Int,
        color: Int,
    ): Intent = com.dravono.apps.feature.bravano.BravanoActivity.createIntentWithArgs(
        context,
        com.dravono.apps.feature.bravano.BravanoActivity.factoryToBundle(
            com.dravono.apps.feature.bravano.ExhibitorFragmentFactory.ofIds(
                com.dravono.apps.feature.bravano.ExhibitorContextMapper.toCarouselContext(exhibitorContext), ids, index
            )
        ),
        color,
    )

    /** The same screen as createExhibitorDetailsListIntent. */
    override fun createExhibitorListIntent(
        context: Context,
        exhibitorContext: BookmarkUpdate,
        ids: List<String>,
        index: Int,
        color: Int,
    ): Intent = createExhibitorDetailsListIntent(context, exhibitorContext, ids, index, color)

    /**
     * Opens a one-to-one chat with video off, because the last ChatRoomMode.User argument is fixed
     * to false; createVideoIntent passes its initVideo there instead.
     */
    override fun createChatIntent(
        context: Context,
        chatParticipantId: String,
        eventId: String?,
        title: String?,
    ): Intent = chatRoom(context, ChatRoomMode.User(chatParticipantId, eventId, title, false))

    /**
     * A channel room is always opened as not public, not as the self user, with no title and
     * without starting video.
     */
    override fun createChatRoomIntent(context: Context, chatRoomId: String): Intent =
        chatRoom(context, ChatRoomMode.Channel(chatRoomId, `public` = false, asSelfUser = false, title = null, initVideo = false))

    override fun createAgendaIntent(context: Context): Intent = SessionExpiredActivity.createIntent(context)

    /**
     * Picks the schedule screen by the kind of content context: a Community opens the community
     * schedule with its communityId and ignores defaultSelectedTab, while an Event opens the event
     * schedule with its eventId and the given tab.
     */
    override fun createContentIntent(
        context: Context,
        contentContext: ContentContext,
        defaultSelectedTab: AgendaTab,
    ): Intent =
        when (contentContext) {
            is ContentContext.Community -> com.dravono.apps.feature.briledor.schedule.community.MyCommunityScheduleActivity.newIntent(context, contentContext.communityId)
            is ContentContext.Event -> com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleActivity.createIntent(context, contentContext.eventId, defaultSelectedTab)
        }

    /**
     * Unlike createContentIntent, the whole content context and a ContentTab go to one bookmarks
     * screen, whatever kind of context it is.
     */
    override fun createContentTabIntent(
        context: Context,
        contentContext: ContentContext,
        defaultSelectedTab: ContentTab,
    ): Intent = com.dravono.apps.feature.briledor.bookmarked.MyBookmarksActivity.newIntent(context, contentContext, defaultSelectedTab)

    /**
     * Takes loaded exhibitor models and a start index, unlike the id-based exhibitor overloads
     * further down.
     */
    override fun createExhibitorIntent(
        context: Context,
        bravano: List<ExhibitorModel>,
        index: Int,
    ): Intent = com.dravono.apps.feature.bravano.BravanoActivity.createIntentForList(context, bravano, index)

    /**
     * The current user is wrapped as a VonageParticipant.User, and the video activity takes
     * eventId after the participant, not in this method's parameter order.
     */
    override fun createEventIntent(
        context: Context,
        config: VonageVideoConfig,
        eventId: String,
        currentUser: SimpleUser,
    ): Intent = com.dravono.apps.feature.chat.video.VonageVideoActivity.createIntent(context, config, com.dravono.apps.feature.chat.video.VonageParticipant.User(currentUser), eventId)

    override fun createMyEventsIntent(context: Context): Intent = com.dravono.apps.feature.contacts.ContactsActivity.createIntent(context)

    override fun createAccessDeniedIntent(context: Context): Intent =
        screen(context, "feature.community.event.details.EventAccessDeniedActivity") // EventAccessDeniedActivity.createIntent(context)

    override fun createProgramIntent(context: Context, programId: String, sessionContext: SessionContext): Intent =
        com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.intentForSession(context, programId, sessionContext)

    /**
     * The meeting args are nested. MeetingFragmentArgs becomes a bundle stored under the key
     * extra_init_params, and that outer bundle becomes the intent's extras. manageMeetingUrl may
     * be null.
     */
    override fun createMeetingIntent(context: Context, meetingId: String, manageMeetingUrl: String?): Intent =
        screen(
            context,
            "feature.meetings.MeetingActivity",
            bundleOf("extra_init_params" to MeetingFragmentArgs(meetingId, manageMeetingUrl).toBundle()),
        ) // MeetingActivity.createIntent(context, meetingId, manageMeetingUrl)

    /**
     * Shared people-carousel entry: createPeopleIntent and attendeesIntent forward their list and
     * index here unchanged.
     */
    override fun createUsersIntent(context: Context, users: List<PersonProfile>, position: Int): Intent =
        PeopleCarouselActivity.createIntentForEntities(context, users, position)

    /** The same people carousel as createUsersIntent. */
    override fun createPeopleIntent(context: Context, people: List<PersonProfile>, startPosition: Int): Intent =
        createUsersIntent(context, people, startPosition)

    override fun attendeesIntent(context: Context, people: List<PersonProfile>, index: Int): Intent =
        createUsersIntent(context, people, index)


    /**
     * The list mode and connectionId reach the qualification form as given.
     */
    override fun createConnectionIntent(context: Context, mode: PersonListMode, connectionId: String): Intent =
        QualificationFormActivity.createIntent(context, mode, connectionId)

    /**
     * Opens the same chat room as createChatIntent, but initVideo decides whether video starts.
     * createVideoCallIntent forwards here and uses userName as the title.
     */
    override fun createVideoIntent(
        context: Context,
        userId: String,
        eventId: String?,
        title: String?,
        initVideo: Boolean,
    ): Intent = chatRoom(context, ChatRoomMode.User(userId, eventId, title, initVideo))

    /**
     * Every map intent is built here; the MapViewData overload converts its input and then calls
     * this one.
     */
    override fun createMapIntent(context: Context, mapParameters: MapParameters): Intent =
        MapIntentFactory.mapIntent(
            context = context,
            mapParameters = mapParameters
        )

    /**
     * MapViewData and CommonMapParameters are first merged by MapParametersFactory.toMapParameters
     * into one MapParameters, so both overloads give the same intent for the same resulting
     * parameters.
     */
    override fun createMapIntent(
        context: Context,
        mapData: MapViewData,
        commonParameters: CommonMapParameters,
    ): Intent = createMapIntent(context, MapParametersFactory.toMapParameters(mapData, commonParameters))

    /**
     * Opens the product carousel for a single product id, whereas createProductsIntent takes
     * already loaded products and a position.
     */
    override fun createProductIntent(context: Context, productId: String, contentContext: ContentContext): Intent =
        com.dravono.apps.feature.items.details.ProductCarouselActivity.createIntentForProduct(context, productId, contentContext)

    /**
     * person is optional and is passed along with the id and name as given.
     */
    override fun createPersonProfileIntent(
        context: Context,
        userId: String,
        userName: String,
        personContext: PersonContext,
        person: Person?,
    ): Intent = com.dravono.apps.feature.people.connection.ConnectionRequestActivity.newIntent(context, userId, userName, personContext, person)

    override fun createProgramDetailIntent(context: Context, program: Program): Intent =
        com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.intentForProgram(context, program)

    /**
     * Same target as createProgramIntent; index is the starting position in allProgram.
     */
    override fun createProgramListIntent(context: Context, allProgram: List<Program>, index: Int): Intent =
        createProgramIntent(context, allProgram, index)

    /**
     * Resolved by argument types: createProgramListIntent lands here, not on the programId
     * overload, because it passes a list and an Int.
     */
    override fun createProgramIntent(context: Context, program: List<Program>, position: Int): Intent =
        com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.intentForPrograms(context, program, position)

    /**
     * eventId, which may be null, and shouldPerformLogin go to the login web view unchanged.
     */
    override fun createEventLoginIntent(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent {
        return LoginWebViewActivity.createIntent(context, eventId, shouldPerformLogin)
    }

    /**
     * Both tokens go to the signup onboarding screen, with a fixed true as the last argument.
     */
    override fun createLoginIntent(
        context: Context,
        refreshToken: String,
        accessToken: String,
    ): Intent = SignupOnboardingActivity.createIntent(context, refreshToken, accessToken, true)

    /**
     * Forwards to createVideoIntent, where userName becomes the chat title.
     */
    override fun createVideoCallIntent(
        context: Context,
        userId: String,
        eventId: String?,
        userName: String?,
        initVideo: Boolean,
    ): Intent = createVideoIntent(context, userId, eventId, userName, initVideo)

    /**
     * Renames the three display flags into WebViewParams: titleMode becomes titleSource,
     * showOpenInExternalBrowserAction becomes isOpenInBrowserVisible, and enablePullToRefresh
     * becomes isSwipeRefreshEnabled. The cache mode and web view context may be null and are
     * passed on as given.
     */
    override fun createWebIntent(
        context: Context,
        url: String,
        titleMode: WebViewTitleSource,
        showOpenInExternalBrowserAction: Boolean,
        enablePullToRefresh: Boolean,
        webViewLoadingCacheMode: FetchPolicy?,
        webViewContext: WebViewContext?,
    ): Intent =
        WebViewActivity.createIntent(
            context,
            url,
            WebViewParams(
                titleSource = titleMode,
                isOpenInBrowserVisible = showOpenInExternalBrowserAction,
                isSwipeRefreshEnabled = enablePullToRefresh,
            ),
            webViewLoadingCacheMode,
            webViewContext
        )

    /**
     * The factory takes exhibitorId before eventId, the reverse of this method's parameter order,
     * so the argument order must be kept when editing.
     */
    override fun createExhibitorDetailIntent(
        context: Context,
        eventId: String,
        exhibitorId: String,
    ): Intent = com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity.createExhibitorIntent(context, exhibitorId, eventId)

    override fun createNotificationsIntent(context: Context): Intent = WelcomeActivity.createIntent(context)

    override fun createEntityIntent(context: Context, entity: PersonProfile): Intent = createUserProfileIntent(context, entity)

    /**
     * Unlike the content-context createExhibitorIntent, this passes the bookmark context, the auto-bookmark flag
     * and the redirection source, which may be null.
     */
    override fun createExhibitorIntent(
        context: Context,
        exhibitorId: String,
        exhibitorContext: BookmarkUpdate,
        autoBookmarkAfterLoadingExhibitor: Boolean,
        redirectionSource: String?,
    ): Intent = com.dravono.apps.feature.bravano.BravanoActivity.createExhibitorIntent(
        context, exhibitorId, exhibitorContext, autoBookmarkAfterLoadingExhibitor, redirectionSource
    )

    /**
     * Plain main-screen intent with no data; createRegistrationIntent returns the same kind of
     * intent.
     */
    override fun createHomeIntent(context: Context): Intent = MainActivity.createIntent(context)

    /**
     * Arguments are reordered for the factory: userId comes first, then eventId, then
     * eventPersonId.
     */
    override fun createEventPersonIntent(
        context: Context,
        eventId: String,
        eventPersonId: String,
        userId: String,
    ): Intent = com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity.createUserIntent(context, userId, eventId, eventPersonId)

    override fun createUniversalLinkIntent(context: Context, uri: Uri): Intent =
        MainActivity.createIntentWithUri(context, uri)

    /**
     * Converts the content context with toSourceContext and forwards to the five-argument
     * overload, with auto-bookmark off and no redirection source.
     */
    override fun createExhibitorIntent(context: Context, exhibitorId: String, contentContext: ContentContext): Intent =
        createExhibitorIntent(context, exhibitorId, contentContext.toSourceContext(), false, null)

    override fun createProfileIntent(context: Context, profile: PersonProfile): Intent = createUserProfileIntent(context, profile)

    override fun createPersonIntent(context: Context, eventPersonEntity: PersonProfile.PersonViewData): Intent =
        createUserProfileIntent(context, eventPersonEntity)

    override fun createUniversalLinkIntent(context: Context, universalLink: String): Intent =
        MainActivity.createIntent(context).apply {
            // The link string is parsed and set as the intent data of the plain main-screen
            // intent. The Uri overload takes an already parsed Uri and goes through MainActivity's
            // createIntentWithUri instead.
            data = universalLink.parseUri()
        }

    override fun createEventIntent(context: Context, eventId: String, eventSlug: String): Intent =
        RegistrationWebViewActivity.createIntent(context, eventId, eventSlug)

    /**
     * After signing up, or on choosing to go on as a guest, the app opens on its main screen.
     */
    override fun createRegistrationIntent(context: Context): Intent = MainActivity.createIntent(context)
}
