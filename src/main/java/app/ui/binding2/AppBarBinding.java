/*
 * Wraps an app bar whose root view is itself an AppBarLayout, and exposes the toolbar inside it as
 * a nested binding. There is no inflate method, so the caller passes in a view that is already
 * inflated. bind finds the toolbar child, binds it with ToolbarBinding.bind and returns the
 * holder.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the same object as the root view: bind casts the view it receives and passes the
   * result in for both fields.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBinding toolbar;

  private AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // If the given view is not an AppBarLayout, this cast throws ClassCastException before the
      // toolbar lookup runs.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = com.dravono.apps.core.ui.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The toolbar binding is created only after the lookup has returned a view, so
      // ToolbarBinding.bind never receives null from here.
      return new AppBarBinding((AppBarLayout) rootView, appBar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
