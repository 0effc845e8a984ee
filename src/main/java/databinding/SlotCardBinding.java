/*
 * Gives typed access to the slot_card layout: an accent label, a title text, a see-more button and
 * a RecyclerView named slots, all under a FrameLayout root. Both inflate overloads end in bind,
 * which looks the four ids up in order and throws on the first one it cannot find, so a built
 * instance never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout slot_card: the views its callers read.
 */
public final class SlotCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accentLabel;

  @NonNull
  public final MaterialButton seeMoreButton;

  @NonNull
  public final TextView slotTitle;

  /**
   * Only the reference is held. Nothing here sets an adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView slots;

  private SlotCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accentLabel,
      @NonNull MaterialButton seeMoreButton,
      @NonNull TextView slotTitle,
      @NonNull RecyclerView slots) {
    this.rootView = rootView;
    this.accentLabel = accentLabel;
    this.seeMoreButton = seeMoreButton;
    this.slotTitle = slotTitle;
    this.slots = slots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent. Attaching, when requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order accent_label, see_more_button, slot_title, slots. For example, with
    // slot_title and slots both absent, id is R.id.slot_title at the break and that name is
    // reported.
    missingId: {
      id = R.id.accent_label;
      TextView accentLabel = ViewBindings.findChildViewById(rootView, id);
      if (accentLabel == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      MaterialButton seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.slot_title;
      TextView slotTitle = ViewBindings.findChildViewById(rootView, id);
      if (slotTitle == null) {
        break missingId;
      }

      id = R.id.slots;
      RecyclerView slots = ViewBindings.findChildViewById(rootView, id);
      if (slots == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once all four views are found.
      return new SlotCardBinding((FrameLayout) rootView, accentLabel, seeMoreButton, slotTitle, slots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
