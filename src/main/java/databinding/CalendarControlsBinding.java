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
 * View binding of layout calendar_controls: the views its callers read.
 */
public final class CalendarControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View calendarControlsBarIncluded;

  @NonNull
  public final FrameLayout calendarView;

  @NonNull
  public final MaterialButton nextMonthButton;

  @NonNull
  public final MaterialButton previousYearButton;

  @NonNull
  public final View timezoneRow;

  @NonNull
  public final TextView titleTextView;

  private CalendarControlsBinding(@NonNull FrameLayout rootView,
      @NonNull View calendarControlsBarIncluded,
      @NonNull FrameLayout calendarView,
      @NonNull MaterialButton nextMonthButton,
      @NonNull MaterialButton previousYearButton,
      @NonNull View timezoneRow,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.calendarControlsBarIncluded = calendarControlsBarIncluded;
    this.calendarView = calendarView;
    this.nextMonthButton = nextMonthButton;
    this.previousYearButton = previousYearButton;
    this.timezoneRow = timezoneRow;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_controls_bar_included;
      View calendarControlsBarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (calendarControlsBarIncluded == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      FrameLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.next_month_button;
      MaterialButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.previous_year_button;
      MaterialButton previousYearButton = ViewBindings.findChildViewById(rootView, id);
      if (previousYearButton == null) {
        break missingId;
      }

      id = R.id.timezone_row;
      View timezoneRow = ViewBindings.findChildViewById(rootView, id);
      if (timezoneRow == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CalendarControlsBinding((FrameLayout) rootView, calendarControlsBarIncluded, calendarView, nextMonthButton, previousYearButton, timezoneRow, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
