/*
 * Binds the item_location layout. inflate builds the tree detached from the parent and attaches it
 * afterwards if asked. bind finds name_text and then floor_and_type_text under the LinearLayout
 * root. Because the lookups run in that order, the exception names name_text when both are
 * missing.
 */
package mapsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout item_location: the views its callers read.
 */
public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView floorAndTypeText;

  private ItemLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView floorAndTypeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.floorAndTypeText = floorAndTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the binding always wraps the item's own root, even when it is
    // later added to parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup leaves the block via break with id still set to that view's id.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.floor_and_type_text;
      TextView floorAndTypeText = ViewBindings.findChildViewById(rootView, id);
      if (floorAndTypeText == null) {
        break missingId;
      }

      // This is reached only when both children were found, and the root must be a LinearLayout
      // for the cast.
      return new ItemLocationBinding((LinearLayout) rootView, nameText, floorAndTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
