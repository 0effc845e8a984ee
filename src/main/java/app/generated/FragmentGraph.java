package app.generated;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component (Hilt's {@code FragmentC}): injects the fragments and hands out their view
 * model factories.
 *
 * <p>It extends the catalogue {@code app.di2.CompositeFragmentBase}, implementing every injector it lists.
 */
public final class FragmentGraph extends app.di2.CompositeFragmentBase
    implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    com.dravono.apps.core.ui.permissionrequest.PermissionRequestInjector,
    app.eventfilter.EventFilterInjector,
    com.dravono.apps.core.ui.web.web.WebViewInjector,
    com.dravono.apps.feature.login.welcome.WelcomeFragmentInjector,
    com.dravono.apps.feature.community.list.CommunityListFragmentInjector,
    com.dravono.apps.feature.community.home.HomeTabDecisionMakerFragmentInjector,
    com.dravono.apps.feature.chat.form.ChatFormInjector,
    com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetInjector,
    com.dravono.apps.feature.community.details.CommunityFragmentInjector,
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelInjector,
    com.dravono.apps.feature.chat.list.ChatListFragmentInjector,
    app.chat.account.AccountsFragmentInjector,
    com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentInjector,
    com.dravono.apps.android.ui.notification.NotificationsFragmentInjector,
    com.dravono.apps.feature.people.connection.ConnectionRequestFragmentInjector,
    com.dravono.apps.android.ui.me.settings.SettingsFragmentInjector,
    app.offlinescanlist.PrisaRioListInjector,
    com.dravono.apps.feature.scan.base.ScanBaseFragmentInjector,
    com.dravono.apps.feature.scan.dialog.ScanDialogInjector,
    prisario.ui.OfflineQrScanInjector,
    app.scancard.ScanCardInjector,
    com.dravono.apps.feature.scan.card.crop.CropCardInjector,
    com.dravono.apps.feature.scan.card.edit.OcrInjector,
    com.dravono.apps.android.ui.me.language.LanguageFragmentInjector,
    com.dravono.apps.feature.meetings.MeetingFragmentInjector,
    bottomsheet.BottomSheetMenuFragmentInjector,
    app.meetings.MeetingOverflowMenuBottomSheetInjector,
    com.dravono.apps.feature.briledor.meet.invitation.InvitationFragmentInjector,
    com.dravono.apps.feature.sessions.details.attendees.AttendeesFragmentComponent,
    com.dravono.apps.feature.sessions.details.speakers.SpeakersFragmentComponent,
    com.dravono.apps.android.ui.conversation.list.ConversationsFragmentInjector,
    app.inject.ConnectionRequestsInjector,
    com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragmentComponent,
    com.dravono.apps.feature.sessions.details.ProgramCarouselFragmentComponent,
    com.dravono.apps.feature.sessions.details.ProgramCarouselItemComponent,
    com.dravono.apps.feature.briledor.schedule.ScheduleInjector,
    com.dravono.apps.feature.briledor.meet.meeting.MeetingFragmentInjector,
    com.dravono.apps.feature.sessions.list.ProgramFilterComponent,
    com.dravono.apps.feature.sessions.list.ProgramListComponent,
    com.dravono.apps.feature.community.badge.BadgeFragmentInjector,
    com.dravono.apps.feature.community.badge.BadgeActivityInjector,
    com.dravono.apps.feature.community.badge.template.BadgeTemplateInjector,
    com.dravono.apps.feature.sessions.rate.SessionRateInjector,
    com.dravono.apps.feature.sessions.linked.LinkedProgramListComponent,
    com.dravono.apps.feature.community.details.CommunityDeepLinkFragmentInjector,
    calendar.export.ExportFragmentInjector,
    com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsInjector,
    com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerInjector,
    com.dravono.apps.feature.briledor.meet.SelectPlaceFragment_GeneratedInjector,
    com.dravono.apps.feature.briledor.meet.BookMeetingFragment_GeneratedInjector,
    com.dravono.apps.feature.bravano.products.ExhibitorProductsInjector,
    com.dravono.apps.feature.sessions.playlist.ProgramPlaylistInjector,
    com.dravono.apps.feature.sessions.details.LiveDiscussionFragmentComponent,
    com.dravono.apps.feature.people.person.PersonFragmentInjector,
    com.dravono.apps.legacy.passwordonboarding.PasswordOnboardingInjector,
    com.dravono.apps.feature.people.list.list.PeopleFragmentInjector,
    com.dravono.apps.feature.people.list.list.ListFragmentInjector,
    com.dravono.apps.android.ui.me.MeFragmentInjector,
    com.dravono.apps.feature.people.PeopleCarouselFragmentInjector,
    com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomFragmentInjector,
    chat.questions.ChatQuestionsInjector,
    com.dravono.apps.feature.chat.video.ChatVideoFragmentInjector,
    com.dravono.apps.feature.meetings.description.MeetingDescriptionFragmentInjector,
    com.dravono.apps.feature.community.event.details.EventFragmentInjector,
    com.dravono.apps.feature.community.event.details.EventDetailsFragmentInjector,
    com.dravono.apps.feature.people.list.list.OnlinePeopleListFragmentComponent,
    com.dravono.apps.feature.bravano.details.ExhibitorFragmentInjector,
    com.dravono.apps.feature.bravano.BravanoCarouselInjector,
    com.dravono.apps.feature.items.details.ItemDetailsFragmentInjector,
    com.dravono.apps.feature.items.details.ItemDetailsPageInjector,
    com.dravono.apps.feature.bravano.program.ExhibitorProgramInjector,
    com.dravono.apps.feature.bravano.linked.LinkedBravanoInjector,
    com.dravono.apps.feature.bravano.list.ExhibitorListInjector,
    com.dravono.apps.feature.bravano.list.ExhibitorListFragmentInjector,
    com.dravono.apps.feature.items.list.ProductsFragmentInjectorLegacy,
    com.dravono.apps.feature.items.list.ProductsFragmentInjector,
    com.dravono.apps.feature.items.list.RecommendationsListFragmentInjector,
    com.dravono.apps.feature.scan.offline.details.CarouselFragmentInjector,
    com.dravono.apps.feature.scan.offline.details.DetailsFragmentInjector,
    com.dravono.apps.feature.scan.qrcode.QrCodeFragmentInjector,
    com.dravono.apps.feature.contacts.ContactsFragmentInjector,
    com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsFragmentInjector,
    com.dravono.apps.feature.people.edit.fragment.ChildFragmentInjector,
    com.dravono.apps.feature.people.edit.fragment.ListFragmentInjector,
    com.dravono.apps.feature.people.edit.fragment.SubFragmentInjector,
    com.dravono.apps.feature.people.edit.fragment.ThirdFragmentInjector,
    com.dravono.apps.feature.people.edit.fragment.FragmentInjector,
    com.dravono.apps.feature.briledor.exhibitor.BrileDorExhibitorInjector,
    com.dravono.apps.feature.briledor.product.BrileDorProductInjector,
    com.dravono.apps.feature.briledor.video.VideoInjector,
    app.chat.video2.RoundtableFragmentInjector {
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
  public void inject(com.dravono.apps.core.ui.permissionrequest.PermissionInfoDialogFragment instance) {
    com.dravono.apps.core.ui.permissionrequest.PermissionRequestSetters.setPresenter(instance, bindings.getPermissionTextFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.linkHandler = bindings.getLinkNavigator();
  }

  @Override
  public void inject(com.dravono.apps.core.ui.web.web.WebViewFragment instance) {
    com.dravono.apps.core.ui.web.web.WebViewSetters.setWebLogger(instance, bindings.getCookieSyncer2());
    com.dravono.apps.core.ui.web.web.WebViewSetters.setWebSettings(instance, bindings.getLinkValidator());
    com.dravono.apps.core.ui.web.web.WebViewSetters.setCookieStore(instance, bindings.getStateManager());
    com.dravono.apps.core.ui.web.web.WebViewSetters.setDownloadManager(instance, bindings.getDownloadManager2());
    injectBaseFields(instance);
  }

  @Override
  public void inject(com.dravono.apps.feature.login.welcome.LottiePageFragment instance) {
    injectBaseFields(instance);
  }

  @Override
  public void injectFilterFragment(app.eventfilter.FilterFragment instance) {
    injectBaseFields(instance);
  }

  @Override
  public void injectCommunityListFragment(com.dravono.apps.feature.community.list.CommunityListFragment instance) {
    injectBaseFields(instance);
  }

  /**
   * The event list screen: its presenter factory and the list base's fields. The fragment has
   * no Hilt base in the tree: it calls this itself when attached.
   */
  public void injectEventListFragment(com.dravono.apps.feature.community.event.list.EventListFragment instance) {
    injectBaseFields(instance);
    com.dravono.apps.feature.community.event.list.EventListFragmentInjector.injectFactory(instance, bindings.getEventListPresenterFactory());
  }

  @Override
  public void injectHomeTabDecisionMakerFragment(com.dravono.apps.feature.community.home.HomeTabDecisionMakerFragment instance) {
    injectBaseFields(instance);
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.chat.form.FormsFragment instance) {
    injectBaseFields(instance);
    com.dravono.apps.feature.chat.form.ChatFormFragmentBinder.setComponentManager(instance, bindings.getFormsViewModelFactory());
  }

  @Override
  public void inject(com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet instance) {
    com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetSetters.setPresenter(instance, bindings.getIntentNavigator());
    com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetSetters.setNavigator(instance, bindings.getIntentNavigator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /**
   * The community page: its view model factory, the selection and the router of its views
   * (communityEventDetailsActionHandler, on AppIntentFactory).
   */
  @Override
  public void inject(com.dravono.apps.feature.community.details.CommunityFragment instance) {
    injectBaseFields(instance);
    com.dravono.apps.feature.community.details.CommunityFieldInjector.setAnalytics(instance, bindings.getCommunityViewModelFactory());
    com.dravono.apps.feature.community.details.CommunityFieldInjector.setPresenter(instance, bindings.getSelectionManager());
    com.dravono.apps.feature.community.details.CommunityFieldInjector.setNavigator(instance, bindings.getCommunityEventRouter());
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment instance) {
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectPresenterFactory(instance, bindings.getChannelViewModelFactory());
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectRouter(instance, bindings.getTempFileUriFactory());
    com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelFieldInjector.injectTracker(instance, bindings.getCarouselTracker());
    injectBaseFields(instance);
  }

  /**
   * A group chat's details. The fragment has no Hilt base in the tree: it calls this on attach.
   */
  public void injectGroupChatDetailsFragment(com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment instance) {
    com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFieldInjector.injectViewModelFactory(instance, bindings.getGroupChatDetailViewModelFactory());
    com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFieldInjector.injectNavigator(instance, bindings.getIntentNavigator());
    instance.connectivity = bindings.getStateManager();
    injectBaseFields(instance);
  }

  /** A live (public) channel's details: its description and the sessions it is linked to. */
  public void injectChatDetailsFragment(com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment instance) {
    com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFieldInjector.injectViewModelFactory(instance, bindings.getChatDetailsViewModelFactory());
    com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFieldInjector.injectNavigator(instance, bindings.getIntentNavigator());
    instance.connectivity = bindings.getStateManager();
    injectBaseFields(instance);
  }

  @Override
  public void injectChatListFragment(com.dravono.apps.feature.chat.list.ChatListFragment instance) {
    injectBaseFields(instance);
  }

  @Override
  public void injectAccountsFragment(app.chat.account.AccountsFragment instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.chat.chatroom.ChatRoomFragment instance) {
    com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentFieldInjector.injectRouter(instance, bindings.getChatRoomHolder());
    com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentFieldInjector.injectFactory(instance, bindings.getChatRoomViewModelFactory());
    injectBaseFields(instance);
  }

  /** The mention list of a chat room and of the Q&A tab: the room the graph's chat facades last loaded. */
  @Override
  public void injectParticipantsFragment(chat.participants.ParticipantsFragment instance) {
    instance.communicator = bindings.getChatRoomHolder();
  }

  /** The notifications tab: the list base's fields, its deep link builder and navigator. */
  @Override
  public void injectNotificationsFragment(com.dravono.apps.android.ui.notification.NotificationsFragment instance) {
    injectBaseFields(instance);
    com.dravono.apps.android.ui.notification.NotificationsFragmentSetter.setHelper(instance, new com.dravono.apps.core.ui.utils.EventDeepLinkBuilder());
    com.dravono.apps.android.ui.notification.NotificationsFragmentSetter.setTracker(instance, bindings.getIntentNavigator());
  }

  @Override
  public void injectFragment(com.dravono.apps.feature.people.connection.ConnectionRequestFragment instance) {
    com.dravono.apps.feature.people.connection.ConnectionRequestFragmentFieldSetter.setPresenter(instance, bindings.getConnectionRequestViewModelFactory());
    injectBaseFields(instance);
  }

  /** The settings screen: the base's fields; its view model from the graph's providers. */
  @Override
  public void injectSettingsFragment(com.dravono.apps.android.ui.me.settings.SettingsFragment instance) {
    injectBaseFields(instance);
  }

  /** The language screen: the base's fields; its view model from the graph's providers. */
  @Override
  public void injectLanguageFragment(com.dravono.apps.android.ui.me.language.LanguageFragment instance) {
    injectBaseFields(instance);
  }

  /** The meeting requests list: the requests base's fields; its view model from the graph's providers. */
  @Override
  public void injectMeetingRequestsFragment(com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsFragment instance) {
    injectBaseFields(instance);
    instance.navigator = bindings.getIntentNavigator();
  }

  /** The meeting screen: the base's fields, its navigator, person mapper and view model factory. */
  @Override
  public void inject(com.dravono.apps.feature.meetings.MeetingFragment instance) {
    injectBaseFields(instance);
    com.dravono.apps.feature.meetings.MeetingFragmentMembersInjector.injectNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.meetings.MeetingFragmentMembersInjector.injectPersonConverter(instance, bindings.getMeetingPersonMapper());
    com.dravono.apps.feature.meetings.MeetingFragmentMembersInjector.injectMeetingViewModelFactory(instance, bindings.meetingScreenViewModelFactory());
  }

  /** The call's roundtable renderer: core's screen fields. */
  @Override
  public void injectRoundtableFragment(app.chat.video2.RoundtableFragment instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.linkHandler = bindings.getLinkNavigator();
  }

  /** The menu sheet (a menu resource's actions for an identifier): core's sheet fields. */
  @Override
  public void injectBottomSheetMenuFragment(bottomsheet.BottomSheetMenuFragment instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
  }

  /** The meeting screen's menu sheet (reschedule, cancel): its coloring. */
  @Override
  public void injectMeetingOverflowMenuBottomSheet(app.meetings.MeetingOverflowMenuBottomSheet instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /** The meeting's participants dialog: the base's fields and its view model factory. */
  @Override
  public void injectPicker(com.dravono.apps.feature.briledor.meet.invitation.UpdateMeetingParticipantsDialog instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.linkHandler = bindings.getLinkNavigator();
    com.dravono.apps.feature.briledor.meet.invitation.InvitationFieldInjector.setPickerDependency(instance, bindings.getUpdateMeetingParticipantsViewModelViewModelFactory());
  }

  /** A session's attendees tab: its view model factory and the people navigator. */
  @Override
  public void injectAttendeesFragment(com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragment instance) {
    com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragmentInjectors.setNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesFragmentInjectors.setViewModelFactory(instance, bindings.getProgramAttendeesViewModelFactory());
    injectBaseFields(instance);
  }

  /** A session's speakers tab: its view model factory and the people navigator. */
  @Override
  public void injectSpeakersFragment(com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragment instance) {
    com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragmentInjectors.setViewModelFactory(instance, bindings.getProgramSpeakersViewModelFactory());
    com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragmentInjectors.setNavigator(instance, bindings.getIntentNavigator());
    injectBaseFields(instance);
  }

  /** A view's conversations list: the base's fields and its view model factory. */
  @Override
  public void injectConversationsFragment(com.dravono.apps.android.ui.conversation.list.ConversationsFragment instance) {
    com.dravono.apps.android.ui.conversation.list.ConversationsFragmentFieldSetter.setPresenter(instance, bindings.conversationsViewModelFactory());
    injectBaseFields(instance);
  }

  /** The connection requests list: the requests base's fields; its view model from the graph's providers. */
  @Override
  public void injectConnectionRequests(com.dravono.apps.android.ui.notification.request.connection.ConnectionRequestsFragment instance) {
    instance.navigator = bindings.getIntentNavigator();
    injectBaseFields(instance);
  }

  /** A session's exhibitors tab: its view model factory and the exhibitor navigator. */
  @Override
  public void injectLinkedBravanoFragment(com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragment instance) {
    com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragmentInjector.setAdapter(instance, bindings.getProgramLinkedBravanoViewModelFactory());
    com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragmentInjector.setNavigator(instance, bindings.getIntentNavigator());
    injectBaseFields(instance);
  }

  /** The session carousel: the base's fields. */
  @Override
  public void injectCarouselFragment(com.dravono.apps.feature.sessions.details.ProgramCarouselFragment instance) {
    injectBaseFields(instance);
  }

  /** A session's details page: its view model factory, navigator, share sheet and download tracker, and the event's views and their router. */
  @Override
  public void injectCarouselItem(com.dravono.apps.feature.sessions.details.ProgramFragment instance) {
    com.dravono.apps.feature.sessions.details.ProgramCarouselItemInjector.setViewModelFactory(instance, bindings.getPressState());
    com.dravono.apps.feature.sessions.details.ProgramCarouselItemInjector.setTracker(instance, bindings.getCarouselTracker());
    com.dravono.apps.feature.sessions.details.ProgramCarouselItemInjector.setNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.sessions.details.ProgramCarouselItemInjector.setPresenter(instance, bindings.getCarouselPresenter());
    com.dravono.apps.feature.sessions.details.ProgramCarouselItemInjector.setDispatcher(instance, bindings.getProgramViewModelFactory());
    instance.eventRepository = bindings.getEventRepository2();
    instance.eventActionMapper = bindings.getEventActionMapper();
    instance.eventActionDispatcher = bindings.getEventActionDispatcher();
    injectBaseFields(instance);
  }

  /** My schedule's list: its view model factory and the navigator. */
  @Override
  public void inject(com.dravono.apps.feature.briledor.schedule.MyScheduleFragment instance) {
    com.dravono.apps.feature.briledor.schedule.ScheduleFieldInjector.injectPresenter(instance, bindings.myScheduleViewModelFactory());
    com.dravono.apps.feature.briledor.schedule.ScheduleFieldInjector.injectAdapter(instance, bindings.getIntentNavigator());
    injectBaseFields(instance);
  }

  /**
   * An exhibitor's members tab: its view model factory and navigator. The fragment has no
   * Hilt base in the tree: it calls this on attach, with this graph as its component.
   */
  public void injectExhibitorMembersFragment(com.dravono.apps.feature.bravano.members.ExhibitorMembersFragment instance) {
    instance.exhibitorMembersViewModelFactory = bindings.getExhibitorMembersViewModelFactory();
    instance.navigator = bindings.getIntentNavigator();
    injectBaseFields(instance);
  }

  /**
   * An exhibitor's programme tab: its navigator; its view model from the graph's providers,
   * through its base's default factory.
   */
  @Override
  public void injectExhibitorProgramFragment(com.dravono.apps.feature.bravano.program.ExhibitorProgramFragment instance) {
    instance.navigator = bindings.getIntentNavigator();
    injectBaseFields(instance);
  }

  /** My meetings' tab: the navigator; its view model comes from Hilt's factory. */
  @Override
  public void injectMeeting(com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment instance) {
    com.dravono.apps.feature.briledor.meet.meeting.MeetingFieldInjector.setMeetingDependency(instance, bindings.getIntentNavigator());
    injectBaseFields(instance);
  }

  /** The session list's filter screen: its day tabs' view model, the filter sheet's state, navigators. */
  @Override
  public void injectProgramFilterFragment(com.dravono.apps.feature.sessions.list.ProgramFilterFragment instance) {
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setEventTracker(instance, bindings.getDateProvider());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setMeProfileNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setImageLoader(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setProgramCommunicator(instance, bindings.getProgramListEventRelay());
    com.dravono.apps.feature.sessions.list.ProgramFilterInjectors.setViewModelFactory(instance, bindings.getProgramFilterViewModelFactory());
    instance.filterCommunicator = bindings.getSearchStateHolder();
    injectBaseFields(instance);
  }

  /** A day's page of the session list: its view model factory, banner navigator and the filter screen's relay. */
  @Override
  public void injectProgramListFragment(com.dravono.apps.feature.sessions.list.ProgramListFragment instance) {
    com.dravono.apps.feature.sessions.list.ProgramListInjectors.setBannerAdvertNavigator(instance, bindings.getBannerAdvertNavigator());
    com.dravono.apps.feature.sessions.list.ProgramListInjectors.setEventRelay(instance, bindings.getProgramListEventRelay());
    com.dravono.apps.feature.sessions.list.ProgramListInjectors.setViewModelFactory(instance, bindings.getProgramListViewModelFactory());
    injectBaseFields(instance);
  }

  /** The badge sheet: its view model factory. */
  @Override
  public void injectFragment(com.dravono.apps.feature.community.badge.BadgeDialogFragment instance) {
    com.dravono.apps.feature.community.badge.BadgeFragmentBinder.setViewModelFactory(instance, bindings.getBadgeViewModelFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /** A badge's page of the badge sheet: the screen base's fields. */
  @Override
  public void injectActivity(com.dravono.apps.feature.community.badge.BadgeItemFragment instance) {
    injectBaseFields(instance);
  }

  /** The badge export sheet: its view model factory, colouring and the download manager. */
  @Override
  public void inject(com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeDialogFragment instance) {
    com.dravono.apps.feature.community.badge.template.BadgeTemplateFieldInjector.setViewModelFactory(instance, bindings.getExportTemplateBadgeViewModelFactory());
    com.dravono.apps.feature.community.badge.template.BadgeTemplateFieldInjector.setAppColoringManager(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.community.badge.template.BadgeTemplateFieldInjector.setDownloadManager(instance, bindings.getCarouselTracker());
  }

  /** The session rating screen: its view model factory. */
  @Override
  public void injectSessionRateFragment(com.dravono.apps.feature.sessions.rate.SessionRateFragment instance) {
    com.dravono.apps.feature.sessions.rate.SessionRateFragmentSetters.injectViewModelFactory(instance, bindings.getSessionRateViewModelFactory());
    injectBaseFields(instance);
  }

  /** A session's linked-sessions tab: its view model factory. */
  @Override
  public void injectLinkedProgramList(com.dravono.apps.feature.sessions.linked.LinkedProgramListFragment instance) {
    com.dravono.apps.feature.sessions.linked.LinkedProgramListInjectors.setViewModelFactory(instance, bindings.getLinkedProgramListViewModelFactory());
    injectBaseFields(instance);
  }

  /** The community deep link's screen: its view model factory, the routers of its targets. */
  @Override
  public void inject(com.dravono.apps.feature.community.details.CommunityDeepLinkFragment instance) {
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setPresenter(instance, bindings.getCommunityDeepLinkViewModelFactory());
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setTracker(instance, bindings.getCommunityEventRouter());
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setRouter(instance, bindings.getAppColoringProvider());
    com.dravono.apps.feature.community.details.CommunityDeepLinkFieldInjector.setFeatureFlags(instance, bindings.getCommunityRedirector());
  }

  /** The schedule's calendar export sheet: its view model factory and the download manager. */
  @Override
  public void injectExportFragment(calendar.export.ExportFragment instance) {
    instance.viewModelFactory = bindings.getExportViewModelFactory();
    instance.downloadManager = bindings.getCarouselTracker();
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /** The meeting booking's participant picker: its view model factory. */
  @Override
  public void injectParticipants(com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragment instance) {
    com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFieldInjector.setFragmentDependency(instance, bindings.getSelectParticipantsViewModelFactory());
    injectBaseFields(instance);
  }

  /** The meeting booking's slot picker: its view model factory. */
  @Override
  public void injectSlot(com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragment instance) {
    com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerFieldInjector.setSlotDependency(instance, bindings.getSelectSlotViewModelFactory());
    injectBaseFields(instance);
  }

  /** The meeting booking's place picker: its labels, dates and view model factory. */
  @Override
  public void injectFragment(com.dravono.apps.feature.briledor.meet.SelectPlaceFragment instance) {
    com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentInjector.injectConfig(instance, bindings.getMeetingCountLabelFormatter());
    com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentInjector.injectTracker(instance, bindings.getEventDateFactory());
    com.dravono.apps.feature.briledor.meet.SelectPlaceFragmentInjector.injectAdapter(instance, bindings.getSelectPlaceViewModelFactory());
    injectBaseFields(instance);
  }

  /** The meeting booking's form: its view model factory, labels and dates. */
  @Override
  public void injectFragment(com.dravono.apps.feature.briledor.meet.BookMeetingFragment instance) {
    com.dravono.apps.feature.briledor.meet.BookMeetingFragmentInjector.injectConfig(instance, bindings.getBookMeetingViewModelBookMeetingViewModelFactory());
    com.dravono.apps.feature.briledor.meet.BookMeetingFragmentInjector.injectTracker(instance, bindings.getMeetingCountLabelFormatter());
    com.dravono.apps.feature.briledor.meet.BookMeetingFragmentInjector.injectAdapter(instance, bindings.getEventDateFactory());
    injectBaseFields(instance);
  }

  /**
   * An exhibitor's places tab: its view model factory and navigator. No Hilt base in the
   * tree: it calls this on attach.
   */
  public void injectJallaToListFragment(com.dravono.apps.feature.bravano.places.JallaToListFragment instance) {
    instance.locationViewModelFactory = bindings.getJallaToViewModelFactory();
    instance.navigator = bindings.getIntentNavigator();
    instance.connectivity = bindings.getStateManager();
    injectBaseFields(instance);
  }

  /** The indoor map's directions picker: its view model factory. No Hilt base in the tree: its host calls this before adding it. */
  public void injectDirectionsPickerFragment(directions.DirectionsPickerFragment instance) {
    instance.meetingViewModelFactory = bindings.getDirectionsViewModelFactory();
    injectBaseFields(instance);
  }

  /** An exhibitor's linked exhibitors, from its Hilt-style base: its view model factory. */
  @Override
  public void injectLinkedBravanoList(com.dravono.apps.feature.bravano.linked.LinkedBravanoListFragment instance) {
    instance.viewModelFactory = bindings.getLinkedBravanoListViewModelFactory();
    injectBaseFields(instance);
  }

  /** An exhibitor's products tab, from its Hilt-style base: its navigator and the filters' holder. */
  @Override
  public void injectExhibitorProducts(com.dravono.apps.feature.bravano.products.ExhibitorProductsFragment instance) {
    instance.navigator = bindings.getIntentNavigator();
    instance.searchStateHolder = bindings.getSearchStateHolder();
    injectBaseFields(instance);
  }

  /** A live session list view's playlist: its view model factory and the banner's navigator. */
  @Override
  public void injectProgramPlaylistFragment(com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragment instance) {
    com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragmentSetters.injectViewModelFactory(instance, bindings.getProgramPlaylistViewModelFactory());
    com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragmentSetters.injectAdvertActionHandler(instance, bindings.getBannerAdvertNavigator());
    injectBaseFields(instance);
  }

  /** A session's live discussion page: the base's fields (its chat is LiveChatRoomFragment's). */
  @Override
  public void injectLiveDiscussionFragment(com.dravono.apps.feature.sessions.details.LiveDiscussionFragment instance) {
    injectBaseFields(instance);
  }

  /** A person's profile page: its view model factory, navigator, share sheet and download tracker. */
  @Override
  public void injectPersonFragment(com.dravono.apps.feature.people.person.PersonFragment instance) {
    com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectEventDeepLinkBuilder(instance, new com.dravono.apps.core.ui.utils.EventDeepLinkBuilder());
    com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectCarouselTracker(instance, bindings.getCarouselTracker());
    com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectMeetingRequestEmitter(instance, bindings.getMeetingRequestEmitter());
    com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectPeopleNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectPersonViewModelFactory(instance, bindings.getPersonViewModelFactory());
    com.dravono.apps.feature.people.person.PersonFragmentMembersInjector.injectCarouselPresenter(instance, bindings.getCarouselPresenter());
    injectBaseFields(instance);
  }

  /** The onboarding's password step: the base's fields. */
  @Override
  public void injectPasswordOnboardingFragment(com.dravono.apps.legacy.passwordonboarding.PasswordOnboardingFragment instance) {
    injectBaseFields(instance);
  }

  /** The people list's screen: the filter sheet over the list, its search and filter state. */
  @Override
  public void injectPeopleFragment(com.dravono.apps.feature.people.list.list.PeopleFragment instance) {
    instance.filterCommunicator = bindings.getSearchStateHolder();
    injectBaseFields(instance);
  }

  /** The people list in the sheet: its view model factory and navigator, through its members injector. */
  @Override
  public void injectListFragment(com.dravono.apps.feature.people.list.list.ListFragment instance) {
    com.dravono.apps.feature.people.list.list.ListFragmentMembersInjector.injectBannerAdvertNavigator(instance, bindings.getBannerAdvertNavigator());
    com.dravono.apps.feature.people.list.list.ListFragmentMembersInjector.injectMeetingRequestEmitter(instance, bindings.getMeetingRequestEmitter());
    com.dravono.apps.feature.people.list.list.ListFragmentMembersInjector.injectPeopleNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.people.list.list.ListFragmentMembersInjector.injectPreferencesManager(instance, bindings.getPreferencesManager());
    com.dravono.apps.feature.people.list.list.ListFragmentMembersInjector.injectMeeting2Factory(instance, bindings.getPeopleListViewModelFactory());
  }

  /** The Me tab: its view model factory, the content navigator and the app's config. */
  @Override
  public void injectMeFragment(com.dravono.apps.android.ui.me.MeFragment instance) {
    com.dravono.apps.android.ui.me.MeFragmentFieldSetter.injectMeViewModelFactory(instance, bindings.getMeViewModelFactory());
    com.dravono.apps.android.ui.me.MeFragmentFieldSetter.injectMeProfileNavigator(instance, bindings.getIntentNavigator());
    com.dravono.apps.android.ui.me.MeFragmentFieldSetter.injectConfig(instance, bindings.getConfig());
    injectBaseFields(instance);
  }

  /** The people carousel's pager: the base's fields. */
  @Override
  public void inject(com.dravono.apps.feature.people.PeopleCarouselFragment instance) {
    injectBaseFields(instance);
  }

  /** The live discussion's chat room: its view model factory for the session's channel. */
  @Override
  public void inject(com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomFragment instance) {
    com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomFieldInjector.injectPresenter(instance, bindings.getLiveDiscussionViewModelFactory());
    injectBaseFields(instance);
  }

  /** A channel's questions tab: its view model factory and the profile navigator. */
  @Override
  public void injectQuestionsFragment(chat.questions.QuestionsFragment instance) {
    instance.viewModelFactory = bindings.getQuestionsViewModelFactory();
    instance.navigator = bindings.getIntentNavigator();
    injectBaseFields(instance);
  }

  /** The video call's participants sheet: the participants the call shares with it. */
  @Override
  public void injectFragment(com.dravono.apps.feature.chat.video.ParticipantsSheet instance) {
    com.dravono.apps.feature.chat.video.ChatVideoFragmentBinder.setChatVideoComponent(instance, bindings.getParticipantsCommunicator());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /** A meeting's description form: its view model factory. */
  @Override
  public void inject(com.dravono.apps.feature.meetings.description.MeetingDescriptionFragment instance) {
    com.dravono.apps.feature.meetings.description.MeetingDescriptionMembersInjector.injectFactory(instance, bindings.getMeetingDescriptionViewModelFactory());
    injectBaseFields(instance);
  }

  /** The event home: its router, links, tracker and view model factory, and the base's fields. */
  @Override
  public void inject(com.dravono.apps.feature.community.event.details.EventFragment instance) {
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setPreferences(instance, bindings.getActivityIntentFactory());
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setStateHolder(instance, bindings.getEventActionRouter());
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setRouter(instance, bindings.getEventTracker());
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setRepository(instance, bindings.getEventLinkResolver());
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setTracker(instance, bindings.getRedirectionLauncher());
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setNavigator(instance, bindings.getConfig());
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setFeatureFlags(instance, bindings.getDeepLinkResolver());
    com.dravono.apps.feature.community.event.details.EventFieldInjector.setDispatcher(instance, bindings.getDuePaymentRemainingViewModelFactory());
    injectBaseFields(instance);
  }

  /** The event home's advertisement dialog: its tracker and navigator, and the base's fields. */
  @Override
  public void inject(com.dravono.apps.feature.community.event.details.AdDialogFragment instance) {
    com.dravono.apps.feature.community.event.details.EventDetailsFieldInjector.setEventTracker(instance, bindings.getEventTracker());
    com.dravono.apps.feature.community.event.details.EventDetailsFieldInjector.setNavigator(instance, bindings.getActivityIntentFactory());
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.appColoringManager = bindings.getAppColoringProvider();
    instance.linkHandler = bindings.getLinkNavigator();
  }

  /** The online people list: its view model factory, and the base's fields. */
  @Override
  public void injectOnlinePeopleListFragment(com.dravono.apps.feature.people.list.list.OnlinePeopleListFragment instance) {
    com.dravono.apps.feature.people.list.list.OnlinePeopleListFragmentInjector.injectFragmentFactory(instance, bindings.getOnlinePeopleViewModelFactory());
    injectBaseFields(instance);
  }
  /** An exhibitor's page: its navigator, share, download and meeting-request fields, and the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.bravano.details.ExhibitorFragment instance) {
    com.dravono.apps.feature.bravano.details.ExhibitorFragmentInjections.injectSharedDependency(instance, bindings.getCarouselTracker());
    com.dravono.apps.feature.bravano.details.ExhibitorFragmentInjections.injectNavigator(instance, bindings.getMeetingRequestEmitter());
    com.dravono.apps.feature.bravano.details.ExhibitorFragmentInjections.injectOptions(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.bravano.details.ExhibitorFragmentInjections.injectAnalytics(instance, bindings.getCarouselPresenter());
    injectBaseFields(instance);
  }
  /** The exhibitor carousel, the exhibitor activity's start destination: the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.bravano.BravanoCarouselFragment instance) {
    injectBaseFields(instance);
  }

  /** The product carousel, the product activity's start destination: the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.items.details.ProductsCarouselFragment instance) {
    injectBaseFields(instance);
  }

  /** A product's page: its view model factory, share and download fields, and the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.items.details.ProductFragment instance) {
    instance.viewModelFactory = bindings.getProductViewModelFactory();
    instance.shareableContentNavigator = bindings.getCarouselPresenter();
    instance.downloadManager = bindings.getCarouselTracker();
    injectBaseFields(instance);
  }

  /** The exhibitor list's screen: the filter sheet over the list, its search and filter state. */
  @Override
  public void injectBravanoFragment(com.dravono.apps.feature.bravano.list.BravanoFragment instance) {
    instance.filterCommunicator = bindings.getSearchStateHolder();
    injectBaseFields(instance);
  }

  /** The exhibitor list in the sheet: the sheet's search and filter state, its navigation. */
  @Override
  public void injectBravanoListFragment(com.dravono.apps.feature.bravano.list.BravanoListFragment instance) {
    instance.filterCommunicator = bindings.getSearchStateHolder();
    instance.navigator = bindings.getIntentNavigator();
    instance.advertActionHandler = bindings.getBannerAdvertNavigator();
    injectBaseFields(instance);
  }

  /** The products list's screen: the filter sheet over the list, its search and filter state. */
  @Override
  public void inject(com.dravono.apps.feature.items.list.ProductsFragment instance) {
    instance.filterCommunicator = bindings.getSearchStateHolder();
    injectBaseFields(instance);
  }

  /** The products list in the sheet: its view model factory, navigation and adverts. */
  @Override
  public void inject(com.dravono.apps.feature.items.list.ProductListFragment instance) {
    com.dravono.apps.feature.items.list.ProductsFragmentFieldInjector.setDispatcher(instance, bindings.getBannerAdvertNavigator());
    com.dravono.apps.feature.items.list.ProductsFragmentFieldInjector.setViewModelFactory(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.items.list.ProductsFragmentFieldInjector.setRouter(instance, bindings.getProductsListViewModelFactory());
    injectBaseFields(instance);
  }

  /** The recommended products, from its Hilt-style base: its view model factory. */
  @Override
  public void inject(com.dravono.apps.feature.items.list.RecommendationsListFragment instance) {
    com.dravono.apps.feature.items.list.RecommendationsListFragmentFieldInjector.setHandler(instance, bindings.getRecommendationsListViewModelFactory());
    injectBaseFields(instance);
  }

  /** The offline scans' carousel: the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.scan.offline.details.ScansCarouselFragment instance) {
    injectBaseFields(instance);
  }

  /** An offline scan's page: its intent factory, and the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.scan.offline.details.PrisaRioFragment instance) {
    com.dravono.apps.feature.scan.offline.details.DetailsInjectors.injectDependency(instance, bindings.getIntentNavigator());
    injectBaseFields(instance);
  }

  /** The scan switcher: the base's fields. */
  @Override
  public void injectScanSwitcherFragment(com.dravono.apps.feature.scan.base.ScanSwitcherFragment instance) {
    injectBaseFields(instance);
  }

  /** The scan error screen: its view model's factory, and the base's fields. */
  @Override
  public void injectScanErrorFragment(com.dravono.apps.feature.scan.dialog.ScanErrorFragment instance) {
    instance.viewModelFactory = bindings.getScanErrorViewModelFactory();
    injectBaseFields(instance);
  }

  /** The offline scan sheet: the sync's pause guard and the app's coloring. */
  @Override
  public void injectOfflineQrScanFragment(prisario.ui.OfflineQrScanFragment instance) {
    instance.offlineScansSynchronizationGuard = bindings.getOfflineScansSynchronizationGuard();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /** The card's crop screen: the app's coloring. */
  @Override
  public void injectCropCardFragment(com.dravono.apps.feature.scan.card.crop.CropCardFragment instance) {
    instance.appColoringManager = bindings.getAppColoringProvider();
  }

  /** The card's OCR screen: the profile intents, the scan screen's communicator, its view model's factory, and the base's fields. */
  @Override
  public void injectOCRFragment(com.dravono.apps.feature.scan.card.edit.OCRFragment instance) {
    instance.navigator = bindings.getIntentNavigator();
    instance.communicator = bindings.getScanCommunicator();
    instance.viewModelFactory = bindings.getOcrViewModelFactory();
    injectBaseFields(instance);
  }

  /** The card scan's camera screen: preferences, date formatter, permission checker, and the base's fields. */
  @Override
  public void injectCardScanFragment(scan.CardScanFragment instance) {
    instance.preferenceManager = bindings.getPreferencesManager();
    instance.simpleDateFormatter = bindings.getEventDateFormatter();
    instance.permissionChecker = new app.ui.dialog.PermissionChecker();
    injectBaseFields(instance);
  }

  /** The offline scans list: its intent factory, and the base's fields. */
  @Override
  public void injectPrisaRioListFragment(com.dravono.apps.feature.scan.offline.list.PrisaRioListFragment instance) {
    instance.navigator = bindings.getIntentNavigator();
    injectBaseFields(instance);
  }

  /** The badge scan's camera screen: its intent factory and preferences, and the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment instance) {
    com.dravono.apps.feature.scan.qrcode.QrCodeFragmentInjectors.injectDependency(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.scan.qrcode.QrCodeFragmentInjectors.injectPreferencesManager(instance, bindings.getPreferencesManager());
    injectBaseFields(instance);
  }

  /** The contacts screen: the meeting requests it reports, and the base's fields. */
  @Override
  public void injectContactsFragment(com.dravono.apps.feature.contacts.ContactsFragment instance) {
    com.dravono.apps.feature.contacts.ContactsFragmentFieldInjector.injectFactory(instance, bindings.getMeetingRequestEmitter());
    injectBaseFields(instance);
  }

  /** The pending connections screen: its view model factory, and the base's fields. */
  @Override
  public void injectPendingConnectionsFragment(com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsFragment instance) {
    com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsFragmentFieldInjector.injectFactory(instance, bindings.getPendingConnectionsViewModelFactory());
    injectBaseFields(instance);
  }

  /** The edit profile's biography page: the profile being edited, its custom fields' file pickers, the base's fields. */
  @Override
  public void injectChild(com.dravono.apps.feature.people.edit.fragment.BioFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setNavigator(instance, bindings.getErrorMessageProvider());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setRouter(instance, bindings.getFileUploadInfoResolver());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setFormatter(instance, bindings.getMimeTypes());
    com.dravono.apps.feature.people.edit.fragment.SettingsFragmentFieldSetter.setTracker(instance, bindings.getSchedulerProvider());
    injectBaseFields(instance);
  }

  /** The edit profile's contact details page: the profile being edited, the base's fields. */
  @Override
  public void injectListFragment(com.dravono.apps.feature.people.edit.fragment.EditContactDetailsFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.EditFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
    injectBaseFields(instance);
  }

  /** An edit profile's custom-field section page: the profile being edited, its file pickers, the base's fields. */
  @Override
  public void injectSubFragment(com.dravono.apps.feature.people.edit.fragment.CustomFieldsFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setRouter(instance, bindings.getFileUploadInfoResolver());
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setFormatter(instance, bindings.getMimeTypes());
    com.dravono.apps.feature.people.edit.fragment.SubFragmentFieldSetter.setTracker(instance, bindings.getSchedulerProvider());
    injectBaseFields(instance);
  }

  /** The edit profile's general page: name, job, company and photo; the photo's files, the base's fields. */
  @Override
  public void injectDetailFragment(com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.DetailFragmentFieldSetter.setLogger(instance, bindings.getFileUriGenerator());
    com.dravono.apps.feature.people.edit.fragment.DetailFragmentFieldSetter.setNavigator(instance, bindings.getTmpFileManager());
    com.dravono.apps.feature.people.edit.fragment.DetailFragmentFieldSetter.setInjector(instance, bindings.getProfileStore());
    injectBaseFields(instance);
  }

  /** The edit profile's social networks page: the profile being edited, the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment instance) {
    com.dravono.apps.feature.people.edit.fragment.FragmentFieldSetter.setActivityInjector(instance, bindings.getProfileStore());
    injectBaseFields(instance);
  }

  /** My bookmarks' exhibitors page: the navigator and the base's fields. */
  @Override
  public void injectFragment(com.dravono.apps.feature.briledor.exhibitor.ExhibitorListFragment instance) {
    com.dravono.apps.feature.briledor.exhibitor.ExhibitorFragmentInjector.injectDependency(instance, bindings.getIntentNavigator());
    injectBaseFields(instance);
  }

  /** My bookmarks' products page: the navigator and the base's fields. */
  @Override
  public void injectProduct(com.dravono.apps.feature.briledor.product.ProductFragment instance) {
    com.dravono.apps.feature.briledor.product.ProductFieldInjector.setProductDependency(instance, bindings.getIntentNavigator());
    injectBaseFields(instance);
  }

  /** My bookmarks' videos page: the navigator, its view model factory and the base's fields. */
  @Override
  public void inject(com.dravono.apps.feature.briledor.video.MyVideosFragment instance) {
    com.dravono.apps.feature.briledor.video.VideoFieldInjector.injectFirstField(instance, bindings.getIntentNavigator());
    com.dravono.apps.feature.briledor.video.VideoFieldInjector.injectSecondField(instance, bindings.getMyVideosViewModelFactory());
    injectBaseFields(instance);
  }

  /** The four fields every fragment on core's BaseMvvmFragment declares. */
  private void injectBaseFields(com.dravono.apps.core.ui.base.BaseMvvmFragment<?, ?> instance) {
    instance.errorMessageRenderer = bindings.getErrorMessageHandler();
    instance.linkHandler = bindings.getLinkNavigator();
    instance.coreUINavigator = bindings.getIntentNavigator();
    instance.appColoringManager = bindings.getAppColoringProvider();
  }
}
