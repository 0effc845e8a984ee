/*
 * Binds the rating_session layout. inflate builds the view tree and passes it to bind, which finds
 * the title TextView and the ComposeView by id and wraps them with the root. If either view is
 * missing, bind throws a NullPointerException naming that id's resource name. A binding only holds
 * view references and keeps no other state.
 */
package sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout rating_session: the views its callers read.
 */
public final class RatingSessionBinding implements ViewBinding {
  /**
   * bind casts the inflated root to FrameLayout, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final ComposeView ratingView;

  private RatingSessionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ratingTitle,
      @NonNull ComposeView ratingView) {
    this.rootView = rootView;
    this.ratingTitle = ratingTitle;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against parent without attaching, and is added by hand only when asked;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingSessionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still set to the id that was
    // not found. Success returns from inside the block.
    missingId: {
      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rating_view;
      ComposeView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new RatingSessionBinding((FrameLayout) rootView, ratingTitle, ratingView);
    }
    // Reached only through a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
