package com.dravono.apps.feature.briledor.bookmarked;

/** Implemented by the activity component; {@link HiltMyBookmarksActivity} casts to it. */
public interface BookmarkedVisitsInjector {
  void injectActivity(MyBookmarksActivity activity);
}
