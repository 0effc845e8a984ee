/*
 * Binds the sort_item layout's FrameLayout root to two ImageViews, active_sort and icon, and one
 * TextView, sort. inflate builds the layout, and bind resolves the three ids in that order before
 * constructing the instance.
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
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout sort_item: the views its callers read.
 */
public final class SortItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id active_sort. The view found under that id must be an ImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView activeSort;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sort;

  private SortItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activeSort,
      @NonNull ImageView icon,
      @NonNull TextView sort) {
    this.rootView = rootView;
    this.activeSort = activeSort;
    this.icon = icon;
    this.sort = sort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is bound. Adding it to parent happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if icon is missing while active_sort is
    // present, id is R.id.icon when the block is left, and sort is never looked up.
    missingId: {
      id = R.id.active_sort;
      ImageView activeSort = ViewBindings.findChildViewById(rootView, id);
      if (activeSort == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new SortItemBinding((FrameLayout) rootView, activeSort, icon, sort);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
