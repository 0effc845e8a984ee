/*
 * Holds the views of layout dialog_language as typed fields, found by id under one root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child in a fixed order and throws if one is absent. getRoot returns the root FrameLayout for use
 * as the dialog's content. Instances are built only through bind, so every field holds a view that
 * was found.
 */
package com.dravono.apps.android.databinding;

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
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout dialog_language: the views its callers read.
 */
public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton appLanguageButton;

  @NonNull
  public final MaterialButton backendLanguageButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private DialogLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton appLanguageButton,
      @NonNull MaterialButton backendLanguageButton,
      @NonNull TextView messageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appLanguageButton = appLanguageButton;
    this.backendLanguageButton = backendLanguageButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is asked for, so parent
    // only supplies layout params and the root is added by hand below. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, so the message below names that view.
    missingId: {
      id = R.id.app_language_button;
      MaterialButton appLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageButton == null) {
        break missingId;
      }

      id = R.id.backend_language_button;
      MaterialButton backendLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (backendLanguageButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogLanguageBinding((FrameLayout) rootView, appLanguageButton, backendLanguageButton, messageView, titleView);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/app_language_button, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
