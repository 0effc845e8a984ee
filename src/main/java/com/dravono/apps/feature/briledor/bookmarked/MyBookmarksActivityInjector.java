/*
 * Static helper that stores the supplied view model factory in the activity's non-private
 * viewModelFactory field.
 */
package com.dravono.apps.feature.briledor.bookmarked;

public final class MyBookmarksActivityInjector {

  public static void injectMyBookmarksDependency(
      MyBookmarksActivity activity,
      MyBookmarksViewModel.Factory myBookmarksViewModelFactory) {
    activity.viewModelFactory = myBookmarksViewModelFactory;
  }
}
