/*
 * Binds the list section layout, whose root must be a LinearLayout, to typed fields for its title,
 * list, action button and divider. inflate builds LayoutIdentifiers.list_section and defers to
 * bind. bind looks up each child by id in a fixed order and builds the binding only once all four
 * are found. The first absent id ends the lookups with a NullPointerException that names that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView listView;

  public final TextView titleView;

  public final View dividerView;

  public final ButtonUnderlined actionButton;

  private ListSectionBinding(LinearLayout rootView, RecyclerView listView,
      TextView titleView, View dividerView,
      ButtonUnderlined actionButton) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since false is passed. The view is attached below
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutIdentifiers.list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListSectionBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was not found.
    int id;
    // Leaving the block means the view with the current id is missing.
    missingId: {
      id = R2.title;
      // A view that exists under this id but has another type throws ClassCastException instead of
      // being reported as missing.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R2.recycler_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R2.action_button;
      ButtonUnderlined actionButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R2.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout, even
      // when all four children were found.
      return new ListSectionBinding((LinearLayout) rootView, listView, titleView, dividerView,
          actionButton);
    }
    // getResourceName turns the numeric id into its resource name for the message. The lookup
    // order decides which id is named: with both the title and the divider absent, only the title
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
