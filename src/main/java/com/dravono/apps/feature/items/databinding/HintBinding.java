/*
 * Holds the views of layout fragment_product_hint, the hint that FragmentProductBinding binds
 * through its hint field. bind finds the action button, description, icon background and title by
 * id and keeps them with the root. inflate builds the layout on its own and then binds it. bind
 * returns a binding with every field set or throws, so none is null.
 */
package com.dravono.apps.feature.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_product_hint: the views its callers read.
 */
public final class HintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView title;

  private HintBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull TextView description,
      @NonNull ImageView iconBackground,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.iconBackground = iconBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so parent only lends layout parameters. The view is added
    // by hand below, and bind gets the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_product_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break leaves it naming the missing view. A layout lacking
    // only title reaches the throw with id equal to R.id.title, and the message carries that id's
    // resource name.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException. When called from
      // FragmentProductBinding, rootView is the view whose id is hint.
      return new HintBinding((FrameLayout) rootView, actionButton, description, iconBackground, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
