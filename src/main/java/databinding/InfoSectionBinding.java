package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout info_section: the views its callers read.
 */
public final class InfoSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView locationComposeView;

  @NonNull
  public final ImageView logoBorder;

  @NonNull
  public final MaterialButton meetingFabButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout playerView;

  private InfoSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView locationComposeView,
      @NonNull ImageView logoBorder,
      @NonNull MaterialButton meetingFabButton,
      @NonNull TextView name,
      @NonNull FrameLayout playerView) {
    this.rootView = rootView;
    this.locationComposeView = locationComposeView;
    this.logoBorder = logoBorder;
    this.meetingFabButton = meetingFabButton;
    this.name = name;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_compose_view;
      ComposeView locationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (locationComposeView == null) {
        break missingId;
      }

      id = R.id.logo_border;
      ImageView logoBorder = ViewBindings.findChildViewById(rootView, id);
      if (logoBorder == null) {
        break missingId;
      }

      id = R.id.meeting_fab_button;
      MaterialButton meetingFabButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingFabButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_view;
      FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new InfoSectionBinding((FrameLayout) rootView, locationComposeView, logoBorder, meetingFabButton, name, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
