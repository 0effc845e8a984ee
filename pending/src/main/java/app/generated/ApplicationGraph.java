package app.generated;

import android.app.Service;

import app.di2.CompositeComposeViewBase;
import app.modules.AppContextModule;
import app.theme2.AppColoringProvider;

import com.dravono.apps.android.DravonoApp;
import com.dravono.apps.core.ui.base.LocaleContextWrapper;
import com.dravono.apps.core.ui.utils.LinkNavigator;
import com.dravono.apps.maps.positioning.LocationSettingsCheckUseCase;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import eventdate.EventDateFactory;
import webview.WebViewPool;

/**
 * The singleton component (Hilt's {@code SingletonC}): owns the application-wide objects
 * ({@link AppBindings}), injects the application, serves the entry points of the catalogue and
 * builds the screen and service components.
 */
public final class ApplicationGraph extends CompositeComposeViewBase {
  final AppBindings bindings;

  public ApplicationGraph(AppContextModule appContextModule) {
    bindings = new AppBindings(appContextModule);
  }

  @Override
  public void inject(DravonoApp instance) {
    instance.workerFactory = bindings.getWorkerFactory();
    instance.intercomInit = bindings.getIntercomInit();
    instance.refinerInitializer = bindings.getRefinerInitializer();
    instance.inAppNotificationManager = bindings.getInAppNotificationManager();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public LocaleContextWrapper getBaseComponent() {
    return bindings.getLocaleContextWrapper();
  }

  // Entry points of views and compose views: the app's coloring, link handling and formatting.

  @Override
  public AppColoringProvider getColoringManager2() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider getColoringManager3() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider provideColoringData() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider appColoringManager() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider coloringManager() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider getAppColoringManager() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider getColoringManager() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider coloringProvider() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider getManager() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public AppColoringProvider provider() {
    return bindings.getAppColoringProvider();
  }

  @Override
  public LinkNavigator getLinkHandler() {
    return bindings.getLinkNavigator();
  }

  @Override
  public LinkNavigator getAssistantUtils() {
    return bindings.getLinkNavigator();
  }

  @Override
  public EventDateFactory getFormatterBuilder() {
    return bindings.getEventDateFactory();
  }

  @Override
  public WebViewPool getEventSource() {
    return bindings.getWebViewPool();
  }

  @Override
  public LocationSettingsCheckUseCase getPermissionState() {
    return bindings.getLocationSettingsCheckUseCase();
  }

  // Builders of the child components.

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      private SavedStateHandleHolder savedStateHandleHolder;

      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        savedStateHandleHolder = holder;
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        return new ScreenGraph(ApplicationGraph.this, savedStateHandleHolder, lifecycle);
      }
    };
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      private Service service;

      @Override
      public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
      }

      @Override
      public ServiceComponent build() {
        return new NotificationGraph(ApplicationGraph.this, service);
      }
    };
  }
}
