/*
 * Binds the suggested_group layout: a title TextView, a RecyclerView and a see-more MaterialButton
 * under a FrameLayout root. inflate creates the layout and passes its root to bind. bind finds the
 * three views in order and builds the instance only when all are present, so callers can use the
 * fields without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout suggested_group: the views its callers read.
 */
public final class SuggestedGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupTitle;

  /**
   * If several descendants share the id recycler_view, the lookup returns the first one found.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton seeMoreButton;

  private SuggestedGroupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView groupTitle,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton seeMoreButton) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.recyclerView = recyclerView;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching and is added to parent afterwards only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.suggested_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedGroupBinding bind(@NonNull View rootView) {
    int id;
    // group_title, recycler_view and see_more_button are checked in that order. For example, if
    // recycler_view is absent, id equals R.id.recycler_view at the break, and see_more_button is
    // never looked up.
    missingId: {
      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      MaterialButton seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all three lookups succeed.
      return new SuggestedGroupBinding((FrameLayout) rootView, groupTitle, recyclerView, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
