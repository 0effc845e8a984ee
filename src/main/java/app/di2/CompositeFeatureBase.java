/*
 * Collects the activity-level injector interfaces from the app and feature packages, plus Hilt's
 * activity component contracts, into one abstract type, so one object can serve every activity
 * injector. The type declares no members of its own. A concrete subclass must implement each
 * abstract method of every listed interface, and one implementation serves all interfaces that
 * declare the same signature. The Hilt entry points at the end of the list tie the type to
 * ViewModel factory lookup and to the builder for child fragment components.
 */
package app.di2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;

import com.dravono.apps.android.ui.conversation.list.ConversationsActivityInjector;
import com.dravono.apps.android.ui.main.MainActivityInjector;
import com.dravono.apps.android.ui.main.SessionExpiredActivityInjector;
import com.dravono.apps.android.ui.main.menu.SideMenuHandlerHolder;
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsInjector;
import com.dravono.apps.android.ui.me.legalcenter.LegalCenterActivityInjector;
import com.dravono.apps.android.ui.splash.SplashInjector;
import com.dravono.apps.core.ui.web.web.WebViewActivityInjector;
import com.dravono.apps.feature.aiassistant.AiAssistantEntryPoint;
import com.dravono.apps.feature.aiassistant.AiAssistantInjector;
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivityInjector;
import com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomActivityInjector;
import com.dravono.apps.feature.chat.video.VonageVideoActivityInjector;
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivityInjector;
import com.dravono.apps.feature.community.event.details.pagebuilder.PageBuilderInjector;
import com.dravono.apps.feature.contacts.ContactsActivityInjector;
import com.dravono.apps.feature.editprofile.EditProfileActivityInjector;
import com.dravono.apps.feature.bravano.BravanoActivityInjector;
import com.dravono.apps.feature.hostedbuyer.HostedBuyerInjector;
import com.dravono.apps.feature.hostedbuyer.HostedBuyerWebViewEntryPoint;
import com.dravono.apps.feature.items.details.ItemDetailsInjector;
import com.dravono.apps.feature.items.list.ProductsActivityInjector;
import com.dravono.apps.feature.login.LoginWebViewActivityInjector;
import com.dravono.apps.feature.login.RegistrationWebViewActivityInjector;
import com.dravono.apps.feature.login.welcome.WelcomeActivityInjector;
import com.dravono.apps.feature.meetings.MeetingActivityInjector;
import com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity_GeneratedInjector;
import com.dravono.apps.feature.myairecommendations.MyAiRecommendationsWebViewActivity_GeneratedInjector;
import com.dravono.apps.feature.myairecommendations.webview.MyAiRecommendationsWebViewProvider;
import com.dravono.apps.feature.briledor.bookmarked.BookmarkedVisitsInjector;
import com.dravono.apps.feature.briledor.meet.BookMeetingActivity_GeneratedInjector;
import com.dravono.apps.feature.briledor.schedule.community.CommunityScheduleInjector;
import com.dravono.apps.feature.briledor.schedule.event.EventScheduleInjector;
import com.dravono.apps.feature.people.PeopleCarouselActivityInjector;
import com.dravono.apps.feature.people.completeprofile.CompleteProfileWebViewProvider;
import com.dravono.apps.feature.people.connection.ConnectionRequestActivityInjector;
import com.dravono.apps.feature.people.edit.PeopleEditActivityInjector;
import com.dravono.apps.feature.people.list.PeopleListActivityInjector;
import com.dravono.apps.feature.qualifiers.QualifierInjector;
import com.dravono.apps.feature.scan.base.ScanBaseInjector;
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivityInjector;
import com.dravono.apps.feature.scan.offline.qualification.QualificationFormActivityInjector;
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivityComponent;
import com.dravono.apps.feature.sessions.list.ProgramListActivityComponent;
import com.dravono.apps.legacy.phone.SignupOnboardingInjector;
import com.dravono.apps.maps.MapIndoorsInjector;
import com.dravono.apps.maps.lannelio.LanneLioActivityInjector;
import com.dravono.apps.maps.invisual.IntentFactoryProvider;
import com.dravono.apps.maps.invisual.InvisualActivityInjector;
import com.dravono.apps.maps.invisual.WebViewConfiguratorProvider;

/**
 * A holder of this type can cast it to any listed interface. A cast to an interface that is later
 * removed still compiles, but it fails at runtime with ClassCastException. If two listed
 * interfaces declare the same signature with incompatible return types, the class stops compiling,
 * so check a new injector against the existing ones. The order of the interfaces has no effect on
 * behaviour.
 */
public abstract class CompositeFeatureBase
    implements ConversationsActivityInjector,
    MainActivityInjector,
    SessionExpiredActivityInjector,
    SideMenuHandlerHolder,
    TermsAndConditionsInjector,
    LegalCenterActivityInjector,
    SplashInjector,
    WebViewActivityInjector,
    AiAssistantInjector,
    AiAssistantEntryPoint,
    ChatRoomActivityInjector,
    LiveChatRoomActivityInjector,
    VonageVideoActivityInjector,
    EventAccessDeniedActivityInjector,
    PageBuilderInjector,
    ContactsActivityInjector,
    EditProfileActivityInjector,
    BravanoActivityInjector,
    HostedBuyerInjector,
    HostedBuyerWebViewEntryPoint,
    ItemDetailsInjector,
    ProductsActivityInjector,
    LoginWebViewActivityInjector,
    RegistrationWebViewActivityInjector,
    WelcomeActivityInjector,
    MeetingActivityInjector,
    UpcomingMeetingsActivity_GeneratedInjector,
    MyAiRecommendationsWebViewActivity_GeneratedInjector,
    MyAiRecommendationsWebViewProvider,
    BookmarkedVisitsInjector,
    BookMeetingActivity_GeneratedInjector,
    CommunityScheduleInjector,
    EventScheduleInjector,
    PeopleCarouselActivityInjector,
    CompleteProfileWebViewProvider,
    ConnectionRequestActivityInjector,
    PeopleEditActivityInjector,
    PeopleListActivityInjector,
    QualifierInjector,
    ScanBaseInjector,
    OfflineScansActivityInjector,
    QualificationFormActivityInjector,
    ProgramCarouselActivityComponent,
    ProgramListActivityComponent,
    SignupOnboardingInjector,
    MapIndoorsInjector,
    LanneLioActivityInjector,
    InvisualActivityInjector,
    IntentFactoryProvider,
    WebViewConfiguratorProvider,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
