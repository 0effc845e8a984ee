/*
 * Binds the language_item layout: an image and two text views found by id under a FrameLayout
 * root. inflate inflates the layout and calls bind. bind checks the three children in the order
 * active image, name, native name, and throws a NullPointerException naming the first missing id.
 * The binding is built only when all three are present.
 */
package io;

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

/**
 * View binding of layout language_item: the views its callers read.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activeLanguageImage;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView languageNameNative;

  private LanguageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activeLanguageImage,
      @NonNull TextView languageName,
      @NonNull TextView languageNameNative) {
    this.rootView = rootView;
    this.activeLanguageImage = activeLanguageImage;
    this.languageName = languageName;
    this.languageNameNative = languageNameNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but never attached by the inflater; attaching happens just below,
    // and only when asked.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a lookup failed; id then holds that view's id for the message.
    missingId: {
      id = R.id.active_language_image;
      ImageView activeLanguageImage = ViewBindings.findChildViewById(rootView, id);
      if (activeLanguageImage == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.language_name_native;
      TextView languageNameNative = ViewBindings.findChildViewById(rootView, id);
      if (languageNameNative == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LanguageItemBinding((FrameLayout) rootView, activeLanguageImage, languageName, languageNameNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
