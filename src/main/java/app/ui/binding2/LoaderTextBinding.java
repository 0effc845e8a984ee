/*
 * Binds a layout rooted at a ConstraintLayout to a loader view and two text views, a title and a
 * subtitle. inflate builds the tree and passes the root to bind, which looks up loader,
 * loader_title and loader_subtitle in that order. The binding is built only if all three are
 * found; otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class LoaderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DravonoLoader loaderView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private LoaderTextBinding(@NonNull ConstraintLayout rootView, @NonNull DravonoLoader loaderView,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.loader_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at the break it names the failing child. For example, with
    // loader present and loader_title absent, the message names loader_title and loader_subtitle
    // is never checked.
    missingId: {
      id = R2.loader;
      DravonoLoader loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R2.loader_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R2.loader_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, else ClassCastException.
      return new LoaderTextBinding((ConstraintLayout) rootView, loaderView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
