/*
 * Gives the edit-profile screen typed access to its toolbar, status line and page container, so
 * callers do not look views up one by one. Both inflate methods end in bind, and bind also accepts
 * a view that was inflated elsewhere. bind resolves every child by id before the private
 * constructor runs, so a built instance never holds a null view. A missing child stops binding
 * with an exception that names the first absent id.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of layout activity_edit_profile: the toolbar, its save status line and the pages.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ViewPager2 pager;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarView,
      @NonNull TextView statusText,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.statusText = statusText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout parameters for the root, so the root's
    // own layout attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with false, and the view is attached by hand afterwards. A
    // true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. id still holds
    // the id that was being searched for. For example, if the toolbar is found but the status text
    // is not, the message ends in id/status_text.
    missingId: {
      id = R.id.toolbar_view;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and this is
      // checked only after all three children were found.
      return new ActivityEditProfileBinding((LinearLayout) rootView, toolbarView, statusText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
