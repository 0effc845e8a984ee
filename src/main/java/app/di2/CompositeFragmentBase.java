/*
 * Gathers the fragment-level injector interfaces from the app and feature packages, together with
 * Hilt's FragmentComponent, its fragment ViewModel-factory entry point and the GeneratedComponent
 * marker, into one abstract type. It declares nothing itself, so a concrete subclass carries every
 * abstract method of every listed interface. Java merges methods with identical signatures into
 * one implementation, while methods that share a name but take different parameter types simply
 * overload each other.
 */
package app.di2;

import app.account.AccountInjector;
import app.bottomsheet.BottomSheetInjector;
import app.calendarexport.CalendarExportInjector;
import app.chat.ChatInjector;
import app.chatfragment.ChatFragmentInjector;
import app.chatroomsection.ChatRoomSectionInjector;
import app.commonui.CommonFragmentInjector;
import app.communityselection.CommunitySelectionInjector;
import app.inject.ConnectionRequestsInjector;
import app.directions.DirectionsInjector;
import app.eventfilter.EventFilterInjector;
import app.eventlist.EventListInjector;
import app.jallato.JallaToInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.imageviewer.ImageViewerFragmentInjector;
import app.imageviewer.ImageViewerInjector;
import app.meetings.MeetingsInjector;
import app.prisario.PrisaRioInjector;
import app.offlinescanlist.PrisaRioListInjector;
import app.participants.ParticipantsInjector;
import app.peoplesort.PeopleSortInjector;
import app.scan.ScanInjector;
import app.scancard.ScanCardInjector;
import dagger.hilt.android.components.FragmentComponent;
import app.videochat.VideoChatFragmentInjector;
import app.videochat.VideoChatInjector;

