/*
 * Binds a photo viewer layout rooted at a ConstraintLayout to its PhotoView child. inflate builds
 * the tree and hands the root to bind, which casts it, finds the photo child and throws a
 * NullPointerException naming the photo id if that child is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

public final class PhotoViewerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PhotoView photoView;

  private PhotoViewerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.container = container;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup: a root of another type fails with ClassCastException,
      // and container and rootView end up as the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R2.photo;
      // The photo child must actually be a PhotoView; a view of another type under this id fails
      // with ClassCastException on assignment.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new PhotoViewerBinding2((ConstraintLayout) rootView, container, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
