/*
 * Binds the shimmer_loading layout: a FrameLayout root with a header, a ShimmerFrameLayout and
 * three placeholder views. inflate creates the layout from LayoutIdentifiers.shimmer_loading and
 * calls bind. bind looks the views up in the order header, shimmer layout, first to third
 * placeholder, and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerLoadingBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a SimpleViewBinding built from the view with id R2.header.
   */
  @NonNull
  public final SimpleViewBinding header;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  @NonNull
  public final View thirdPlaceholder;

  /**
   * The three placeholders share the type View, so their argument order in bind decides which
   * field gets which id.
   */
  private ShimmerLoadingBinding2(@NonNull FrameLayout rootView, @NonNull SimpleViewBinding header,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View firstPlaceholder,
      @NonNull View secondPlaceholder, @NonNull View thirdPlaceholder) {
    this.rootView = rootView;
    this.header = header;
    this.shimmerLayout = shimmerLayout;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order and stop at the first null; id was set just before that lookup, so the
    // message after the block names it. For example, it names R2.second_placeholder when the
    // header, shimmer layout and first placeholder are found but the second placeholder is not.
    missingId: {
      id = R2.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped here, before the shimmer layout is looked up; anything
      // SimpleViewBinding.bind throws leaves this method directly, without the id message.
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

      return new ShimmerLoadingBinding2((FrameLayout) rootView, binding_header, shimmerLayout,
          firstPlaceholder, secondPlaceholder, thirdPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
