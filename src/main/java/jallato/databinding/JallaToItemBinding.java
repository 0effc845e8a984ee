/*
 * Turns an inflated jalla_to_item layout into typed references. Both inflate overloads inflate
 * without attaching, add the root to the parent only when asked, then hand the view to bind. bind
 * looks up each required child by id in turn and returns a binding holding them, or throws an
 * exception naming the first id it could not find.
 */
package jallato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout jalla_to_item: the views its callers read.
 */
public final class JallaToItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View seeOnMap;

  /**
   * Private, so bind is the only way to build one, and every field holds a view that was found.
   */
  private JallaToItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView label,
      @NonNull View seeOnMap) {
    this.rootView = rootView;
    this.label = label;
    this.seeOnMap = seeOnMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallaToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallaToItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.jalla_to_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallaToItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the shared error path with id still set to
    // that view. For example, if label is found but see_on_map is not, the message names
    // see_on_map.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.see_on_map;
      View seeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (seeOnMap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new JallaToItemBinding((FrameLayout) rootView, label, seeOnMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
