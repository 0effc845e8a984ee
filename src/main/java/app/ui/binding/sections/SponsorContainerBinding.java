/*
 * Binds the sponsor_container layout to the same three fields as the sponsor category binding:
 * container, rowContainer and title. The inflate overloads build the tree and call bind. bind
 * checks container, row_container and title in that order and throws a NullPointerException naming
 * the first that is absent, so every field is set when construction succeeds.
 */
package app.ui.binding.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout sponsor_container: the views its callers read.
 */
public final class SponsorContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout child found by ID, kept separate from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A LinearLayout that callers can fill with rows at run time.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView title;

  private SponsorContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container,
      @NonNull LinearLayout rowContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.rowContainer = rowContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.sponsor_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorContainerBinding bind(@NonNull View rootView) {
    int id;
    // For example, a root that lacks row_container breaks out with id equal to R.id.row_container,
    // and title is never looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.row_container;
      LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes a FrameLayout root.
      return new SponsorContainerBinding((FrameLayout) rootView, container, rowContainer, title);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
