/*
 * Binds the user_info_item layout: a ConstraintLayout root with an image, a header wrapped in a
 * SimpleViewBinding, and a SmallUserInfoView. inflate creates the layout from
 * LayoutIdentifiers.user_info_item and calls bind. bind looks the views up in the order image,
 * header, user info and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds a SimpleViewBinding over the view with id R2.header, not that view.
   */
  @NonNull
  public final SimpleViewBinding userHeader;

  @NonNull
  public final SmallUserInfoView userInfo;

  private UserInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull SimpleViewBinding userHeader, @NonNull SmallUserInfoView userInfo) {
    this.rootView = rootView;
    this.image = image;
    this.userHeader = userHeader;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.user_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R2.user_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R2.header;
      View userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }
      // Wrapping happens before the user info lookup, so the header binding exists even if
      // R2.user_info is then missing and bind throws. Exceptions from SimpleViewBinding.bind are
      // not turned into the id message.
      SimpleViewBinding binding_userHeader = SimpleViewBinding.bind(userHeader);

      id = R2.user_info;
      SmallUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all three lookups succeed.
      return new UserInfoItemBinding((ConstraintLayout) rootView, image, binding_userHeader,
          userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
