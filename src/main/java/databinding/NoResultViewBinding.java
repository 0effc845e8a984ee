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
 * View binding of layout fragment_directions_picker_no_result_view: the views its callers read.
 */
public final class NoResultViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout noResultLayout;

  private NoResultViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout noResultLayout) {
    this.rootView = rootView;
    this.noResultLayout = noResultLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_ attributes were not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is handed over with false, so it only supplies LayoutParams; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_directions_picker_no_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_result_layout;
      // The cast to FrameLayout happens at this assignment, so a view of another class under this
      // ID throws ClassCastException.
      FrameLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      return new NoResultViewBinding((FrameLayout) rootView, noResultLayout);
    }
    // Reached only when no_result_layout was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
