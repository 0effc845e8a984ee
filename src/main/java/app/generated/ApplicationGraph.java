/*
 * Serves as the root of the app's dependency graph. The constructor builds one AppBindings from
 * the application context module, and every other method reads from it. inject copies six objects
 * into the application's fields. The many entry-point accessors hand views and compose views their
 * coloring provider, date factory, link navigator, web view pool or location check. The two
 * builder methods make the activity-retained ScreenGraph and the service NotificationGraph with
 * this graph as their parent. No method keeps a result of its own: each call goes back to
 * bindings, so whether callers share one object is decided inside AppBindings.
 */
package app.generated;

import app.di2.AppComponent;
import app.featureview.FeatureView;
import app.theme2.AppColoringProvider;

import com.dravono.apps.android.DravonoApp;
import com.dravono.apps.core.ui.BaseComponentProvider;
import com.dravono.apps.core.ui.base.LocaleContextWrapper;
import com.dravono.apps.core.ui.compose.components.DravoNoLoaderComposeView;
import com.dravono.apps.core.ui.widget.TimeProgressView;
import com.dravono.apps.core.ui.compose.components.multiperson.MultiPersonIconView;
import eventdate.EventDateFactory;
import com.dravono.apps.core.ui.images.glide.CustomGlideModule;
import com.dravono.apps.feature.aiassistant.AiAssistantEventSource;
import com.dravono.apps.feature.people.person.MapState;
import com.dravono.apps.maps.compose.steptwo.PermissionStateProvider;
import com.dravono.apps.maps.positioning.LocationSettingsCheckUseCase;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import webview.WebViewPool;

/**
 * The singleton component (Hilt's {@code SingletonC}): owns the application-wide objects
 * ({@link AppBindings}), injects the application, serves the entry points and builds the screen
 * and service components.
 *
 * <p>It extends the catalogue {@code app.di2.CompositeComposeViewBase}: it serves every entry point
 * the catalogue lists.
 */
