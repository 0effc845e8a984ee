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
 * View binding of layout offline_scan: the views its callers read.
 */
public final class OfflineScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  /**
   * Holds the nested binding made from the layout_separator view, so callers reach the separator's
   * own views through it.
   */
  @NonNull
  public final LayoutSeparatorBinding layoutSeparator;

  @NonNull
  public final TextView nameAndCompanyDivider;

  @NonNull
  public final TextView textOfflineName;

  private OfflineScanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView errorIcon,
      @NonNull LayoutSeparatorBinding layoutSeparator,
      @NonNull TextView nameAndCompanyDivider,
      @NonNull TextView textOfflineName) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.layoutSeparator = layoutSeparator;
    this.nameAndCompanyDivider = nameAndCompanyDivider;
    this.textOfflineName = textOfflineName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but false resolves the root's LayoutParams without attaching it;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.offline_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.layout_separator;
      // Looked up as a plain View because it is only handed on to LayoutSeparatorBinding.bind.
      View layoutSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeparatorView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never given null; it runs
      // before the two TextViews are searched, so it has already run even if one of them turns out
      // missing.
      LayoutSeparatorBinding layoutSeparator = LayoutSeparatorBinding.bind(layoutSeparatorView);

      id = R.id.name_and_company_divider;
      TextView nameAndCompanyDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameAndCompanyDivider == null) {
        break missingId;
      }

      id = R.id.text_offline_name;
      TextView textOfflineName = ViewBindings.findChildViewById(rootView, id);
      if (textOfflineName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new OfflineScanBinding((FrameLayout) rootView, errorIcon, layoutSeparator, nameAndCompanyDivider, textOfflineName);
    }
    // id still holds whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
