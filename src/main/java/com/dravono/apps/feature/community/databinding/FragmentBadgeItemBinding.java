/*
 * Binds layout fragment_badge_item to its FrameLayout root, two text views and a badge image. Both
 * inflate overloads end in bind, which finds the three children in order and passes them to the
 * private constructor, or throws naming the first missing one.
 */
package com.dravono.apps.feature.community.databinding;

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
 * View binding of layout fragment_badge_item: the views its callers read.
 */
public final class FragmentBadgeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * badgeCodeNameText and badgeCodeText are separate TextViews with separate ids; each is found on
   * its own in bind.
   */
  @NonNull
  public final TextView badgeCodeNameText;

  @NonNull
  public final TextView badgeCodeText;

  @NonNull
  public final ImageView badgeImage;

  private FragmentBadgeItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badgeCodeNameText,
      @NonNull TextView badgeCodeText,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.badgeCodeNameText = badgeCodeNameText;
    this.badgeCodeText = badgeCodeText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the badge layout's root instead of
    // parent; attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is badge_code_name_text, badge_code_text, badge_image; a layout lacking both text
      // views reports only badge_code_name_text, since the first break ends the search.
      id = R.id.badge_code_name_text;
      TextView badgeCodeNameText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCodeNameText == null) {
        break missingId;
      }

      id = R.id.badge_code_text;
      TextView badgeCodeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCodeText == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentBadgeItemBinding((FrameLayout) rootView, badgeCodeNameText, badgeCodeText, badgeImage);
    }
    // id still holds the last resource looked up, which is the one whose view was null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
