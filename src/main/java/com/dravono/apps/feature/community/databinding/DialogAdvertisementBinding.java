/*
 * Binds layout dialog_advertisement to its FrameLayout root, an inner container frame, an image,
 * and the learn-more and skip buttons. Both inflate overloads lead to bind, which finds the four
 * children in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws naming the first one missing.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout dialog_advertisement: the views its callers read.
 */
public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * container is a separate FrameLayout found below the root; it is not the rootView that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final MaterialButton skipButton;

  private DialogAdvertisementBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull ImageView image,
      @NonNull MaterialButton learnMoreButton,
      @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.learnMoreButton = learnMoreButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still returns the layout's own root; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, image, learn_more_button, skip_button; if, say, only skip_button is
      // absent, the first three succeed and the exception names skip_button.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a different root type throws ClassCastException.
      return new DialogAdvertisementBinding((FrameLayout) rootView, container, image, learnMoreButton, skipButton);
    }
    // Reached only through a break, when id holds the resource whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
