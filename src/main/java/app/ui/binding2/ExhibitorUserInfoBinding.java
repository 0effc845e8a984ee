/*
 * Binds a layout that is merged into a caller-supplied parent, so the parent itself is the
 * binding's root and may be any View type. bind finds an exhibitor info view, a nested
 * multi-person group and a user info view under that root, and hands the group to
 * MultiPersonBinding.bind. It throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

public final class ExhibitorUserInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmallExhibitorInfoView exhibitorInfoView;

  @NonNull
  public final MultiPersonBinding multiPersonBinding;

  @NonNull
  public final SmallUserInfoView userInfoView;

  private ExhibitorUserInfoBinding(@NonNull View rootView,
      @NonNull SmallExhibitorInfoView exhibitorInfoView,
      @NonNull MultiPersonBinding multiPersonBinding,
      @NonNull SmallUserInfoView userInfoView) {
    this.rootView = rootView;
    this.exhibitorInfoView = exhibitorInfoView;
    this.multiPersonBinding = multiPersonBinding;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated straight into the parent, which then serves as the root.
    inflater.inflate(LayoutIdentifiers.exhibitor_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ExhibitorUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R2.exhibitor_info;
      SmallExhibitorInfoView exhibitorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorInfoView == null) {
        break missingId;
      }

      id = R2.multi_person;
      View multiPerson = ViewBindings.findChildViewById(rootView, id);
      if (multiPerson == null) {
        break missingId;
      }
      // MultiPersonBinding.bind needs this child to be a ConstraintLayout with its own three
      // children. If one of them is missing, it throws with that child's id before user_info is
      // checked.
      MultiPersonBinding multiPersonBinding = MultiPersonBinding.bind(multiPerson);

      id = R2.user_info;
      SmallUserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      return new ExhibitorUserInfoBinding(rootView, exhibitorInfoView, multiPersonBinding,
          userInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
