/*
 * Injects the app's activities and serves activity-level entry points, taking every object from
 * the AppBindings it shares with its ApplicationGraph. The constructor keeps the application
 * graph, the ScreenGraph and the activity. The view-model path joins the key map from bindings
 * with a SyncGraph builder made on the application graph, and fragment components are
 * FragmentGraph instances built on this graph. Most activity injectors set the same four fields:
 * appColoringManager, logoutRepository, coreUINavigator and errorMessageRenderer. Some also call
 * screen-specific static setters before or after those four, and the rest set fewer fields or only
 * call a setter. Each accessor goes back to bindings on every call.
 */
package app.generated;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component (Hilt's {@code ActivityC}): injects the activities, serves the
 * activity-level entry points and builds the components of the activity's fragments and view
 * models.
 *
 * <p>It extends the catalogue {@code app.di2.CompositeFeatureBase}, implementing every injector it lists.
 */
public final class FeatureGraph extends app.di2.CompositeFeatureBase
    implements ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    com.dravono.apps.maps.invisual.WebViewConfiguratorProvider,
    com.dravono.apps.android.ui.main.menu.SideMenuHandlerHolder,
    com.dravono.apps.feature.sessions.list.ProgramListActivityComponent,
    com.dravono.apps.android.ui.splash.SplashInjector,
    com.dravono.apps.android.ui.main.MainActivityInjector,
    com.dravono.apps.android.ui.main.SessionExpiredActivityInjector,
    com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsInjector,
    com.dravono.apps.feature.login.LoginWebViewActivityInjector,
    com.dravono.apps.feature.login.RegistrationWebViewActivityInjector,
    com.dravono.apps.feature.login.welcome.WelcomeActivityInjector,
    com.dravono.apps.maps.MapIndoorsInjector,
    com.dravono.apps.feature.chat.chatroom.ChatRoomActivityInjector,
    com.dravono.apps.feature.meetings.MeetingActivityInjector,
    com.dravono.apps.feature.people.list.PeopleListActivityInjector,
    com.dravono.apps.feature.people.connection.ConnectionRequestActivityInjector,
    com.dravono.apps.feature.community.event.details.EventAccessDeniedActivityInjector,
    com.dravono.apps.feature.briledor.meet.BookMeetingActivity_GeneratedInjector,
    com.dravono.apps.feature.hostedbuyer.HostedBuyerInjector,
    com.dravono.apps.feature.hostedbuyer.HostedBuyerWebViewEntryPoint,
    com.dravono.apps.feature.sessions.details.ProgramCarouselActivityComponent,
    com.dravono.apps.feature.aiassistant.AiAssistantInjector,
    com.dravono.apps.feature.aiassistant.AiAssistantEntryPoint,
    com.dravono.apps.feature.people.completeprofile.CompleteProfileWebViewProvider,
    com.dravono.apps.android.ui.conversation.list.ConversationsActivityInjector,
    com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivity_GeneratedInjector,
    com.dravono.apps.feature.myairecommendations.webview.MyAiRecommendationsWebViewProvider,
    com.dravono.apps.feature.briledor.schedule.event.EventScheduleInjector,
    com.dravono.apps.feature.briledor.schedule.community.CommunityScheduleInjector,
    com.dravono.apps.legacy.phone.SignupOnboardingInjector,
    com.dravono.apps.android.ui.me.legalcenter.LegalCenterActivityInjector,
    com.dravono.apps.feature.people.PeopleCarouselActivityInjector,
    com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomActivityInjector,
    com.dravono.apps.feature.chat.video.VonageVideoActivityInjector,
    com.dravono.apps.feature.community.event.details.pagebuilder.WebViewDependencies,
    com.dravono.apps.feature.bravano.BravanoActivityInjector,
    com.dravono.apps.feature.items.list.ProductsActivityInjector,
    com.dravono.apps.feature.items.details.ItemDetailsInjector,
    com.dravono.apps.feature.scan.offline.details.OfflineScansActivityInjector,
    com.dravono.apps.feature.scan.base.ScanBaseInjector,
    com.dravono.apps.feature.scan.offline.qualification.QualificationFormActivityInjector,
    com.dravono.apps.feature.qualifiers.QualifierInjector,
    com.dravono.apps.feature.contacts.ContactsActivityInjector,
    com.dravono.apps.feature.people.edit.EditProfileActivityInjector,
    com.dravono.apps.feature.editprofile.EditProfileActivityInjector,
    com.dravono.apps.feature.briledor.bookmarked.BookmarkedVisitsInjector,
    com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity_GeneratedInjector,
    com.dravono.apps.maps.invisual.InvisualActivityInjector,
    com.dravono.apps.maps.invisual.IntentFactoryProvider,
    com.dravono.apps.maps.invisual.BrowserNavigatorEntryPoint,
    com.dravono.apps.maps.lannelio.LanneLioActivityInjector,
    com.dravono.apps.core.ui.web.web.WebViewActivityInjector {
  // The parent graph; the view model builder and the fragment components are built on it.
  final ApplicationGraph app;
  // The activity-retained graph this activity graph belongs to, kept as passed to the constructor.
  final ScreenGraph screen;
  // The activity this graph was built for.
  final Activity activity;
  // Taken from app.bindings rather than made anew, so an activity injected here reads the same
  // AppBindings as ApplicationGraph itself.
  private final AppBindings bindings;

  // Package-private, so an activity graph can only be built from within app.generated.
  FeatureGraph(ApplicationGraph app, ScreenGraph screen, Activity activity) {
    this.app = app;
    this.screen = screen;
    this.activity = activity;
    this.bindings = app.bindings;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new InternalFactoryFactory on each call. It joins the key map, which tells Hilt's
    // view model factory which view model classes it may create, with a fresh view-model component
    // builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The key map comes straight from bindings; this graph adds no keys of its own.
    return bindings.getViewModelKeys();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The view model component builder is made on the application graph, not on this activity
    // graph, and a new builder is returned each time.
    return new SyncGraph.Builder(app);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Works like the parent's builders: the last fragment set wins, and build() makes a
    // FragmentGraph on both the application graph and this activity graph. Without a fragment(...)
    // call, the fragment passed is null.
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new FragmentGraph(app, FeatureGraph.this, fragment);
      }
    };
  }

  @Override
  public void injectSplashActivity(com.dravono.apps.android.ui.splash.SplashActivity instance) {
    // The splash screen gets five screen-specific objects and none of the four fields that most
    // injectors here set.
    instance.dataPreloader = bindings.getConfigInitializer();
    instance.preferencesManager = bindings.getPreferencesManager();
    instance.firebaseAnalytics = bindings.getFirebaseAnalytics();
    instance.feedbackSessionCounter = bindings.getFeedbackShownCounter();
    instance.accessRepository = bindings.getAccessRepository();
  }

  @Override
  public void injectMainActivity(com.dravono.apps.android.ui.main.MainActivity instance) {
    // Five static setter calls hand the main activity its config initializer, update manager,
    // scheduler provider, selection manager and profile action mapper, before the four shared
    // fields below.
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectDataPreloader(instance, bindings.getConfigInitializer());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectAppUpdateManager(instance, bindings.getAppUpdateManager());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectSchedulerProvider(instance, bindings.getSchedulerProvider());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectSelectedCommunityOrEventManager(instance, bindings.getSelectionManager());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectMeFragmentArgumentConverter(instance, bindings.getProfileActionMapper());
    // From here on the same four assignments recur in most injectors below, so a change to that
    // shared set has to be made in each one.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectSessionExpiredActivity(com.dravono.apps.android.ui.main.SessionExpiredActivity instance) {
    // Only the four shared fields; the expired-session activity takes nothing of its own.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectTermsAndConditionsActivity(com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity instance) {
    // The view model factory is the one screen-specific field, set before the four shared ones.
    instance.termsAndConditionsViewModelFactory = bindings.getTermsAndConditionsViewModelTermsAndConditionsViewModelFactory();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.login.LoginWebViewActivity instance) {
    // The login page gets the login URL builder through setNavigator and the login callback URL
    // builder through setWebViewClient. The intent navigator goes both to setPresenter and to
    // coreUINavigator below, through two separate getter calls.
    com.dravono.apps.feature.login.LoginWebViewActivityFieldInjector.setNavigator(instance, bindings.getLoginUrlBuilder());
    com.dravono.apps.feature.login.LoginWebViewActivityFieldInjector.setWebViewClient(instance, bindings.getLoginCallbackUrlBuilder());
    com.dravono.apps.feature.login.LoginWebViewActivityFieldInjector.setPresenter(instance, bindings.getIntentNavigator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.login.RegistrationWebViewActivity instance) {
    // Same shape as the login page, with the registration URL builder in place of the login one;
    // the callback URL builder comes from the same getter as in login.
    com.dravono.apps.feature.login.RegistrationWebViewActivityFieldInjector.setNavigator(instance, bindings.getRegistrationUrlBuilder());
    com.dravono.apps.feature.login.RegistrationWebViewActivityFieldInjector.setWebViewClient(instance, bindings.getLoginCallbackUrlBuilder());
    com.dravono.apps.feature.login.RegistrationWebViewActivityFieldInjector.setPresenter(instance, bindings.getIntentNavigator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.login.welcome.WelcomeActivity instance) {
    // The welcome screen's login dependency is the intent navigator, from its own call to
    // getIntentNavigator(), separate from the one for coreUINavigator.
    com.dravono.apps.feature.login.welcome.WelcomeActivityMembersInjector.injectLoginDependency(instance, bindings.getIntentNavigator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.maps.MapIndoorsActivity instance) {
    // The indoor map takes its map view model factory, the intent navigator, the position source
    // factory, and the Bluetooth permissions object passed through injectTracker.
    com.dravono.apps.maps.MapIndoorsMembersInjector.injectPresenter(instance, bindings.getMapViewModelFactory());
    com.dravono.apps.maps.MapIndoorsMembersInjector.injectNavigation(instance, bindings.getIntentNavigator());
    com.dravono.apps.maps.MapIndoorsMembersInjector.injectPositioning(instance, bindings.getPositionSourceFactory());
    com.dravono.apps.maps.MapIndoorsMembersInjector.injectTracker(instance, bindings.getBluetoothPermissions());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.chat.chatroom.ChatRoomActivity instance) {
    // The chat room, like the meeting, people list and connection request activities below, gets
    // only the four shared fields.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.meetings.MeetingActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectPeopleListActivity(com.dravono.apps.feature.people.list.PeopleListActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.people.connection.ConnectionRequestActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    // Unlike most injectors, the static setter here runs after the four shared fields; it hands
    // over the activity intent factory through setPreferences.
    com.dravono.apps.feature.community.event.details.EventAccessDeniedFieldInjector.setPreferences(instance, bindings.getActivityIntentFactory());
  }

  /** The meeting booking screen (a reschedule from the meeting screen): the activity base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.briledor.meet.BookMeetingActivity instance) {
    // Only the four shared fields; nothing specific to booking is injected here.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.hostedbuyer.HostedBuyerWebViewActivity instance) {
    // The hosted-buyer page sets only the coloring and its view model factory, not the other three
    // shared fields.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.hostedBuyerViewModelFactory = bindings.getHostedBuyerViewModelFactory();
  }

  @Override
  public com.dravono.apps.feature.hostedbuyer.HostedBuyerWebViewModel getWebViewModel() {
    // Returns the hosted-buyer web view model from bindings to whoever asks this activity graph
    // for it.
    return bindings.getHostedBuyerWebViewModel();
  }

  /** The session carousel's activity: its press state, theme change trigger and the base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.sessions.details.ProgramCarouselActivity instance) {
    // The press state goes in through setViewModelFactory and the event trigger through
    // setAnalytics, before the four shared fields.
    com.dravono.apps.feature.sessions.details.ProgramCarouselActivityInjector.setViewModelFactory(instance, bindings.getPressState());
    com.dravono.apps.feature.sessions.details.ProgramCarouselActivityInjector.setAnalytics(instance, bindings.getEventTrigger());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The AI assistant's page: the activity's coloring and its web view's set-up. */
  @Override
  public void inject(com.dravono.apps.feature.aiassistant.AiAssistantActivity instance) {
    // The assistant's one injected object is the coloring provider, passed through
    // setViewModelFactory; none of the four shared fields is set.
    com.dravono.apps.feature.aiassistant.AiAssistantSetters.setViewModelFactory(instance, bindings.getAppColoringProvider());
  }

  @Override
  public com.dravono.apps.feature.aiassistant.AiAssistantWebViewConfigurator getScreenFlow() {
    // Returns the assistant web view configurator from bindings under the accessor name
    // getScreenFlow.
    return bindings.getAiAssistantWebViewConfigurator();
  }

  /** The complete-profile sheet's web view, one a sheet, on the session's cookies. */
  @Override
  public com.dravono.apps.feature.people.completeprofile.CompleteProfileWebView createWebView() {
    // Builds a new CompleteProfileWebView on every call from the app context, cookie syncer and
    // callback in bindings. Nothing here keeps or reuses it, so each caller holds the only
    // reference this graph hands out.
    return new com.dravono.apps.feature.people.completeprofile.CompleteProfileWebView(bindings.getContext(), bindings.getCookieSyncer2(), bindings.getCompleteProfileWebViewCallback());
  }

  /** A view's conversations: the activity base's fields. */
  @Override
  public void injectConversationsActivity(com.dravono.apps.android.ui.conversation.list.ConversationsActivity instance) {
    // Only the four shared fields.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The AI recommendations' web page: its colouring and the navigator of the screens its links open. */
  @Override
  public void injectActivity(com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivity instance) {
    // The recommendations page gets the coloring provider through injectViewModelFactory and the
    // intent navigator through injectNavigator; the four shared fields are not set.
    com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivityInjector.injectViewModelFactory(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivityInjector.injectNavigator(instance, bindings.getIntentNavigator());
  }

  @Override
  public com.dravono.apps.feature.myairecommendations.webview.MyAiRecommendationsWebViewModel getRecommendationsWebViewModel() {
    // Returns the recommendations web view model straight from bindings.
    return bindings.getMyAiRecommendationsWebViewModel();
  }

  /** The schedule of an event: its tabs' view model factory and the base's fields. */
  @Override
  public void inject(com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleActivity instance) {
    // The event schedule sets one static field before the four shared ones; the community schedule
    // below differs only by lacking it.
    com.dravono.apps.feature.briledor.schedule.event.EventScheduleFieldInjector.injectFirstField(instance, bindings.getMyEventScheduleViewModelViewModelFactory());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The schedule of a community: the base's fields. */
  @Override
  public void inject(com.dravono.apps.feature.briledor.schedule.community.MyCommunityScheduleActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The signup onboarding: where the flow ends and the base's fields. */
  @Override
  public void injectSignupOnboardingActivity(com.dravono.apps.legacy.phone.SignupOnboardingActivity instance) {
    // The onboarding navigator and coreUINavigator each make their own call to
    // getIntentNavigator().
    com.dravono.apps.legacy.phone.SignupOnboardingActivitySetters.injectOnboardingNavigator(instance, bindings.getIntentNavigator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The legal centre: its colouring. */
  @Override
  public void injectLegalCenterActivity(com.dravono.apps.android.ui.me.legalcenter.LegalCenterActivity instance) {
    // The legal centre's one injected object is the coloring provider, passed through setDelegate;
    // it gets none of the other shared fields.
    com.dravono.apps.android.ui.me.legalcenter.LegalCenterActivityFieldSetter.setDelegate(instance, bindings.getAppColoringProvider());
  }

  /** The people carousel: the base's fields. */
  @Override
  public void inject(com.dravono.apps.feature.people.PeopleCarouselActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** A session's live discussion (opened from its details page): the activity base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionChatRoomActivity instance) {
    // The live discussion room takes only the four shared fields, the same set as the chat room.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** A session's video call: its view model factory, the participants shared with its sheet, the base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.chat.video.VonageVideoActivity instance) {
    // The view model factory goes in through setViewModelFactory and the participants communicator
    // through setChatFormFragment, both before the four shared fields.
    com.dravono.apps.feature.chat.video.VonageVideoActivityBinder.setViewModelFactory(instance, bindings.getVonageChatViewModelFactory());
    com.dravono.apps.feature.chat.video.VonageVideoActivityBinder.setChatFormFragment(instance, bindings.getParticipantsCommunicator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The event home's web home page: its web views' set-up and cache. */
  @Override
  public com.dravono.apps.feature.community.event.details.pagebuilder.WebViewConfigurator getWebViewConfigurator() {
    // The home page's web view configurator and, below, its web view cache, each obtained by a
    // fresh call to bindings every time they are asked for.
    return bindings.getHomePageWebViewConfigurator();
  }

  @Override
  public app.webview.WebViewCache getWebViewCache() {
    return bindings.getHomePageWebViewCache();
  }
  /** The exhibitor activity (an exhibitor's page in its carousel): the activity base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.bravano.BravanoActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The products list's activity. */
  @Override
  public void inject(com.dravono.apps.feature.items.list.ProductsActivity instance) {
    // Products and the product carousel below both take only the four shared fields.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The scan screen's activity: the scan communicator, and the activity base's fields. */
  @Override
  public void injectScanActivity(com.dravono.apps.feature.scan.base.ScanActivity instance) {
    // The scan communicator is assigned directly, like the shared fields, rather than through a
    // static setter.
    instance.scanCommunicator = bindings.getScanCommunicator();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The product carousel's activity. */
  @Override
  public void injectActivity(com.dravono.apps.feature.items.details.ProductCarouselActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** An offline scan's details: the activity base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.scan.offline.details.OfflineScansActivity instance) {
    // Offline scan details take the four shared fields only.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The offline qualification form: its coloring. */
  @Override
  public void injectActivity(com.dravono.apps.feature.scan.offline.qualification.OfflineQualificationFormActivity instance) {
    // The offline form's coloring goes through a static injector, while the online form below
    // assigns appColoringManager directly. Neither form sets the logout, navigator or
    // error-rendering fields.
    com.dravono.apps.feature.scan.offline.qualification.QualificationInjectors.injectDependency(instance, bindings.getAppColoringProvider());
  }

  /** The online qualification form: its coloring. */
  @Override
  public void injectQualificationFormActivity(com.dravono.apps.feature.qualifiers.QualificationFormActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /** The contacts screen's activity: the base's fields. */
  @Override
  public void injectContactsActivity(com.dravono.apps.feature.contacts.ContactsActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** Editing one's own profile (the Compose editor): the theme's coloring and the view model's factory. */
  @Override
  public void injectActivity(com.dravono.apps.feature.editprofile.EditProfileActivity instance) {
    // Both profile editors are injectActivity overloads, told apart only by the package of their
    // parameter type. This one, the Compose editor, gets the coloring provider through
    // injectAndroidInjector plus its view model factory.
    com.dravono.apps.feature.editprofile.EditProfileActivityInjections.injectAndroidInjector(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.editprofile.EditProfileActivityInjections.injectViewModelFactory(instance, bindings.getEditProfileViewModelFactory());
  }

  /** Editing one's own profile (the legacy pager): its presenter factory, the pages' titles, the base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.people.edit.EditProfileActivity instance) {
    // The legacy editor takes the presenter factory and the resource provider through static
    // setters, then the four shared fields.
    com.dravono.apps.feature.people.edit.EditProfileActivityFieldSetter.setFactory(instance, bindings.getEditProfilePresenterFactory());
    com.dravono.apps.feature.people.edit.EditProfileActivityFieldSetter.setCommonDependency(instance, bindings.getResourceProvider());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** My bookmarks: its view model factory and the base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.briledor.bookmarked.MyBookmarksActivity instance) {
    // The bookmarks view model factory is assigned directly to viewModelFactory.
    instance.viewModelFactory = bindings.getMyBookmarksViewModelFactory();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** A person's upcoming meetings: the view model factory, the meeting navigator and the base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity instance) {
    // The view model factory goes in through injectFilterDependency and the intent navigator
    // through injectMeetingsDependency; coreUINavigator below gets its own getIntentNavigator()
    // call.
    com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivityInjector.injectFilterDependency(instance, bindings.getUpcomingMeetingViewModelFactory());
    com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivityInjector.injectMeetingsDependency(instance, bindings.getIntentNavigator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The Invisual web map: the activity, the exhibitor page its map opens, its web view's bridge. */
  @Override
  public void inject(com.dravono.apps.maps.invisual.InvisualMapActivity instance) {
    // Only the coloring provider reaches the web map here, through injectAnalytics; the
    // exhibitor-details factory and web view configurer are served by the accessors further down.
    com.dravono.apps.maps.invisual.InvisualMembersInjector.injectAnalytics(instance, bindings.getAppColoringProvider());
  }

  /** The floor plan: the activity's map navigator, the plan's lists, colouring and blue dot. */
  @Override
  public void inject(com.dravono.apps.maps.lannelio.LanneLioMapActivity instance) {
    // Four static calls pass the intent navigator, the map storage through injectTracker, the
    // coloring provider through injectAnalytics and the positioning provider factory through
    // injectPresenter; the four shared fields are not set.
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectNavigation(instance, bindings.getIntentNavigator());
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectTracker(instance, bindings.getLanneLioStorage());
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectAnalytics(instance, bindings.getAppColoringProvider());
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectPresenter(instance, bindings.getLanneLioMapPositioningProviderFactory());
  }

  @Override
  public com.dravono.apps.maps.invisual.ExhibitorDetailsIntentFactory getExhibitorDetailsIntentFactory() {
    // The intent navigator is returned as the exhibitor-details intent factory, so its type has to
    // be assignable to ExhibitorDetailsIntentFactory.
    return bindings.getIntentNavigator();
  }

  @Override
  public com.dravono.apps.core.ui.web.WebViewConfigurer getBrowserNavigator() {
    // getBrowserNavigator and getInvisualWebViewConfigurator both return
    // bindings.getInvisualWebViewConfigurator(), once typed as the general WebViewConfigurer and
    // once as its own type.
    return bindings.getInvisualWebViewConfigurator();
  }

  @Override
  public com.dravono.apps.maps.invisual.InvisualWebViewConfigurator getInvisualWebViewConfigurator() {
    return bindings.getInvisualWebViewConfigurator();
  }

  @Override
  public com.dravono.apps.feature.community.event.details.EventActionDispatcher getHandler() {
    // Returns the event action dispatcher from bindings under the accessor name getHandler.
    return bindings.getEventActionDispatcher();
  }

  @Override
  public void injectProgramListActivity(com.dravono.apps.feature.sessions.list.ProgramListActivity instance) {
    // The session list gets only the four shared fields.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.core.ui.web.web.WebViewActivity instance) {
    // The plain web view activity, like the session list, takes only the four shared fields.
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }
}
