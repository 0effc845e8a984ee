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
 * View binding of layout meeting_editable_view: the views its callers read.
 */
public final class MeetingEditableViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView mainText;

  private MeetingEditableViewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull TextView mainText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingEditableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflated into the given row itself (`MeetingEditableView`). */
  @NonNull
  public static MeetingEditableViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Passes true, so after this returns the root has been added to parent; parent is marked
    // NonNull because addView is called on it.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static MeetingEditableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater; it is always done by the explicit addView below,
    // whichever overload was used.
    View root = inflater.inflate(R.layout.meeting_editable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingEditableViewBinding bind(@NonNull View rootView) {
    int id;
    // action_button is searched before main_text, so if both are absent the error names
    // action_button.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new MeetingEditableViewBinding((FrameLayout) rootView, actionButton, mainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
