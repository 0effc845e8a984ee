/*
 * Wraps the main content's LinearLayout root with its label, swipe-refresh container and list, all
 * looked up inside that root. bind is the only way to build it, and FragmentPeopleListBinding.bind
 * calls it on the main_content view it has already found.
 */
package com.dravono.apps.feature.people.list.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of fragment_people_list's main content: the views ListFragment reads through
 * {@code binding.mainContent}.
 */
public final class PeopleListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView englishLocaleLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private PeopleListContentBinding(@NonNull LinearLayout rootView, @NonNull TextView englishLocaleLabel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.englishLocaleLabel = englishLocaleLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListContentBinding bind(@NonNull View rootView) {
    TextView englishLocaleLabel = ViewBindings.findChildViewById(rootView, R.id.english_locale_label);
    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    // The three lookups are checked together, so any one absent view fails the whole bind with a
    // single message that does not say which id was missing.
    if (englishLocaleLabel == null || swipeRefreshLayout == null || recyclerView == null) {
      throw new NullPointerException("Missing required view in main_content");
    }
    // A root of any other type than LinearLayout throws ClassCastException here.
    return new PeopleListContentBinding((LinearLayout) rootView, englishLocaleLabel, swipeRefreshLayout, recyclerView);
  }
}
