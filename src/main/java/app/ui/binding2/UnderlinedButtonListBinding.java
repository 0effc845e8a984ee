/*
 * Binds the underlined-button list layout, a ConstraintLayout root, to its title, image,
 * RecyclerView and a compose-based action view. inflate builds
 * LayoutIdentifiers.underlined_button_list and calls bind. bind requires title, image,
 * recycler_view and underlined_action in that order and throws a NullPointerException naming the
 * first id that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnderlinedButtonListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under the id underlined_action and required like the other three children; a view of
   * another type under that id throws ClassCastException in bind.
   */
  public final UnderlinedButtonComposeView actionView;

  public final ImageView imageView;

  public final RecyclerView listView;

  public final TextView titleView;

  private UnderlinedButtonListBinding(ConstraintLayout rootView,
      UnderlinedButtonComposeView actionView, ImageView imageView,
      RecyclerView listView, TextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.imageView = imageView;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UnderlinedButtonListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only provides layout params. Attaching below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIdentifiers.underlined_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnderlinedButtonListBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both the image and the action view
      // absent, the message names image.
      id = R2.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R2.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R2.recycler_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R2.underlined_action;
      // A view under this id that is not an UnderlinedButtonComposeView throws ClassCastException
      // rather than being reported as missing.
      UnderlinedButtonComposeView actionView = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout. The argument
      // order here is not the lookup order.
      return new UnderlinedButtonListBinding((ConstraintLayout) rootView, actionView, imageView,
          listView, titleView);
    }
    // Reached only through a break. getResourceName turns the remembered id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
