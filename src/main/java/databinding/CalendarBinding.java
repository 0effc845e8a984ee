/*
 * Gives typed access to the calendar layout's views, so callers never look them up by ID
 * themselves. Either inflate creates the layout and passes its root to bind, or a caller hands an
 * already inflated root straight to bind. bind looks up each required child by ID in a fixed order
 * and wraps the four included sub-layouts in their own bindings. It stops at the first ID it
 * cannot find and throws with that ID's resource name. Every field is final and set once in the
 * private constructor, so a binding stays tied to the view tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.core.ui.widget.ErrorViewComposeView;
import com.dravono.apps.feature.briledor.meet.MeetingEditableView;
import com.kizitonwose.calendar.view.CalendarView;

/**
 * View binding of layout calendar: the views its callers read.
 */
public final class CalendarBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so a layout whose root is another view class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included controls bar, built by CalendarControlsBinding.bind from the
   * child found under the include's ID.
   */
  @NonNull
  public final CalendarControlsBinding calendarControlsBarIncluded;

  @NonNull
  public final CalendarHeaderBinding header;

  @NonNull
  public final LegendBinding legendLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ErrorViewComposeView errorView;

  @NonNull
  public final TimezoneRowBinding timezoneRow;

  @NonNull
  public final MeetingEditableView mainTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarControlsBinding calendarControlsBarIncluded, @NonNull CalendarHeaderBinding header, @NonNull LegendBinding legendLayout, @NonNull CalendarView calendarView, @NonNull FrameLayout loaderContainer, @NonNull ProgressBar loader, @NonNull ErrorViewComposeView errorView, @NonNull TimezoneRowBinding timezoneRow, @NonNull MeetingEditableView mainTextView) {
    this.rootView = rootView;
    this.calendarControlsBarIncluded = calendarControlsBarIncluded;
    this.header = header;
    this.legendLayout = legendLayout;
    this.calendarView = calendarView;
    this.loaderContainer = loaderContainer;
    this.loader = loader;
    this.errorView = errorView;
    this.timezoneRow = timezoneRow;
    this.mainTextView = mainTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is always called with attachToParent false, so parent only supplies layout
   * parameters. The root is then added by hand when requested, and bind does the lookups either
   * way.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break out of the labeled block it
    // still names the view that was missing.
    int id;
    // Each break missingId jumps past the return to the throw below the block. Reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.calendar_controls_bar_included;
      // findChildViewById searches below rootView only, never matching rootView itself.
      View calendarControlsBarIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (calendarControlsBarIncludedView == null) {
        break missingId;
      }
      // Nested layouts are bound as soon as their root is found. An ID missing inside an include
      // therefore throws from that nested bind before any later ID here is checked.
      CalendarControlsBinding calendarControlsBarIncluded = CalendarControlsBinding.bind(calendarControlsBarIncludedView);

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      CalendarHeaderBinding header = CalendarHeaderBinding.bind(headerView);

      id = R.id.legend_layout;
      View legendLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (legendLayoutView == null) {
        break missingId;
      }
      LegendBinding legendLayout = LegendBinding.bind(legendLayoutView);

      id = R.id.calendar_view;
      // The found view is typed by the target variable, so a view with this ID but a different
      // class fails with a ClassCastException at this assignment.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.loader_container;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorViewComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.timezone_row;
      View timezoneRowView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneRowView == null) {
        break missingId;
      }
      TimezoneRowBinding timezoneRow = TimezoneRowBinding.bind(timezoneRowView);

      id = R.id.main_text_view;
      MeetingEditableView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      return new CalendarBinding((LinearLayout) rootView, calendarControlsBarIncluded, header, legendLayout, calendarView, loaderContainer, loader, errorView, timezoneRow, mainTextView);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