public final class ApplicationGraph extends app.di2.CompositeComposeViewBase
    implements AppComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    BaseComponentProvider,
    SingletonComponent,
    com.dravono.apps.core.ui.compose.components.SimpleEditTextComposeView.ColoringManagerEntryPoint,
    DravoNoLoaderComposeView.ColoringManagerEntryPoint,
    CustomGlideModule.ImageLoaderEntryPoint,
    AiAssistantEventSource,
    MapState.AppColoringManagerEntryPoint,
    com.dravono.apps.core.ui.compose.components.timeprogress.TimeProgressBarCustomView.AppColoringManagerEntryPoint,
    FeatureView.ViewEntryPoint,
    PermissionStateProvider,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent,
    TimeProgressView.FormatterEntryPoint,
    MultiPersonIconView.MultiPersonColoringEntryPoint,
    com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView.LottieColoringEntryPoint,
    ui.list.BaseViewHolder.Dependencies,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    com.dravono.apps.core.ui.widget.SwapTextView.LinkHandlerEntryPoint,
    com.dravono.apps.core.ui.widget.ErrorViewComposeView.AppColoringManagerEntryPoint,
    com.dravono.apps.feature.aiassistant.AssistantProvider,
    com.dravono.apps.feature.aiassistant.AiAssistantButtonComposeView.ColoringEntryPoint,
    com.dravono.apps.feature.community.event.component.DuePaymentRemainingComposeView.AppColoringManagerEntryPoint,
    com.dravono.apps.feature.community.event.component.DuePaymentRemainingModalComposeView.AppColoringManagerEntryPoint,
    com.dravono.apps.feature.community.event.details.pagebuilder.HomePageWebViewComposeView.AppColoringManagerEntryPoint,
    app.feedback2.FeedbackComponentComposeView.EntryPoint,
    com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView.AppColoringManagerEntryPoint,
    com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView.AppColoringManagerEntryPoint,
    com.dravono.apps.core.ui.compose.components.SwapEditTextComposeView.ColoringEntryPoint,
    com.dravono.apps.core.ui.compose.components.SwapEditTextAreaComposeView.ColoringEntryPoint {
  // The single AppBindings of this graph, set once in the constructor and final. FeatureGraph
  // reads this package-visible field, so activity injection draws from the same bindings as the
  // application.
  final AppBindings bindings;

  // Nothing else is built up front: the module goes to AppBindings, which then answers every
  // getter below.
  public ApplicationGraph(ApplicationContextModule appContextModule) {
    bindings = new AppBindings(appContextModule);
  }

  @Override
  public void inject(DravonoApp instance) {
    // Sets the six application fields one by one, each from its own bindings getter. No field is
    // read here, so the order of the six assignments carries no dependency between them.
    instance.intercomInit = bindings.getIntercomInit();
    instance.refinerInitializer = bindings.getRefinerInitializer();
    instance.imageLoaderFactory = bindings.getCoilImageLoaderFactory();
    instance.appColoringProvider = bindings.getAppColoringProvider();
    instance.workerFactory = bindings.getWorkerFactory();
    instance.inAppNotificationManager = bindings.getInAppNotificationManager();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set supplies no value for Hilt's fragment getContext fix flag, so this graph gives
    // no override of that flag.
    return Collections.emptySet();
  }

  @Override
  public LocaleContextWrapper getBaseComponent() {
    // The base component that views ask for is the locale context wrapper from bindings.
    return bindings.getLocaleContextWrapper();
  }

  // Entry points of views and compose views: the app's coloring, web views, location settings.

  @Override
  public AppColoringProvider getAppColoringManager() {
    // getAppColoringManager, coloringManager, provider and the other coloring accessors below all
    // return bindings.getAppColoringProvider(). They differ only in name because each implemented
    // entry-point interface declares its own accessor, and this class has to implement every one
    // of them.
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider coloringManager() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider provider() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public EventDateFactory getFormatterBuilder() {
    // getFormatterBuilder and getComponent both return bindings.getEventDateFactory(), under the
    // names of two different interfaces.
    return bindings.getEventDateFactory();
  }

  @Override
  public AppColoringProvider getColoringManager2() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public com.dravono.apps.core.ui.utils.LinkNavigator getLinkHandler() {
    // getLinkHandler and getAssistantUtils both hand out the link navigator from bindings.
    return bindings.getLinkNavigator();
  }

  @Override
  public AppColoringProvider getColoringManager3() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public WebViewPool getEventSource() {
    // Returns the web view pool from bindings under the accessor name getEventSource.
    return bindings.getWebViewPool();
  }

  @Override
  public EventDateFactory getComponent() {
    return bindings.getEventDateFactory();
  }

  @Override
  public eventdate.EventDateFormatter getTheme() {
    // getTheme returns the event date formatter, which comes from a different getter than the date
    // factory that getComponent returns.
    return bindings.getEventDateFormatter();
  }

  @Override
  public LocationSettingsCheckUseCase getPermissionState() {
    // getPermissionState returns the location settings check use case from bindings.
    return bindings.getLocationSettingsCheckUseCase();
  }

  // Builders of the child components.

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new one-shot builder. savedStateHandleHolder may be called any number of
    // times and the last holder wins; because it returns this, callers can chain it before
    // build().
    return new ActivityRetainedComponentBuilder() {
      private SavedStateHandleHolder savedStateHandleHolder;

      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        savedStateHandleHolder = holder;
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // The activity-retained lifecycle comes from Hilt's lifecycle module factory on each
        // build, so each ScreenGraph gets the lifecycle it was built with.
        ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        // The new ScreenGraph keeps this graph as its parent. If savedStateHandleHolder was never
        // called, the holder passed here is null.
        return new ScreenGraph(ApplicationGraph.this, savedStateHandleHolder, lifecycle);
      }
    };
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Has the same shape as the retained builder: store the service, then build a
    // NotificationGraph with this graph as its parent. Without a service(...) call, the service
    // passed is null.
    return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
      private android.app.Service service;

      @Override
      public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
        this.service = service;
        return this;
      }

      @Override
      public dagger.hilt.android.components.ServiceComponent build() {
        return new NotificationGraph(ApplicationGraph.this, service);
      }
    };
  }

  /** The chat list's empty view (ErrorViewComposeView) reads the app's coloring through it. */
  @Override
  public AppColoringProvider getColoringManager() {
    return bindings.getAppColoringProvider();
  }

  /** The AI assistant's page opens its links through the app's link navigator. */
  @Override
  public com.dravono.apps.core.ui.utils.LinkNavigator getAssistantUtils() {
    return bindings.getLinkNavigator();
  }

  /** The AI assistant's floating button reads the app's coloring through it. */
  @Override
  public AppColoringProvider coloringProvider() {
    return bindings.getAppColoringProvider();
  }

  /** The event home's general survey prompt (FeedbackComponentComposeView): the app's coloring. */
  @Override
  public app.theme2.AppColoringProvider getManager() {
    return bindings.getAppColoringProvider();
  }

  /** The edit profile's fields and page buttons: the app's coloring. */
  @Override
  public AppColoringProvider appColoringManager() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider provideColoringData() {
    return bindings.getAppColoringProvider();
  }
}
