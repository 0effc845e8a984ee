package app.generated;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.di2.CompositeFeatureBase;

import java.util.Map;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The activity component (Hilt's {@code ActivityC}): injects each activity of the catalogue,
 * through its field setters where the tree has them, serves the activity-level entry points and
 * builds the components of the activity's fragments and view models.
 */
public final class FeatureGraph extends CompositeFeatureBase {
  final ApplicationGraph app;
  final ScreenGraph screen;
  final Activity activity;
  private final AppBindings bindings;

  FeatureGraph(ApplicationGraph app, ScreenGraph screen, Activity activity) {
    this.app = app;
    this.screen = screen;
    this.activity = activity;
    this.bindings = app.bindings;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    return bindings.getViewModelKeys();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new SyncGraph.Builder(app);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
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

  // Entry points of the activity's views.

  @Override
  public com.dravono.apps.feature.aiassistant.AiAssistantWebViewConfigurator getScreenFlow() {
    return bindings.getAiAssistantWebViewConfigurator();
  }

  @Override
  public com.dravono.apps.feature.hostedbuyer.HostedBuyerWebViewModel getWebViewModel() {
    return bindings.getHostedBuyerWebViewModel();
  }

  @Override
  public com.dravono.apps.feature.myairecommendations.webview.MyAiRecommendationsWebViewModel getRecommendationsWebViewModel() {
    return bindings.getMyAiRecommendationsWebViewModel();
  }

  @Override
  public com.dravono.apps.feature.people.completeprofile.CompleteProfileWebView createWebView() {
    return bindings.getCompleteProfileWebView();
  }

  @Override
  public com.dravono.apps.maps.invisual.ExhibitorDetailsIntentFactory getExhibitorDetailsIntentFactory() {
    return bindings.getIntentNavigator();
  }

  @Override
  public com.dravono.apps.maps.invisual.InvisualWebViewConfigurator getWebViewConfigurator() {
    return bindings.getInvisualWebViewConfigurator();
  }

  @Override
  public com.dravono.apps.feature.community.event.details.EventActionDispatcher getHandler() {
    return bindings.getEventActionDispatcher();
  }

  // Injectors of the catalogue's activities.

  @Override
  public void injectConversationsActivity(com.dravono.apps.android.ui.conversation.list.ConversationsActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectMainActivity(com.dravono.apps.android.ui.main.MainActivity instance) {
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectDataPreloader(instance, bindings.getConfigInitializer());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectAppUpdateManager(instance, bindings.getAppUpdateManager());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectSchedulerProvider(instance, bindings.getSchedulerProvider());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectSelectedCommunityOrEventManager(instance, bindings.getSelectionManager());
    com.dravono.apps.android.ui.main.MainActivityFieldSetter.injectMeFragmentArgumentConverter(instance, bindings.getProfileActionMapper());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectSessionExpiredActivity(com.dravono.apps.android.ui.main.SessionExpiredActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectTermsAndConditionsActivity(com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity instance) {
    instance.termsAndConditionsViewModelFactory = bindings.getTermsAndConditionsViewModelTermsAndConditionsViewModelFactory();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectLegalCenterActivity(com.dravono.apps.android.ui.me.legalcenter.LegalCenterActivity instance) {
    com.dravono.apps.android.ui.me.legalcenter.LegalCenterActivityFieldSetter.setDelegate(instance, bindings.getAppColoringProvider());
  }

  @Override
  public void inject(com.dravono.apps.core.ui.web.web.WebViewActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.aiassistant.AiAssistantActivity instance) {
    com.dravono.apps.feature.aiassistant.AiAssistantSetters.setViewModelFactory(instance, bindings.getAppColoringProvider());
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.chat.chatroom.ChatRoomActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionChatRoomActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.chat.video.VonageVideoActivity instance) {
    com.dravono.apps.feature.chat.video.VonageVideoActivityBinder.setViewModelFactory(instance, bindings.getVonageChatViewModelFactory());
    com.dravono.apps.feature.chat.video.VonageVideoActivityBinder.setChatFormFragment(instance, bindings.getParticipantsCommunicator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity instance) {
    com.dravono.apps.feature.community.event.details.EventAccessDeniedFieldInjector.setPreferences(instance, bindings.getAppIntentFactory());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectContactsActivity(com.dravono.apps.feature.contacts.ContactsActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.editprofile.EditProfileActivity instance) {
    com.dravono.apps.feature.editprofile.EditProfileActivityInjections.injectAndroidInjector(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.editprofile.EditProfileActivityInjections.injectViewModelFactory(instance, bindings.getEditProfileViewModelFactory());
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.bravano.BravanoActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.items.list.ProductsActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.login.LoginWebViewActivity instance) {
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
    com.dravono.apps.feature.login.welcome.WelcomeActivityMembersInjector.injectLoginDependency(instance, bindings.getIntentNavigator());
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
  public void injectActivity(com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity instance) {
    com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivityInjector.injectFilterDependency(instance, bindings.getTODO_Factory());
    com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivityInjector.injectMeetingsDependency(instance, bindings.getIntentNavigator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivity instance) {
    com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivityInjector.injectViewModelFactory(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivityInjector.injectNavigator(instance, bindings.getIntentNavigator());
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.briledor.bookmarked.MyBookmarksActivity instance) {
    instance.viewModelFactory = bindings.getMyBookmarksViewModelFactory();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.briledor.meet.BookMeetingActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.briledor.schedule.community.MyCommunityScheduleActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleActivity instance) {
    com.dravono.apps.feature.briledor.schedule.event.EventScheduleFieldInjector.injectFirstField(instance, bindings.getMyEventScheduleViewModelViewModelFactory());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.feature.people.PeopleCarouselActivity instance) {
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
  public void injectPeopleListActivity(com.dravono.apps.feature.people.list.PeopleListActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.scan.offline.details.OfflineScansActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.scan.offline.qualification.OfflineQualificationFormActivity instance) {
    com.dravono.apps.feature.scan.offline.qualification.QualificationInjectors.injectDependency(instance, bindings.getAppColoringProvider());
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.sessions.details.ProgramCarouselActivity instance) {
    com.dravono.apps.feature.sessions.details.ProgramCarouselActivityInjector.setViewModelFactory(instance, bindings.getPressState());
    com.dravono.apps.feature.sessions.details.ProgramCarouselActivityInjector.setAnalytics(instance, bindings.getEventTrigger());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectProgramListActivity(com.dravono.apps.feature.sessions.list.ProgramListActivity instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectSignupOnboardingActivity(com.dravono.apps.legacy.phone.SignupOnboardingActivity instance) {
    com.dravono.apps.legacy.phone.SignupOnboardingActivitySetters.injectOnboardingNavigator(instance, bindings.getIntentNavigator());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.logoutRepository = bindings.getLogoutRepository();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void inject(com.dravono.apps.maps.MapIndoorsActivity instance) {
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
  public void inject(com.dravono.apps.maps.lannelio.LanneLioMapActivity instance) {
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectPresenter(instance, bindings.getLanneLioMapPositioningProviderFactory());
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectAnalytics(instance, bindings.getAppColoringProvider());
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectNavigation(instance, bindings.getIntentNavigator());
    com.dravono.apps.maps.lannelio.LanneLioMembersInjector.injectTracker(instance, bindings.getTODO_LanneLioStorage());
  }

  @Override
  public void inject(com.dravono.apps.maps.invisual.InvisualMapActivity instance) {
    com.dravono.apps.maps.invisual.InvisualMembersInjector.injectAnalytics(instance, bindings.getAppColoringProvider());
  }

}
