/*
 * Binds the shimmer_list layout: a FrameLayout root holding a guideline, a header, a
 * ShimmerFrameLayout and five placeholder views. inflate creates the layout from
 * LayoutIdentifiers.shimmer_list and calls bind. bind looks the views up in the order guideline,
 * header, shimmer layout, then placeholders one to five, and wraps the header in a
 * SimpleViewBinding as soon as it is found. The first id that yields no view stops the lookups and
 * becomes a NullPointerException naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a SimpleViewBinding over the view with id R2.header rather than the view itself.
   */
  @NonNull
  public final SimpleViewBinding header;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The five placeholders are typed as plain View, so any view class with the matching id passes
   * the lookup.
   */
  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  @NonNull
  public final View thirdPlaceholder;

  @NonNull
  public final View fourthPlaceholder;

  @NonNull
  public final View fifthPlaceholder;

  /**
   * Five parameters share the type View, so the order of the placeholder arguments in bind is the
   * only thing tying each field to its id.
   */
  private ShimmerListBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull SimpleViewBinding header, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View firstPlaceholder, @NonNull View secondPlaceholder,
      @NonNull View thirdPlaceholder, @NonNull View fourthPlaceholder,
      @NonNull View fifthPlaceholder) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.header = header;
    this.shimmerLayout = shimmerLayout;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
    this.fifthPlaceholder = fifthPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup sets id first and breaks here on null, so after the block id names the first
    // missing view. For example, with the guideline and header present but no shimmer_layout, the
    // message names R2.shimmer_layout and no placeholder is looked up.
    missingId: {
      id = R2.list_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R2.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header binding is built even when a later view
      // is missing and bind then throws.
      SimpleViewBinding binding_header = SimpleViewBinding.bind(header);

      id = R2.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R2.first_placeholder;
      View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      id = R2.second_placeholder;
      View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      id = R2.third_placeholder;
      View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceholder == null) {
        break missingId;
      }

      id = R2.fourth_placeholder;
      View fourthPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fourthPlaceholder == null) {
        break missingId;
      }

      id = R2.fifth_placeholder;
      View fifthPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fifthPlaceholder == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and runs only after all eight lookups succeed.
      return new ShimmerListBinding((FrameLayout) rootView, guideline, binding_header,
          shimmerLayout, firstPlaceholder, secondPlaceholder, thirdPlaceholder,
          fourthPlaceholder, fifthPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
