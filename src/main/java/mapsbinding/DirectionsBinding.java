/*
 * Binds the inflated directions layout to typed fields. inflate creates the view tree unattached
 * and adds it to the parent only on request. bind then looks up each of the eight required
 * children by id and builds the binding only if all of them are found. The root FrameLayout is
 * exposed twice, through getRoot() and as partialDirectionsSheetConstraintLayout, which are the
 * same object. A missing child makes bind throw a NullPointerException naming that view's
 * resource.
 */
package mapsbinding;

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
import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding of layout directions: the views its callers read.
 */
public final class DirectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final TextView toText;

  @NonNull
  public final FrameLayout topHeaderGroup;

  /** The root, as the map screen's insets read it. */
  @NonNull
  public final FrameLayout partialDirectionsSheetConstraintLayout;

  private DirectionsBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator3 circleIndicator,
      @NonNull TextView distanceText,
      @NonNull TextView durationText,
      @NonNull TextView fromText,
      @NonNull MaterialButton nextButton,
      @NonNull MaterialButton previousButton,
      @NonNull TextView toText,
      @NonNull FrameLayout topHeaderGroup) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.fromText = fromText;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.toText = toText;
    this.topHeaderGroup = topHeaderGroup;
    // This aliases the root rather than a separate child. No lookup is done for it, so it can
    // never be reported missing.
    this.partialDirectionsSheetConstraintLayout = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done below so that bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.directions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the view that was not
    // found, so one error path serves all eight lookups.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.top_header_group;
      FrameLayout topHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws a
      // ClassCastException.
      return new DirectionsBinding((FrameLayout) rootView, circleIndicator, distanceText, durationText, fromText, nextButton, previousButton, toText, topHeaderGroup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