import com.dravono.apps.android.ui.conversation.list.ConversationsFragmentInjector;
import com.dravono.apps.android.ui.me.MeFragmentInjector;
import com.dravono.apps.android.ui.me.language.LanguageFragmentInjector;
import com.dravono.apps.android.ui.me.settings.SettingsFragmentInjector;
import com.dravono.apps.android.ui.notification.NotificationsFragmentInjector;
import com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestInjector;
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetInjector;
import com.dravono.apps.core.ui.permissionrequest.PermissionRequestInjector;
import com.dravono.apps.core.ui.web.web.WebViewInjector;
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentInjector;
import com.dravono.apps.feature.chat.chatroom.channel.ChatRoomChannelInjector;
import com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomFragmentInjector;
import com.dravono.apps.feature.chat.form.ChatFormInjector;
import com.dravono.apps.feature.chat.video.ChatVideoFragmentInjector;
import com.dravono.apps.feature.community.badge.BadgeActivityInjector;
import com.dravono.apps.feature.community.badge.BadgeFragmentInjector;
import com.dravono.apps.feature.community.badge.template.BadgeTemplateInjector;
import com.dravono.apps.feature.community.details.CommunityDeepLinkFragmentInjector;
import com.dravono.apps.feature.community.details.CommunityFragmentInjector;
import com.dravono.apps.feature.community.event.details.EventDetailsFragmentInjector;
import com.dravono.apps.feature.community.event.details.EventFragmentInjector;
import com.dravono.apps.feature.community.list.CommunityListFragmentInjector;
import com.dravono.apps.feature.contacts.ContactsFragmentInjector;
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsFragmentInjector;
import com.dravono.apps.feature.bravano.BravanoCarouselInjector;
import com.dravono.apps.feature.bravano.details.ExhibitorDetailsInjector;
import com.dravono.apps.feature.bravano.linked.LinkedBravanoInjector;
import com.dravono.apps.feature.bravano.list.ExhibitorListFragmentInjector;
import com.dravono.apps.feature.bravano.list.ExhibitorListInjector;
import com.dravono.apps.feature.bravano.members.ExhibitorMembersInjector;
import com.dravono.apps.feature.bravano.products.ExhibitorProductsInjector;
import com.dravono.apps.feature.bravano.program.ExhibitorProgramInjector;
import com.dravono.apps.feature.items.details.ItemDetailsFragmentInjector;
import com.dravono.apps.feature.items.details.ItemDetailsPageInjector;
import com.dravono.apps.feature.items.list.ProductsFragmentInjector;
import com.dravono.apps.feature.items.list.ProductsFragmentInjectorLegacy;
import com.dravono.apps.feature.items.list.RecommendationsListFragmentInjector;
import com.dravono.apps.feature.login.welcome.WelcomeFragmentInjector;
import com.dravono.apps.feature.meetings.MeetingFragmentInjector;
import com.dravono.apps.feature.meetings.description.MeetingDescriptionFragmentInjector;
import com.dravono.apps.feature.briledor.exhibitor.BrileDorExhibitorInjector;
import com.dravono.apps.feature.briledor.meet.BookMeetingFragment_GeneratedInjector;
import com.dravono.apps.feature.briledor.meet.SelectPlaceFragment_GeneratedInjector;
import com.dravono.apps.feature.briledor.meet.invitation.InvitationFragmentInjector;
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsInjector;
import com.dravono.apps.feature.briledor.meet.meeting.VisitMeetingFragmentInjector;
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerInjector;
import com.dravono.apps.feature.briledor.product.BrileDorProductInjector;
import com.dravono.apps.feature.briledor.schedule.ScheduleInjector;
import com.dravono.apps.feature.briledor.video.VideoInjector;
import com.dravono.apps.feature.people.PeopleCarouselFragmentInjector;
import com.dravono.apps.feature.people.connection.ConnectionRequestFragmentInjector;
import com.dravono.apps.feature.people.edit.fragment.ChildFragmentInjector;
import com.dravono.apps.feature.people.edit.fragment.FragmentInjector;
import com.dravono.apps.feature.people.edit.fragment.ListFragmentInjector;
import com.dravono.apps.feature.people.edit.fragment.SubFragmentInjector;
import com.dravono.apps.feature.people.edit.fragment.ThirdFragmentInjector;
import com.dravono.apps.feature.people.list.list.PeopleFragmentInjector;
import com.dravono.apps.feature.people.list.list.PeopleListEntriesInjector;
import com.dravono.apps.feature.people.list.list.PeopleListFragmentInjector;
import com.dravono.apps.feature.people.person.PersonFragmentInjector;
import com.dravono.apps.feature.scan.base.ScanBaseFragmentInjector;
import com.dravono.apps.feature.scan.card.edit.ScanCardEditInjector;
import com.dravono.apps.feature.scan.dialog.ScanDialogInjector;
import com.dravono.apps.feature.scan.offline.details.CarouselFragmentInjector;
import com.dravono.apps.feature.scan.offline.details.DetailsFragmentInjector;
import com.dravono.apps.feature.scan.qrcode.QrCodeFragmentInjector;
import com.dravono.apps.feature.sessions.details.LiveDiscussionFragmentComponent;
import com.dravono.apps.feature.sessions.details.ProgramCarouselFragmentComponent;
import com.dravono.apps.feature.sessions.details.ProgramCarouselItemComponent;
import com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoFragmentComponent;
import com.dravono.apps.feature.sessions.details.attendees.AttendeesFragmentComponent;
import com.dravono.apps.feature.sessions.details.speakers.SpeakersFragmentComponent;
import com.dravono.apps.feature.sessions.linked.LinkedProgramListComponent;
import com.dravono.apps.feature.sessions.list.ProgramFilterComponent;
import com.dravono.apps.feature.sessions.list.ProgramListComponent;
import com.dravono.apps.feature.sessions.playlist.ProgramPlaylistInjector;
import com.dravono.apps.feature.sessions.rate.SessionRateInjector;
import com.dravono.apps.legacy.passwordonboarding.PasswordOnboardingInjector;

import chat.questions.ChatQuestionsInjector;

