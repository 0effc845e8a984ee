package app.generated;

import androidx.fragment.app.Fragment;

import app.di2.CompositeFragmentBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The fragment component (Hilt's {@code FragmentC}): injects each fragment of the catalogue,
 * through its field setters where the tree has them, and hands out the fragment's view model
 * factories.
 */
public final class FragmentGraph extends CompositeFragmentBase {
  final ApplicationGraph app;
  final FeatureGraph feature;
  final Fragment fragment;
  private final AppBindings bindings;

  FragmentGraph(ApplicationGraph app, FeatureGraph feature, Fragment fragment) {
    this.app = app;
    this.feature = feature;
    this.fragment = fragment;
    this.bindings = app.bindings;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        bindings.getViewModelKeys(), new SyncGraph.Builder(app));
  }

  @Override
  public void injectMeFragment(com.dravono.apps.android.ui.me.MeFragment instance) {
    com.dravono.apps.android.ui.me.MeFragmentFieldSetter.injectMeViewModelFactory(instance, bindings.getTODO_MeScreenViewModelFactory());
    com.dravono.apps.android.ui.me.MeFragmentFieldSetter.injectMeProfileNavigator(instance, bindings.getTODO_ProfileNavigator());
    com.dravono.apps.android.ui.me.MeFragmentFieldSetter.injectConfig(instance, bindings.getConfig());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectLanguageFragment(com.dravono.apps.android.ui.me.language.LanguageFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectSettingsFragment(com.dravono.apps.android.ui.me.settings.SettingsFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectNotificationsFragment(NotificationsFragment instance) {

  }

  @Override
  public void injectConnectionRequests(com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment instance) {
    instance.navigator = bindings.getIntentNavigator();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(TimeConflictBottomSheet instance) {
    com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetSetters.setPresenter(instance, bindings.getIntentNavigator());
    com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetSetters.setNavigator(instance, bindings.getIntentNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment instance) {
    com.dravono.apps.core.ui.permissionrequest.PermissionRequestSetters.setPresenter(instance, bindings.getPermissionTextFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.linkHandler = bindings.getLinkNavigator();
  }

  @Override
  public void inject(com.dravono.apps.core.ui.web.web.WebViewFragment instance) {
    com.dravono.apps.core.ui.web.web.WebViewSetters.setWebLogger(instance, bindings.getCookieSyncer2());
    com.dravono.apps.core.ui.web.web.WebViewSetters.setWebSettings(instance, bindings.getTODO_LinkValidator());
    com.dravono.apps.core.ui.web.web.WebViewSetters.setCookieStore(instance, bindings.getTODO_StateManager());
    com.dravono.apps.core.ui.web.web.WebViewSetters.setDownloadManager(instance, bindings.getTODO_DownloadManager2());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.chat.chatroom.ChatRoomFragment instance) {
    com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentFieldInjector.injectRouter(instance, bindings.getChatRoomHolder());
    com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentFieldInjector.injectFactory(instance, bindings.getChatRoomViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment instance) {
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectPresenterFactory(instance, bindings.getChannelViewModelFactory());
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectRouter(instance, bindings.getTempFileUriFactory());
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectTracker(instance, bindings.getCarouselTracker());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomFragment instance) {
    com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomFieldInjector.injectPresenter(instance, bindings.getLiveDiscussionViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(FormFragment2 instance) {

  }

  @Override
  public void injectFragment(com.dravono.apps.feature.chat.video.ParticipantsSheet instance) {
    com.dravono.apps.feature.chat.video.ChatVideoFragmentBinder.setChatVideoComponent(instance, bindings.getParticipantsCommunicator());
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.community.badge.BadgeDialogFragment instance) {
    com.dravono.apps.feature.community.badge.BadgeFragmentBinder.setViewModelFactory(instance, bindings.getBadgeViewModelBadgeViewModelAssistedFactory());
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectActivity(com.dravono.apps.feature.community.badge.BadgeItemFragment instance) {

  }

  @Override
  public void inject(com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeDialogFragment instance) {
    com.dravono.apps.feature.community.badge.template.BadgeTemplateFieldInjector.setViewModelFactory(instance, bindings.getExportTemplateBadgeViewModelFactory());
    com.dravono.apps.feature.community.badge.template.BadgeTemplateFieldInjector.setAppColoringManager(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.community.badge.template.BadgeTemplateFieldInjector.setDownloadManager(instance, bindings.getTODO_CarouselTracker());
  }

  @Override
  public void inject(com.dravono.apps.feature.community.details.CommunityDeepLinkFragment instance) {
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setPresenter(instance, bindings.getCommunityDeepLinkViewModelCommunityDeepLinkViewModelFactory());
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setTracker(instance, bindings.getCommunityEventRouter());
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setRouter(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setFeatureFlags(instance, bindings.getCommunityRedirector());
  }

  @Override
  public void inject(com.dravono.apps.feature.community.details.CommunityFragment instance) {
    com.dravono.apps.feature.community.details.CommunityFieldInjector.setPresenter(instance, bindings.getSelectionManager());
    com.dravono.apps.feature.community.details.CommunityFieldInjector.setAnalytics(instance, bindings.getCommunityViewModelFactory());
    com.dravono.apps.feature.community.details.CommunityFieldInjector.setNavigator(instance, bindings.getCommunityEventRouter());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.community.event.details.AdDialogFragment instance) {
    instance.dravonoAnalytics = bindings.getEventTracker();
    com.dravono.apps.feature.community.event.details.EventDetailsFieldInjector.setNavigator(instance, bindings.getAppIntentFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.linkHandler = bindings.getLinkNavigator();
  }

  @Override
  public void inject(com.dravono.apps.feature.community.event.details.EventFragment instance) {
    instance.navigator = bindings.getAppIntentFactory();
    instance.actionsHandler = bindings.getEventActionRouter();
    instance.analytics = bindings.getEventTracker();
    instance.eventFragmentArgsLinkResolverManager = bindings.getLinkResolver();
    instance.detailsScreenActionHandler = bindings.getRedirectionLauncher();
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setNavigator(instance, bindings.getConfig());
    instance.universalLinkParser = bindings.getDeepLinkResolver();
    instance.eventViewModelFactory = bindings.getTODO_Factory();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectCommunityListFragment(com.dravono.apps.feature.community.list.CommunityListFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectContactsFragment(com.dravono.apps.feature.contacts.ContactsFragment instance) {
    com.dravono.apps.feature.contacts.ContactsFragmentFieldInjector.injectFactory(instance, bindings.getMeetingRequestEmitter());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectPendingConnectionsFragment(com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsFragment instance) {
    com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsFragmentFieldInjector.injectFactory(instance, bindings.getPendingConnectionsViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.bravano.BravanoCarouselFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.items.list.ProductsFragment instance) {
    instance.filterCommunicator = bindings.getSearchStateHolder();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.items.list.ProductListFragment instance) {
    com.dravono.apps.feature.items.list.ProductsFragmentFieldInjector.setDispatcher(instance, bindings.getBannerAdvertNavigator());
    com.dravono.apps.feature.items.list.ProductsFragmentFieldInjector.setRouter(instance, bindings.getProductsListViewModelViewModelFactory());
    com.dravono.apps.feature.items.list.ProductsFragmentFieldInjector.setViewModelFactory(instance, bindings.getIntentNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.items.list.RecommendationsListFragment instance) {
    instance.recommendationsViewModelFactory = bindings.getRecommendationsListViewModelRecommendationsListViewModelFactory();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.login.welcome.LottiePageFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.meetings.MeetingFragment instance) {
    com.dravono.apps.feature.meetings.MeetingFragmentMembersInjector.injectNavigator(instance, bindings.getIntentNavigator());
    instance.personDataToPersonEntityConverter = bindings.getMeetingPersonMapper();
    com.dravono.apps.feature.meetings.MeetingFragmentMembersInjector.injectMeetingViewModelFactory(instance, bindings.getMeetingViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.meetings.description.MeetingDescriptionFragment instance) {
    com.dravono.apps.feature.meetings.description.MeetingDescriptionMembersInjector.injectFactory(instance, bindings.getMeetingDescriptionViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.briledor.exhibitor.ExhibitorListFragment instance) {
    com.dravono.apps.feature.briledor.exhibitor.ExhibitorFragmentInjector.injectDependency(instance, bindings.getIntentNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.briledor.meet.BookMeetingFragment instance) {
    com.dravono.apps.feature.briledor.meet.BookMeetingFragmentInjector.injectAdapter(instance, bindings.getEventDateFactory());
    com.dravono.apps.feature.briledor.meet.BookMeetingFragmentInjector.injectTracker(instance, bindings.getMeetingCountLabelFormatter());
    com.dravono.apps.feature.briledor.meet.BookMeetingFragmentInjector.injectConfig(instance, bindings.getBookMeetingViewModelBookMeetingViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.briledor.meet.SelectPlaceFragment instance) {
    com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentInjector.injectConfig(instance, bindings.getMeetingCountLabelFormatter());
    com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentInjector.injectTracker(instance, bindings.getEventDateFactory());
    com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentInjector.injectAdapter(instance, bindings.getSelectPlaceViewModelSelectPlaceViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectParticipants(com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragment instance) {
    com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFieldInjector.setFragmentDependency(instance, bindings.getSelectParticipantsViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectPicker(com.dravono.apps.feature.briledor.meet.invitation.UpdateMeetingParticipantsDialog instance) {
    com.dravono.apps.feature.briledor.meet.invitation.InvitationFieldInjector.setPickerDependency(instance, bindings.getUpdateMeetingParticipantsViewModelViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.linkHandler = bindings.getLinkNavigator();
  }

  @Override
  public void injectSlot(com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragment instance) {
    com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerFieldInjector.setSlotDependency(instance, bindings.getSelectSlotViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectProduct(com.dravono.apps.feature.briledor.product.ProductFragment instance) {
    com.dravono.apps.feature.briledor.product.ProductFieldInjector.setProductDependency(instance, bindings.getIntentNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.briledor.schedule.MyScheduleFragment instance) {
    com.dravono.apps.feature.briledor.schedule.ScheduleFieldInjector.injectPresenter(instance, bindings.getTODO_ViewModelFactory());
    com.dravono.apps.feature.briledor.schedule.ScheduleFieldInjector.injectAdapter(instance, bindings.getIntentNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.briledor.video.MyVideosFragment instance) {
    com.dravono.apps.feature.briledor.video.VideoFieldInjector.injectFirstField(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.briledor.video.VideoFieldInjector.injectSecondField(instance, bindings.getMyVideosViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void inject(com.dravono.apps.feature.people.PeopleCarouselFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.people.connection.ConnectionRequestFragment instance) {
    instance.connectionRequestViewModelFactory = bindings.getConnectionRequestViewModelConnectionRequestViewModelFactory();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectChild(com.dravono.apps.feature.people.edit.fragment.BioFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setNavigator(instance, bindings.getErrorMessageProvider());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setRouter(instance, bindings.getTODO_FileUploadInfoResolver());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setFormatter(instance, bindings.getMimeTypes());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setTracker(instance, bindings.getSchedulerProvider());
  }

  @Override
  public void injectListFragment(com.dravono.apps.feature.people.edit.fragment.EditContactDetailsFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.EditFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
  }

  @Override
  public void injectSubFragment(com.dravono.apps.feature.people.edit.fragment.CustomFieldsFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setRouter(instance, bindings.getTODO_FileUploadInfoResolver());
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setFormatter(instance, bindings.getMimeTypes());
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setTracker(instance, bindings.getSchedulerProvider());
  }

  @Override
  public void injectDetailFragment(com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.DetailFragmentFieldSetter.setLogger(instance, bindings.getFileUriGenerator());
    com.dravono.apps.feature.people.edit.fragment.DetailFragmentFieldSetter.setNavigator(instance, bindings.getTODO_FieldUpdateFlow());
    com.dravono.apps.feature.people.edit.fragment.DetailFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.FragmentFieldSetter.setActivityInjector(instance, bindings.getProfileStore());
  }

  @Override
  public void injectPeopleFragment(com.dravono.apps.feature.people.list.list.PeopleFragment instance) {
    instance.filterCommunicator = bindings.getSearchStateHolder();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectPersonFragment(PersonFragment instance) {

  }

  @Override
  public void injectFragment(com.dravono.apps.feature.scan.offline.details.PrisaRioFragment instance) {
    com.dravono.apps.feature.scan.offline.details.DetailsInjectors.injectDependency(instance, bindings.getIntentNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.scan.offline.details.ScansCarouselFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment instance) {
    com.dravono.apps.feature.scan.qrcode.QrCodeFragmentInjectors.injectDependency(instance, bindings.getIntentNavigator());
    instance.preferenceManager = bindings.getPreferencesManager();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectLiveDiscussionFragment(com.dravono.apps.feature.sessions.details.LiveDiscussionFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectCarouselFragment(com.dravono.apps.feature.sessions.details.ProgramCarouselFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectCarouselItem(com.dravono.apps.feature.community.event.details.ProgramCarouselItem instance) {

  }

  @Override
  public void injectLinkedBravanoFragment(com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragment instance) {
    com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragmentInjector.setAdapter(instance, bindings.getProgramLinkedBravanoViewModelFactory());
    com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragmentInjector.setNavigator(instance, bindings.getTODO_AttendeesNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectAttendeesFragment(com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragment instance) {
    com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragmentInjectors.setNavigator(instance, bindings.getTODO_AttendeesNavigator());
    com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragmentInjectors.setViewModelFactory(instance, bindings.getProgramAttendeesViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectSpeakersFragment(com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragment instance) {
    com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragmentInjectors.setViewModelFactory(instance, bindings.getProgramSpeakersViewModelFactory());
    com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragmentInjectors.setNavigator(instance, bindings.getTODO_AttendeesNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectLinkedProgramList(com.dravono.apps.feature.sessions.linked.LinkedProgramListFragment instance) {
    com.dravono.apps.feature.sessions.linked.LinkedProgramListInjectors.setViewModelFactory(instance, bindings.getTODO_Factory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectFilterFragment(app.eventfilter.FilterFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectProgramFilterFragment(com.dravono.apps.feature.sessions.list.ProgramFilterFragment instance) {
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setEventTracker(instance, bindings.getDateProvider());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setProgramCommunicator(instance, bindings.getProgramListEventRelay());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setImageLoader(instance, bindings.getTODO_AttendeesNavigator());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setViewModelFactory(instance, bindings.getProgramFilterViewModelFactory());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setMeProfileNavigator(instance, bindings.getIntentNavigator());
    instance.filterCommunicator = bindings.getSearchStateHolder();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectProgramListFragment(com.dravono.apps.feature.sessions.list.ProgramListFragment instance) {
    instance.listViewModelFactory = bindings.getTODO_ProgramListViewModelFactory();
  }

  @Override
  public void injectProgramPlaylistFragment(com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragment instance) {
    com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragmentSetters.injectViewModelFactory(instance, bindings.getProgramPlaylistViewModelViewModelFactory());
    com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragmentSetters.injectAdvertActionHandler(instance, bindings.getBannerAdvertNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectSessionRateFragment(com.dravono.apps.feature.sessions.rate.SessionRateFragment instance) {
    com.dravono.apps.feature.sessions.rate.SessionRateFragmentSetters.injectViewModelFactory(instance, bindings.getSessionRateViewModelSessionRateViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  @Override
  public void injectPasswordOnboardingFragment(com.dravono.apps.legacy.passwordonboarding.PasswordOnboardingFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

}
