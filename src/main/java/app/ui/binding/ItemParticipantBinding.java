/*
 * Binds the item_participant layout, whose single required view shows a participant's user info.
 * Inflate creates the tree and passes it to bind. Bind returns a binding holding that view, or
 * throws a NullPointerException naming its id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout item_participant: the views its callers read.
 */
public final class ItemParticipantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under user_view; because the lookup is typed, another view class under that id throws
   * ClassCastException instead of binding.
   */
  @NonNull
  public final SmallUserInfoView userView;

  private ItemParticipantBinding(@NonNull FrameLayout rootView,
      @NonNull SmallUserInfoView userView) {
    this.rootView = rootView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_view;
      // findChildViewById skips the root itself and returns null when the root is not a ViewGroup,
      // which leads to the error path.
      SmallUserInfoView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new ItemParticipantBinding((FrameLayout) rootView, userView);
    }
    // id still holds user_view here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
