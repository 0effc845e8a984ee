/*
 * Binds the info layout, which pairs a ComposeView with an expandable description. The inflate
 * overloads build the tree and call bind. Bind finds both views below the root in a fixed order,
 * throws naming the first absent id, and otherwise returns an instance with both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout info: the views its callers read.
 */
public final class InfoBinding implements ViewBinding {
  /**
   * Bind casts the root to FrameLayout, so that root type is required.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the ComposeView as found in the tree; this binding does not set any content on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Resolved by its fully qualified widget type; a different view class under this id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final com.dravono.apps.core.ui.widget.ExpandableTextLayout descriptionExpandableText;

  private InfoBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull com.dravono.apps.core.ui.widget.ExpandableTextLayout descriptionExpandableText) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.descriptionExpandableText = descriptionExpandableText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflater; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      // Checked first, so a tree missing both views reports compose_view.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.description_expandable_text;
      com.dravono.apps.core.ui.widget.ExpandableTextLayout descriptionExpandableText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpandableText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is null.
      return new InfoBinding((FrameLayout) rootView, composeView, descriptionExpandableText);
    }
    // The stored id becomes its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
