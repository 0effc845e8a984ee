/*
 * Binds a shimmer placeholder layout: a FrameLayout root containing a ShimmerFrameLayout and three
 * placeholder views. inflate creates it without attaching it, attaches it to parent only when
 * asked, and calls bind. bind looks up first_placeholder, image, third_placeholder and shimmer in
 * that order and throws a NullPointerException that names the first one absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

public final class ShimmerBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * The three placeholders are held as plain View and are only checked for presence; no type is
   * required of them.
   */
  @NonNull
  public final View first;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerBinding2(@NonNull FrameLayout root, @NonNull View first, @NonNull View second,
      @NonNull View third, @NonNull ShimmerFrameLayout shimmer) {
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_placeholder;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      // The second placeholder is looked up by R.id.image, the same id ShapeableImageBinding
      // requires, so changing that id in the resources affects both bindings.
      id = R.id.image;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third_placeholder;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // All four children are found before the root is cast; a root that is not a FrameLayout
      // fails with ClassCastException here.
      return new ShimmerBinding2((FrameLayout) rootView, first, second, third, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
