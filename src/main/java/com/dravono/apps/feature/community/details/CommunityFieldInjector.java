/*
 * Static setters that each assign one dependency to a CommunityFragment field, with no null
 * checks. setNavigator stores the event router, setAnalytics the view-model factory and
 * setPresenter the selection manager.
 */
package com.dravono.apps.feature.community.details;

import app.community.selection.SelectionManager;

public final class CommunityFieldInjector {
  public static void setNavigator(CommunityFragment instance,
      CommunityEventRouter communityEventDetailsActionHandler) {
    instance.communityEventDetailsActionHandler = communityEventDetailsActionHandler;
  }

  public static void setAnalytics(CommunityFragment instance,
      CommunityViewModel.Factory communityViewModelFactory) {
    instance.communityViewModelFactory = communityViewModelFactory;
  }

  public static void setPresenter(CommunityFragment instance,
      SelectionManager selectedCommunityOrEventManager) {
    instance.selectedCommunityOrEventManager = selectedCommunityOrEventManager;
  }
}
