/*
 * Binds item_info_section: a ComposeView for custom fields and the app's ExpandableTextLayout as a
 * description, under a FrameLayout root. inflate produces the views, and bind checks the
 * ComposeView first and the description second. So when both are absent, the error names
 * custom_fields_compose_view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout item_info_section: the views its callers read.
 */
public final class ItemInfoSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView customFieldsComposeView;

  /**
   * The description field has the app's own widget type, and bind obtains it through a generic
   * lookup. A view with this ID of a different class throws ClassCastException in bind instead of
   * the missing-view error.
   */
  @NonNull
  public final com.dravono.apps.core.ui.widget.ExpandableTextLayout description;

  private ItemInfoSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView customFieldsComposeView,
      @NonNull com.dravono.apps.core.ui.widget.ExpandableTextLayout description) {
    this.rootView = rootView;
    this.customFieldsComposeView = customFieldsComposeView;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only provides layout params. A null parent combined with attachToParent
    // true throws at the addView below.
    View root = inflater.inflate(R.layout.item_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_fields_compose_view;
      ComposeView customFieldsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldsComposeView == null) {
        break missingId;
      }

      id = R.id.description;
      com.dravono.apps.core.ui.widget.ExpandableTextLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ItemInfoSectionBinding((FrameLayout) rootView, customFieldsComposeView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
