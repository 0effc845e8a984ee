/*
 * Binds a profile section layout made of three plain views and four text views, each given a typed
 * field on top of the ConstraintLayout root. inflate creates the layout without attaching it, adds
 * it to parent only when asked, and passes it to bind. bind looks up seven ids in a fixed order
 * and stops at the first one missing, naming it in a NullPointerException. The root cast runs only
 * after all seven children are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

public final class ProfileSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The plain View fields (divider, separator and footerDivider) are checked only for presence, so
   * any view type under their ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView caption;

  private ProfileSectionBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView title, @NonNull View separator, @NonNull TextView subtitle,
      @NonNull View footerDivider, @NonNull TextView actionLabel, @NonNull TextView caption) {
    this.root = root;
    this.divider = divider;
    this.title = title;
    this.separator = separator;
    this.subtitle = subtitle;
    this.footerDivider = footerDivider;
    this.actionLabel = actionLabel;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root receives layout params suited to parent but is attached only through the addView
    // call below, and only when attachToParent is true.
    View root = inflater.inflate(LayoutIdentifiers.profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a later break reports exactly the lookup that failed;
      // for example, footer_divider is named when the first four children were found and it was
      // not.
      id = R.id.section_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.section_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.section_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.action_label;
      TextView actionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Argument order must match the constructor: three plain Views and four TextViews share
      // types, so swapped arguments compile and bind the wrong views to the fields.
      return new ProfileSectionBinding((ConstraintLayout) rootView, divider, title, separator,
          subtitle, footerDivider, actionLabel, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
