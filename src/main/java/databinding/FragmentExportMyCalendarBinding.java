/*
 * Binds the fragment_export_my_calendar layout, exposing its two required MaterialButton children
 * on a FrameLayout root. inflate creates the root and passes it to bind, which finds both buttons
 * and throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_export_my_calendar: the views its callers read.
 */
public final class FragmentExportMyCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton exportButton;

  private FragmentExportMyCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton closeButton,
      @NonNull MaterialButton exportButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exportButton = exportButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it is neither attached nor given layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportMyCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; adding the view below only when asked keeps one code path for
    // both flag values.
    View root = inflater.inflate(R.layout.fragment_export_my_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportMyCalendarBinding bind(@NonNull View rootView) {
    int id;
    // close_button is checked first, so if both buttons are missing the message names
    // close_button.
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.export_button;
      MaterialButton exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a non-FrameLayout root throws
      // ClassCastException here.
      return new FragmentExportMyCalendarBinding((FrameLayout) rootView, closeButton, exportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
