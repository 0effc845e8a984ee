/*
 * Binds the small exhibitor layout, a ConstraintLayout root, to a required close button and
 * exhibitor info view plus an optional bookmark button. inflate builds
 * LayoutIdentifiers.small_exhibitor and calls bind, which checks the two required ids and throws a
 * NullPointerException naming the first absent one. The bookmark button is looked up afterwards,
 * in the constructor, with an id from a different resource class than R2, and it stays null when
 * that id is not in the layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmallExhibitorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton closeButton;

  public final SmallExhibitorInfoView exhibitorInfoView;

  /** The bookmark button the exhibitor rows bind (id bookmark_button). */
  public final android.widget.ImageButton bookmarkButton;

  private SmallExhibitorBinding(ConstraintLayout rootView,
      AppCompatImageButton closeButton,
      SmallExhibitorInfoView exhibitorInfoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exhibitorInfoView = exhibitorInfoView;
    // findViewById returns null when nothing under the root has this id, so bookmarkButton needs a
    // null check. A view of another type under the id throws ClassCastException on this
    // assignment.
    this.bookmarkButton = rootView.findViewById(com.dravono.apps.R.id.bookmark_button);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SmallExhibitorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached below when asked, and then
    // parent must not be null.
    View root = inflater.inflate(LayoutIdentifiers.small_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmallExhibitorBinding bind(View rootView) {
    int id;
    missingId: {
      // The close button is checked before the info view, so it is named first when both are
      // missing.
      id = R2.exhibitor_close_button;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R2.exhibitor_info_view;
      SmallExhibitorInfoView exhibitorInfoView = (SmallExhibitorInfoView) ViewBindings.findChildViewById(rootView, id);
      if (exhibitorInfoView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException. The constructor then
      // performs the bookmark lookup on that root.
      return new SmallExhibitorBinding((ConstraintLayout) rootView, closeButton, exhibitorInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
