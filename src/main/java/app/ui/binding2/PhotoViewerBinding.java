/*
 * Binds the photo viewer layout, whose ConstraintLayout root also serves as contentLayout, to its
 * close button, PhotoView and overlay view. inflate builds LayoutIdentifiers.photo_viewer and
 * calls bind. bind checks the three children in a fixed order and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoViewerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root.
   */
  public final ConstraintLayout contentLayout;

  public final ImageButton closeButton;

  public final PhotoView photoView;

  public final View overlayView;

  private PhotoViewerBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ImageButton closeButton,
      PhotoView photoView, View overlayView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.photoView = photoView;
    this.overlayView = overlayView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PhotoViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below when attachToParent is
    // true, and a null parent then fails in addView.
    View root = inflater.inflate(LayoutIdentifiers.photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoViewerBinding bind(View rootView) {
    int id;
    missingId: {
      // The close button is checked first, so it is the id named whenever it is absent, whatever
      // else is missing.
      id = R2.photo_close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root has already been cast by this point. A root of the wrong type therefore fails
      // with ClassCastException before a missing photo_view or overlay can be reported.
      id = R2.photo_view;
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R2.overlay;
      // The overlay is kept as a plain View, so any widget type under this id is accepted.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Root and contentLayout are passed as two arguments but refer to one object.
      return new PhotoViewerBinding((ConstraintLayout) rootView, contentLayout, closeButton,
          photoView, overlayView);
    }
    // Only reached by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
