/*
 * Binds a layout rooted at a FrameLayout to its one required loader child. inflate builds the tree
 * and gives the root to bind, which finds the loader by id and throws a NullPointerException
 * naming that id if the loader is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.widget.DravonoLoader;

/**
 * Binding for a frame holding a single loader view.
 */
public final class FrameLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DravonoLoader loaderView;

  private FrameLoaderBinding(@NonNull FrameLayout rootView, @NonNull DravonoLoader loaderView) {
    this.rootView = rootView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout's own root instead of parent, so bind receives the
    // FrameLayout even when addView then attaches it.
    View root = inflater.inflate(LayoutIdentifiers.frame_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R2.loader;
      DravonoLoader loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FrameLoaderBinding((FrameLayout) rootView, loaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
