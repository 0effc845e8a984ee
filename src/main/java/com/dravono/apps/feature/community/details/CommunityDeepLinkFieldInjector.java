/*
 * Static setters that each assign one dependency to a CommunityDeepLinkFragment field. The method
 * names do not follow the fields: setRouter stores the coloring provider, setFeatureFlags the
 * redirector, setPresenter the view-model factory and setTracker the event router.
 */
package com.dravono.apps.feature.community.details;

import app.theme2.AppColoringProvider;

public final class CommunityDeepLinkFieldInjector {
  public static void setRouter(CommunityDeepLinkFragment instance,
      AppColoringProvider appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  public static void setFeatureFlags(CommunityDeepLinkFragment instance,
      CommunityRedirector communityDeepLinkActionHandler) {
    instance.communityDeepLinkActionHandler = communityDeepLinkActionHandler;
  }

  public static void setPresenter(CommunityDeepLinkFragment instance,
      CommunityDeepLinkViewModel.CommunityDeepLinkViewModelFactory communityDeepLinkViewModelFactory) {
    instance.communityDeepLinkViewModelFactory = communityDeepLinkViewModelFactory;
  }

  public static void setTracker(CommunityDeepLinkFragment instance,
      CommunityEventRouter communityEventDetailsActionHandler) {
    instance.communityEventDetailsActionHandler = communityEventDetailsActionHandler;
  }
}
