/*
 * Holds the duration and title TextViews of the slot_item layout under its FrameLayout root. The
 * instance is created by inflate or by bind on an existing root.
 */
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

/**
 * View binding of layout slot_item: the views its callers read.
 */
public final class SlotItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private SlotItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView duration, @NonNull TextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root. When attachToParent is true,
    // it is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotItemBinding bind(@NonNull View rootView) {
    int id;
    // duration is checked before title. A missing duration breaks out at once, so title is never
    // looked up and the error names duration.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SlotItemBinding((FrameLayout) rootView, duration, title);
    }
    // The resource name of whichever id failed is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
