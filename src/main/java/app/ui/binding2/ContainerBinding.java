/*
 * Binds the container layout: inflate builds the view from LayoutIdentifiers.container without
 * attaching it, optionally adds it to the parent, and hands it to bind. bind resolves the header
 * include, wrapping it in a nested AppBarBinding, and then the fragment container. The root
 * LinearLayout itself serves as contentLayout. A missing child ends in a NullPointerException
 * naming its resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppBarBinding headerInclude;

  private ContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppBarBinding headerInclude) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.headerInclude = headerInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is inflated and returned without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so attaching is done only by the addView below; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIdentifiers.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the child that was not
    // found.
    missingId: {
      id = R2.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      AppBarBinding binding_headerInclude = AppBarBinding.bind(headerInclude);

      id = R2.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No lookup is needed here: contentLayout is the root view, cast to LinearLayout like the
      // root field.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ContainerBinding((LinearLayout) rootView, contentLayout, fragmentContainer,
          binding_headerInclude);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
