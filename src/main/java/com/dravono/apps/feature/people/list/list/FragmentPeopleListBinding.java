/*
 * Binds the people list layout by looking up three required children inside the given root and
 * wrapping the empty container and main content in their own nested bindings. Both inflate
 * overloads build the view tree and pass it to bind, which returns the full binding or throws
 * naming the first missing id.
 */
package com.dravono.apps.feature.people.list.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_people_list: the views its callers read.
 */
public final class FragmentPeopleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding, not the container view; the container is emptyContainer.getRoot(),
   * and mainContent works the same way.
   */
  @NonNull
  public final PeopleListEmptyBinding emptyContainer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final PeopleListContentBinding mainContent;

  private FragmentPeopleListBinding(@NonNull FrameLayout rootView,
      @NonNull PeopleListEmptyBinding emptyContainer,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull PeopleListContentBinding mainContent) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.loadingProgressBar = loadingProgressBar;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself, so bind receives the layout's
    // own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on its first missing child, and id still holds that child's id. A
    // layout lacking loading_progress_bar therefore reports that name.
    missingId: {
      id = R.id.empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws; the nested bind calls check their own
      // children and throw if one is absent.
      return new FragmentPeopleListBinding((FrameLayout) rootView, PeopleListEmptyBinding.bind(emptyContainer),
          loadingProgressBar, PeopleListContentBinding.bind(mainContent));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
