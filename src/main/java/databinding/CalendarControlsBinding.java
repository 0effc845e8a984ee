/*
 * Holds references to the calendar controls layout's five children: four buttons named for year
 * and month steps, and a title text. CalendarBinding.bind calls bind on the root of its included
 * controls bar, and inflate can also create the layout on its own. bind looks the children up by
 * ID in declaration order and throws with the resource name of the first one missing. Otherwise it
 * passes all five to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout calendar_controls: the views its callers read.
 */
public final class CalendarControlsBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the included layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton previousYearButton;

  @NonNull
  public final MaterialButton previousMonthButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton nextMonthButton;

  @NonNull
  public final MaterialButton nextYearButton;

  /**
   * Private, so every instance comes from bind after all five views were found non-null.
   */
  private CalendarControlsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton previousYearButton, @NonNull MaterialButton previousMonthButton, @NonNull TextView titleTextView, @NonNull MaterialButton nextMonthButton, @NonNull MaterialButton nextYearButton) {
    this.rootView = rootView;
    this.previousYearButton = previousYearButton;
    this.previousMonthButton = previousMonthButton;
    this.titleTextView = titleTextView;
    this.nextMonthButton = nextMonthButton;
    this.nextYearButton = nextYearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so parent only supplies layout parameters. Attaching happens
    // separately below, before bind runs.
    View root = inflater.inflate(R.layout.calendar_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarControlsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.previous_year_button;
      MaterialButton previousYearButton = ViewBindings.findChildViewById(rootView, id);
      if (previousYearButton == null) {
        break missingId;
      }

      id = R.id.previous_month_button;
      MaterialButton previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.next_month_button;
      MaterialButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.next_year_button;
      MaterialButton nextYearButton = ViewBindings.findChildViewById(rootView, id);
      if (nextYearButton == null) {
        break missingId;
      }

      return new CalendarControlsBinding((LinearLayout) rootView, previousYearButton, previousMonthButton, titleTextView, nextMonthButton, nextYearButton);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
