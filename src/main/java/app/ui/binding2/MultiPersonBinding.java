/*
 * Binds an existing multi-person group rooted at a ConstraintLayout to its icon, name and count
 * children. There is no inflate, so callers pass a view already in a tree, as
 * ExhibitorUserInfoBinding.bind does. bind casts the root, looks up the three children in order
 * and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.compose.components.multiperson.MultiPersonIconView;

/**
 * Layout binding for a multi-person info group.
 */
public final class MultiPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MultiPersonIconView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  private MultiPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MultiPersonIconView iconView,
      @NonNull TextView nameView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.nameView = nameView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked; container is the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R2.multi_person_icon;
      MultiPersonIconView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R2.multi_person_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // count is checked last, so when both name and count are missing, only multi_person_name is
      // named.
      id = R2.multi_person_count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new MultiPersonBinding((ConstraintLayout) rootView, container, iconView, nameView,
          countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
