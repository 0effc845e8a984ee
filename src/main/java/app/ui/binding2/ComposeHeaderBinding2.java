/*
 * Binds a header layout rooted at a ConstraintLayout to a ComposeView, two text views and one
 * nested child wrapped in a SimpleViewBinding. inflate builds the tree and passes its root to
 * bind. bind looks up compose_view, header_title, header and footer_label in that order and builds
 * the binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

public final class ComposeHeaderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SimpleViewBinding headerBinding;

  @NonNull
  public final TextView footerView;

  private ComposeHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView titleView,
      @NonNull SimpleViewBinding headerBinding, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.titleView = titleView;
    this.headerBinding = headerBinding;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.compose_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R2.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R2.header_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R2.header;
      // This child only has to be a View, and its contents are not checked; SimpleViewBinding.bind
      // exposes the same view as both its root and its contentView.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SimpleViewBinding headerBinding = SimpleViewBinding.bind(header);

      // header is wrapped before footer_label is checked, so a missing footer still throws after
      // headerBinding was built, and that binding is discarded.
      id = R2.footer_label;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new ComposeHeaderBinding2((ConstraintLayout) rootView, composeView, titleView,
          headerBinding, footerView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
