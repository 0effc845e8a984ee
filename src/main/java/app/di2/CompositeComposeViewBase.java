package app.di2;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.featureview.FeatureView;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import com.dravono.apps.core.ui.BaseComponentProvider;
import com.dravono.apps.core.ui.compose.components.SimpleEditTextComposeView;
import com.dravono.apps.core.ui.compose.components.DravoNoLoaderComposeView;
import com.dravono.apps.core.ui.compose.components.SwapEditTextAreaComposeView;
import com.dravono.apps.core.ui.compose.components.SwapEditTextComposeView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;
import com.dravono.apps.core.ui.compose.components.multiperson.MultiPersonIconView;
import com.dravono.apps.core.ui.compose.components.timeprogress.TimeProgressBarCustomView;
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView;
import com.dravono.apps.core.ui.images.glide.CustomGlideModule;
import com.dravono.apps.core.ui.widget.ErrorViewComposeView;
import com.dravono.apps.core.ui.widget.SwapTextView;
import com.dravono.apps.core.ui.widget.TimeProgressView;
import com.dravono.apps.feature.aiassistant.AiAssistantButtonComposeView;
import com.dravono.apps.feature.aiassistant.AssistantProvider;
import com.dravono.apps.feature.aiassistant.AiAssistantEventSource;
import com.dravono.apps.feature.chat.chatroom.channel.MessageMenuComposeView;
import com.dravono.apps.feature.community.event.component.DuePaymentRemainingComposeView;
import com.dravono.apps.feature.community.event.component.DuePaymentRemainingModalComposeView;
import com.dravono.apps.feature.community.event.details.pagebuilder.HomePageWebViewComposeView;
import com.dravono.apps.feature.contacts.ContactsTabRowComposeView;
import com.dravono.apps.feature.people.person.MapState;
import com.dravono.apps.maps.compose.steptwo.PermissionStateProvider;

import app.feedback2.FeedbackComponentComposeView;
import scan.qrcode.ui.ProfileScanComponentComposeView;

/**
 * Gathers the application-level entry points into one abstract type, among them AppComponent, so
 * inject(DravonoApp) is part of its contract. The class declares no members, so a concrete
 * subclass must implement every abstract method from all listed interfaces. Methods with matching
 * signatures across interfaces share one implementation. Nested entry points are named through
 * their enclosing types, so renaming an outer class changes this list. Adding or removing an
 * interface here widens or narrows what any holder of this type can reach.
 */
public abstract class CompositeComposeViewBase
    implements AppComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    BaseComponentProvider,
    SingletonComponent,
    SimpleEditTextComposeView.ColoringManagerEntryPoint,
    DravoNoLoaderComposeView.ColoringManagerEntryPoint,
    SwapEditTextAreaComposeView.ColoringEntryPoint,
    SwapEditTextComposeView.ColoringEntryPoint,
    UnderlinedButtonComposeView.AppColoringManagerEntryPoint,
    LottieErrorComposeView.LottieColoringEntryPoint,
    MultiPersonIconView.MultiPersonColoringEntryPoint,
    TimeProgressBarCustomView.AppColoringManagerEntryPoint,
    ValidaTableTextFieldView.AppColoringManagerEntryPoint,
    CustomGlideModule.ImageLoaderEntryPoint,
    ErrorViewComposeView.AppColoringManagerEntryPoint,
    SwapTextView.LinkHandlerEntryPoint,
    TimeProgressView.FormatterEntryPoint,
    AiAssistantButtonComposeView.ColoringEntryPoint,
    AssistantProvider,
    AiAssistantEventSource,
    MessageMenuComposeView.ColoringManagerProvider,
    DuePaymentRemainingComposeView.AppColoringManagerEntryPoint,
    DuePaymentRemainingModalComposeView.AppColoringManagerEntryPoint,
    FeedbackComponentComposeView.EntryPoint,
    HomePageWebViewComposeView.AppColoringManagerEntryPoint,
    ContactsTabRowComposeView.AppColoringManagerEntryPoint,
    MapState.AppColoringManagerEntryPoint,
    ProfileScanComponentComposeView.AppColoringManagerEntryPoint,
    FeatureView.ViewEntryPoint,
    PermissionStateProvider,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
