/*
 * Holds the day header layout's root with a separator container, a title text and a toggle button.
 * inflate creates the layout and passes its root to bind. bind finds the three children in that
 * order, throws with the resource name of the first one missing, and otherwise hands them to the
 * private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout day_header: the views its callers read.
 */
public final class DayHeaderBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the day header layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View separatorContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button dayToggleButton;

  /**
   * Private, so instances come only from bind with all three views already found.
   */
  private DayHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull View separatorContainer,
      @NonNull TextView title, @NonNull Button dayToggleButton) {
    this.rootView = rootView;
    this.separatorContainer = separatorContainer;
    this.title = title;
    this.dayToggleButton = dayToggleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is called with false, leaving attachment to the addView below.
    View root = inflater.inflate(R.layout.day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator_container;
      View separatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (separatorContainer == null) {
        break missingId;
      }

      // Uses the same title resource ID that CalendarHeaderBinding looks up. Each binding searches
      // only under its own root, so the two lookups stay separate.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.day_toggle_button;
      // The view under this ID must be a Button or subclass of it, or this assignment fails with a
      // ClassCastException.
      Button dayToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (dayToggleButton == null) {
        break missingId;
      }

      return new DayHeaderBinding((FrameLayout) rootView, separatorContainer, title, dayToggleButton);
    }
    // Reached only after a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
