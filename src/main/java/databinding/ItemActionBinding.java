/*
 * Binds the item_action layout, giving callers an icon ImageView and a title TextView under a
 * FrameLayout root. Unlike the lookups elsewhere in the package, bind resolves the two children
 * with the root's own findViewById and passes the results straight to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of layout item_action: the views its callers read.
 */
public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView eventTitle;

  private ItemActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImageView,
      @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // The explicit null test throws a NullPointerException with message rootView before any lookup
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires a FrameLayout root. The generic return type of each findViewById call is
    // inferred from the matching constructor parameter.
    return new ItemActionBinding((FrameLayout) rootView, rootView.findViewById(R.id.iconImageView),
        rootView.findViewById(R.id.eventTitle));
  }
}
