/*
 * Binds the profile header layout, a LinearLayout root, to its title, subtitle, detail and footer
 * texts, inner container, list, close button and a nested placeholder binding. inflate builds
 * LayoutIdentifiers.profile_header and calls bind. bind requires each of the eight children by id
 * in a fixed order and throws a NullPointerException naming the first one missing. The status
 * placeholder is found by id as a plain view and handed to ShimmerPlaceholderBinding2.bind, so its
 * inner views are reached through statusBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under the root by the id container, separately from the root itself.
   */
  public final LinearLayout containerLayout;

  public final ImageButton closeButton;

  public final TextView detailView;

  public final RecyclerView listView;

  public final TextView footerView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Wraps the view found under status_include. It is built during bind, before the footer is
   * checked.
   */
  public final ShimmerPlaceholderBinding2 statusBinding;

  /**
   * Only assigns fields. The argument order here differs from bind's lookup order, so match
   * arguments by name when adding a view.
   */
  private ProfileHeaderBinding(LinearLayout rootView,
      LinearLayout containerLayout, ImageButton closeButton,
      TextView detailView, RecyclerView listView, TextView footerView,
      TextView titleView, TextView subtitleView,
      ShimmerPlaceholderBinding2 statusBinding) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.closeButton = closeButton;
    this.detailView = detailView;
    this.listView = listView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.statusBinding = statusBinding;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfileHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only provides layout params. The view is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIdentifiers.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order, from the title first to the footer last, decides which id the exception
      // names when several views are missing.
      id = R2.header_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R2.container;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R2.header_list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R2.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R2.subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R2.detail;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R2.status_include;
      // The include's root is taken as a plain View and bound on its own rather than cast to a
      // widget type.
      View statusBinding = ViewBindings.findChildViewById(rootView, id);
      if (statusBinding == null) {
        break missingId;
      }
      // An exception thrown here propagates at once, so the footer lookup below never runs.
      ShimmerPlaceholderBinding2 binding_statusBinding = ShimmerPlaceholderBinding2.bind(statusBinding);

      id = R2.footer;
      // The lookup starts from this layout's root, so a footer elsewhere in the screen does not
      // satisfy it.
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a LinearLayout.
      return new ProfileHeaderBinding((LinearLayout) rootView, containerLayout, closeButton,
          detailView, listView, footerView, titleView, subtitleView, binding_statusBinding);
    }
    // id still names the failed lookup; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
