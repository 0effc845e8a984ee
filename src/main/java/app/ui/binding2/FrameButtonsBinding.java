/*
 * Binds a FrameLayout holding two buttons, a LinearLayout container and an included footer layout
 * bound through LoaderBinding. bind looks up primaryButton, secondaryButton, includedFooter and
 * buttonContainer in that order, and it passes the footer view to LoaderBinding.bind before
 * looking up the container. The first ID not found causes a NullPointerException with its resource
 * name. inflate builds frame_buttons, attaches it to parent only on request, and returns bind's
 * result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameButtonsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button primaryButton;

  public final Button secondaryButton;

  /**
   * Nested binding whose root is the view found under the includedFooter ID.
   */
  public final LoaderBinding includedFooter;

  /**
   * The LinearLayout found under the buttonContainer ID; bind does not check which views are
   * inside it.
   */
  public final LinearLayout buttonContainer;

  private FrameButtonsBinding(FrameLayout rootView, Button primaryButton, Button secondaryButton,
      LoaderBinding includedFooter, LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.includedFooter = includedFooter;
    this.buttonContainer = buttonContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FrameButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.primaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.secondaryButton;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.includedFooter;
      // Kept as a plain View; LoaderBinding.bind receives it as is.
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // An exception from LoaderBinding.bind leaves this method before buttonContainer is checked.
      LoaderBinding binding_includedFooter = LoaderBinding.bind(includedFooter);

      id = ViewIdentifiers.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups and the nested bind succeed.
      return new FrameButtonsBinding((FrameLayout) rootView, primaryButton, secondaryButton,
          binding_includedFooter, buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FrameButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; addView attaches it
    // when requested.
    View root = inflater.inflate(LayoutIdentifiers.frame_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
