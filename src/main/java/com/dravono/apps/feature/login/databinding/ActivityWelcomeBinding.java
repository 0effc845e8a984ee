/*
 * Binds the welcome layout's views: both inflate methods inflate the layout and pass its root to
 * bind, which looks up each required child by id and builds the binding from them. If any of them
 * is missing, bind throws with that view's resource name, so a binding never exists with a null
 * field.
 */
package com.dravono.apps.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;
import me.relex.circleindicator.CircleIndicator3;

/**
 * View binding of layout activity_welcome: the views its callers read.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton guestButton;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final CircleIndicator3 viewPagerDots;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull MaterialButton guestButton,
      @NonNull TextView legalText,
      @NonNull ViewPager2 pager,
      @NonNull MaterialButton signInButton,
      @NonNull CircleIndicator3 viewPagerDots) {
    this.rootView = rootView;
    this.container = container;
    this.guestButton = guestButton;
    this.legalText = legalText;
    this.pager = pager;
    this.signInButton = signInButton;
    this.viewPagerDots = viewPagerDots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached either way; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves this block early with id still holding the missing
    // view's id, skipping the return.
    missingId: {
      id = R.id.container;
      // findChildViewById searches only the views below rootView, so rootView's own id is not
      // matched.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guest_button;
      MaterialButton guestButton = ViewBindings.findChildViewById(rootView, id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.legal_text;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.view_pager_dots;
      CircleIndicator3 viewPagerDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDots == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast throws otherwise.
      return new ActivityWelcomeBinding((FrameLayout) rootView, container, guestButton, legalText, pager, signInButton, viewPagerDots);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
