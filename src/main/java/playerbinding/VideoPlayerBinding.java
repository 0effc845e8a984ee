package playerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout video_player: the views its callers read.
 */
public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout SimpleControlsLayout;

  @NonNull
  public final View controlsLayoutIncluded;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final View simpleControlsLayoutIncluded;

  private VideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout SimpleControlsLayout,
      @NonNull View controlsLayoutIncluded,
      @NonNull FrameLayout linearLayout,
      @NonNull View simpleControlsLayoutIncluded) {
    this.rootView = rootView;
    this.SimpleControlsLayout = SimpleControlsLayout;
    this.controlsLayoutIncluded = controlsLayoutIncluded;
    this.linearLayout = linearLayout;
    this.simpleControlsLayoutIncluded = simpleControlsLayoutIncluded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simple_controls_layout;
      FrameLayout SimpleControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (SimpleControlsLayout == null) {
        break missingId;
      }

      id = R.id.controls_layout_included;
      View controlsLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayoutIncluded == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.simple_controls_layout_included;
      View simpleControlsLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (simpleControlsLayoutIncluded == null) {
        break missingId;
      }

      return new VideoPlayerBinding((FrameLayout) rootView, SimpleControlsLayout, controlsLayoutIncluded, linearLayout, simpleControlsLayoutIncluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
