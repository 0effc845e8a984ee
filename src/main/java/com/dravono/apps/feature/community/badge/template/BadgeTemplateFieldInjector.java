/*
 * Static setters that each store one dependency straight into a field of a given
 * ExportTemplateBadgeDialogFragment, so those fields must be visible from this package.
 */
package com.dravono.apps.feature.community.badge.template;

import app.theme2.AppColoringProvider;
import download.CarouselTracker;

public final class BadgeTemplateFieldInjector {
  public static void setAppColoringManager(ExportTemplateBadgeDialogFragment instance,
      AppColoringProvider appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }

  public static void setDownloadManager(ExportTemplateBadgeDialogFragment instance,
      CarouselTracker downloadManager) {
    instance.downloadManager = downloadManager;
  }

  /**
   * There is no null check and no once-only guard, so a second call replaces the earlier factory.
   */
  public static void setViewModelFactory(ExportTemplateBadgeDialogFragment instance,
      ExportTemplateBadgeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
