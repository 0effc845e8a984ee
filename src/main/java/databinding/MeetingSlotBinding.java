package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout meeting_slot: the views its callers read.
 */
public final class MeetingSlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, like separatorLayout, so callers get only View methods on it.
   */
  @NonNull
  public final View separatorContainer;

  @NonNull
  public final View separatorLayout;

  @NonNull
  public final TextView slotTime;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final MaterialButton toggleButton;

  private MeetingSlotBinding(@NonNull FrameLayout rootView,
      @NonNull View separatorContainer,
      @NonNull View separatorLayout,
      @NonNull TextView slotTime,
      @NonNull TextView statusLabel,
      @NonNull MaterialButton toggleButton) {
    this.rootView = rootView;
    this.separatorContainer = separatorContainer;
    this.separatorLayout = separatorLayout;
    this.slotTime = slotTime;
    this.statusLabel = statusLabel;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes LayoutParams only; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSlotBinding bind(@NonNull View rootView) {
    int id;
    // Order is separator_container, separator_layout, slot_time, status_label, toggle_button; if
    // only status_label is missing, the first three are found, id is left at status_label, and
    // toggle_button is never searched.
    missingId: {
      id = R.id.separator_container;
      // Typed as View, so any view class under this ID passes; only its presence is checked.
      View separatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (separatorContainer == null) {
        break missingId;
      }

      id = R.id.separator_layout;
      View separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = R.id.slot_time;
      TextView slotTime = ViewBindings.findChildViewById(rootView, id);
      if (slotTime == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      MaterialButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      return new MeetingSlotBinding((FrameLayout) rootView, separatorContainer, separatorLayout, slotTime, statusLabel, toggleButton);
    }
    // getResourceName gives a package:type/name string, so the message ends in something like
    // id/status_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
