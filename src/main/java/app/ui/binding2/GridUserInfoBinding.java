/*
 * Binds a constraint layout holding a single GridUserInfoView so callers get that widget as a
 * typed field. inflate builds the layout without attaching it, adds it to parent only when
 * attachToParent is true, and passes the result to bind. bind requires the user_info child and
 * then casts the root to ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;
import com.dravono.apps.core.ui.widget.user.GridUserInfoView;

public final class GridUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final GridUserInfoView userInfo;

  private GridUserInfoBinding(@NonNull ConstraintLayout root, @NonNull GridUserInfoView userInfo) {
    this.root = root;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.grid_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_info;
      GridUserInfoView userInfo = (GridUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the child lookup has
      // already succeeded.
      return new GridUserInfoBinding((ConstraintLayout) rootView, userInfo);
    }
    // Reached only when user_info is absent; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
