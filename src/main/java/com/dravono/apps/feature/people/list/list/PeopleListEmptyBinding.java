/*
 * Wraps the empty container FrameLayout that FragmentPeopleListBinding.bind finds and keeps its
 * empty_view child as a plain View, so any view type in that slot binds.
 */
package com.dravono.apps.feature.people.list.list;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of fragment_people_list's empty container: the empty view ListFragment reads through
 * {@code binding.emptyContainer}.
 */
public final class PeopleListEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View emptyView;

  private PeopleListEmptyBinding(@NonNull FrameLayout rootView, @NonNull View emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListEmptyBinding bind(@NonNull View rootView) {
    // The search covers only this container's descendants, so an empty_view elsewhere in the
    // layout does not satisfy it.
    View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
    if (emptyView == null) {
      throw new NullPointerException("Missing required view with ID: empty_view");
    }
    // A root that is not a FrameLayout throws ClassCastException.
    return new PeopleListEmptyBinding((FrameLayout) rootView, emptyView);
  }
}
