/*
 * Binds a time progress layout that is inflated into a caller-supplied parent, so the parent
 * serves as the binding's root and no root type is required. bind finds the progress bar, start
 * time and end time views under that root, in that order. It throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.compose.components.timeprogress.TimeProgressBarCustomView;

/**
 * Binding for a time progress layout.
 */
public final class TimeProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TimeProgressBarCustomView progressView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView endTimeView;

  private TimeProgressBinding(@NonNull View rootView,
      @NonNull TimeProgressBarCustomView progressView, @NonNull TextView startTimeView,
      @NonNull TextView endTimeView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout is attached to it and it becomes the root; a null
    // parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated straight into the parent, which then serves as the root.
    inflater.inflate(LayoutIdentifiers.time_progress, parent);
    // bind searches every child of parent, so views added earlier under the same ids would be
    // matched before the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static TimeProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R2.time_progress_bar;
      TimeProgressBarCustomView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R2.start_time;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R2.end_time;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      // No cast is applied, so rootView is whatever view was passed in, here the parent itself.
      return new TimeProgressBinding(rootView, progressView, startTimeView, endTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
