/*
 * Holds the directions layout's root frame and one frame nested inside it. inflate creates the
 * layout and passes its root to bind. bind finds the single required child by ID, throws with that
 * ID's resource name when it is absent, and otherwise builds the binding.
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

/**
 * View binding of layout activity_maps_directions_included: the views its callers read.
 */
public final class DirectionsIncludedBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind requires the view under this ID to be a FrameLayout or subclass; another class fails with
   * a ClassCastException during the lookup.
   */
  @NonNull
  public final FrameLayout partialDirectionsSheetConstraintLayout;

  private DirectionsIncludedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout partialDirectionsSheetConstraintLayout) {
    this.rootView = rootView;
    this.partialDirectionsSheetConstraintLayout = partialDirectionsSheetConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectionsIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: the null parent means no layout parameters from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectionsIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given false, so attaching happens only through the addView below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_maps_directions_included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionsIncludedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_directions_sheet_constraint_layout;
      // The search covers rootView's descendants only, so the root frame itself never matches this
      // ID.
      FrameLayout partialDirectionsSheetConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialDirectionsSheetConstraintLayout == null) {
        break missingId;
      }

      return new DirectionsIncludedBinding((FrameLayout) rootView, partialDirectionsSheetConstraintLayout);
    }
    // Reached only through the break, with id still holding the child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
