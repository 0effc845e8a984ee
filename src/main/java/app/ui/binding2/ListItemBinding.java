/*
 * Binds the list_item layout, whose root is a CardView, to fields for a title, subtitle, icon,
 * menu button and divider. inflate creates the layout from LayoutIdentifiers.list_item, optionally
 * adds it to parent, and calls bind. bind finds the five views in the order title, icon, subtitle,
 * menu button, divider, and throws a NullPointerException naming the first id that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageButton menuButton;

  /**
   * Typed as a plain View, so a view of any class carrying id R2.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * title and subtitle are both TextViews, so passing them in swapped order from bind would still
   * compile and fill each field with the other's view.
   */
  private ListItemBinding(@NonNull CardView rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull AppCompatImageButton menuButton, @NonNull View divider) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.menuButton = menuButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only supplies layout params, and the add
    // below attaches root when asked.
    View root = inflater.inflate(LayoutIdentifiers.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R2.item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R2.item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R2.item_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R2.menu_button;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R2.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the bound root to
      // be a CardView.
      return new ListItemBinding((CardView) rootView, title, icon, subtitle, menuButton, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
