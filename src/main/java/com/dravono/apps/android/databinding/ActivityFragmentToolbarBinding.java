/*
 * Binds layout activity_fragment_toolbar to typed fields: inflate creates the layout without
 * attaching it, adds it to the parent itself when asked, then hands the root to bind. bind finds
 * the toolbar view by id and wraps it in IncludeAppBarBinding, then casts the root to
 * LinearLayout, so a root of another class fails with a ClassCastException. A toolbar id that
 * cannot be found makes bind throw a NullPointerException naming that resource.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.feature.chat.databinding.IncludeAppBarBinding;

/**
 * View binding of layout activity_fragment_toolbar: the views its callers read (the toolbar is the
 * included include_app_bar; the fragment's container is read by id).
 */
public final class ActivityFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAppBarBinding toolbar;

  /**
   * Private, so instances come only from bind, after the toolbar lookup has succeeded; no field is
   * ever null.
   */
  private ActivityFragmentToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAppBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false so that root is the layout's own root, not the parent,
    // which bind needs; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFragmentToolbarBinding((LinearLayout) rootView, IncludeAppBarBinding.bind(toolbar));
    }
    // Reached only through a break, so id is the toolbar id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