/**
 * Similar-looking entries, such as ProductsFragmentInjectorLegacy and ProductsFragmentInjector,
 * are separate interfaces, and the subclass must implement both. A new entry whose method clashes
 * in return type with an existing one breaks compilation here. Removing an entry compiles, but it
 * makes any cast to that interface fail at runtime.
 */
public abstract class CompositeFragmentBase
    implements ConversationsFragmentInjector,
    MeFragmentInjector,
    LanguageFragmentInjector,
    SettingsFragmentInjector,
    NotificationsFragmentInjector,
    ConnectionRequestsInjector,
    MeetingRequestInjector,
    BottomSheetInjector,
    EventFilterInjector,
    CommonFragmentInjector,
    TimeConflictBottomSheetInjector,
    PermissionRequestInjector,
    ImageViewerInjector,
    ImageViewerFragmentInjector,
    WebViewInjector,
    ChatRoomFragmentInjector,
    ChatRoomChannelInjector,
    ChatRoomSectionInjector,
    ChatInjector,
    LiveChatRoomFragmentInjector,
    ChatQuestionsInjector,
    ChatFormInjector,
    ChatFragmentInjector,
    AccountInjector,
    ParticipantsInjector,
    ChatVideoFragmentInjector,
    VideoChatInjector,
    VideoChatFragmentInjector,
    BadgeFragmentInjector,
    BadgeActivityInjector,
    BadgeTemplateInjector,
    CommunityDeepLinkFragmentInjector,
    CommunityFragmentInjector,
    EventDetailsFragmentInjector,
    EventFragmentInjector,
    EventListInjector,
    CommunitySelectionInjector,
    CommunityListFragmentInjector,
    ContactsFragmentInjector,
    PendingConnectionsFragmentInjector,
    BravanoCarouselInjector,
    ExhibitorDetailsInjector,
    LinkedBravanoInjector,
    ExhibitorListInjector,
    ExhibitorListFragmentInjector,
    ExhibitorMembersInjector,
    JallaToInjector,
    ExhibitorProductsInjector,
    ExhibitorProgramInjector,
    ItemDetailsFragmentInjector,
    ItemDetailsPageInjector,
    ProductsFragmentInjectorLegacy,
    ProductsFragmentInjector,
    RecommendationsListFragmentInjector,
    WelcomeFragmentInjector,
    MeetingFragmentInjector,
    MeetingsInjector,
    MeetingDescriptionFragmentInjector,
    BrileDorExhibitorInjector,
    CalendarExportInjector,
    BookMeetingFragment_GeneratedInjector,
    SelectPlaceFragment_GeneratedInjector,
    SelectParticipantsInjector,
    InvitationFragmentInjector,
    VisitMeetingFragmentInjector,
    SlotPickerInjector,
    BrileDorProductInjector,
    ScheduleInjector,
    VideoInjector,
    PeopleCarouselFragmentInjector,
    ConnectionRequestFragmentInjector,
    ChildFragmentInjector,
    ListFragmentInjector,
    SubFragmentInjector,
    ThirdFragmentInjector,
    FragmentInjector,
    PeopleListFragmentInjector,
    PeopleFragmentInjector,
    PeopleListEntriesInjector,
    PeopleSortInjector,
    PersonFragmentInjector,
    ScanBaseFragmentInjector,
    ScanInjector,
    ScanCardInjector,
    ScanCardEditInjector,
    ScanDialogInjector,
    PrisaRioInjector,
    DetailsFragmentInjector,
    CarouselFragmentInjector,
    PrisaRioListInjector,
    QrCodeFragmentInjector,
    LiveDiscussionFragmentComponent,
    ProgramCarouselFragmentComponent,
    ProgramCarouselItemComponent,
    ProgramLinkedBravanoFragmentComponent,
    AttendeesFragmentComponent,
    SpeakersFragmentComponent,
    LinkedProgramListComponent,
    ProgramFilterComponent,
    ProgramListComponent,
    ProgramPlaylistInjector,
    SessionRateInjector,
    PasswordOnboardingInjector,
    DirectionsInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
