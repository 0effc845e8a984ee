/*
 * Binds a list section with a title, a RecyclerView, an underlined button and a footer. inflate
 * takes its layout straight from com.dravono.apps.R.layout.recycler_list_section rather than
 * LayoutIdentifiers, leaves it unattached, optionally adds it to parent, then calls bind. bind
 * resolves the four children in that order under a LinearLayout root. It throws a
 * NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view carrying the footer id satisfies the lookup.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  /**
   * Parameter order follows the lookups in bind, not the field declarations.
   */
  private RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull ButtonUnderlined underlinedButton,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.underlinedButton = underlinedButton;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; with attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(com.dravono.apps.R.layout.recycler_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the child that was
    // missing.
    missingId: {
      id = R2.listTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R2.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R2.underlinedButton;
      ButtonUnderlined underlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      id = R2.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Root is cast to LinearLayout, so a layout with another root type throws ClassCastException
      // here.
      return new RecyclerListBinding((LinearLayout) rootView, titleText, recyclerView,
          underlinedButton, footerView);
    }
    // For example, a missing footer leaves id at R2.footerView, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
