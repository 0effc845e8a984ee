/*
 * Binds the card scan hint layout's FrameLayout root and its four children to typed fields: an
 * accent bar and three texts (title, description and the got-it text). inflate creates the tree
 * and hands it to bind. bind checks accent_bar, description, got_it and title in that order and
 * throws, naming the first one it cannot find.
 */
package com.dravono.apps.feature.scan.databinding;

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
 * View binding of layout fragment_card_scan_hint_layout: the views its callers read.
 */
public final class HintLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View accentBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final TextView title;

  private HintLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View accentBar,
      @NonNull TextView description,
      @NonNull TextView gotIt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accentBar = accentBar;
    this.description = description;
    this.gotIt = gotIt;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind always receives this layout's root; when attachToParent is
    // true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_card_scan_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the id that was just looked up to the throw after it.
    missingId: {
      id = R.id.accent_bar;
      // Kept as a plain View, so any view class under accent_bar is accepted; the other three must
      // be TextViews or the typed assignment fails with a ClassCastException.
      View accentBar = ViewBindings.findChildViewById(rootView, id);
      if (accentBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails otherwise.
      return new HintLayoutBinding((FrameLayout) rootView, accentBar, description, gotIt, title);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
