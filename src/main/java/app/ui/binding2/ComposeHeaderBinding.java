/*
 * Binds a header whose root is a ConstraintLayout. It mixes classic views with two ComposeView
 * hosts, two NonTouchableRecyclerView lists, a TimeProgressView, and several text and image views.
 * inflate creates the tree from the compose header layout and passes it to bind. bind resolves
 * sixteen children one after another and constructs the holder only once all of them are found.
 * Every view reference is a final field set once in the private constructor. Field names do not
 * always match the ids used, so check bind to see which view a field holds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;
import com.dravono.apps.core.ui.widget.TimeProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with the pictureView id; it is separate from iconView and logoView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * One of two Compose hosts. footerComposeView is found by a different id, so the two fields
   * never hold the same view.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * listView and secondListView have the same type but distinct ids. If their ids were swapped in
   * bind, both casts would still succeed and the two lists would silently trade places.
   */
  @NonNull
  public final NonTouchableRecyclerView listView;

  @NonNull
  public final NonTouchableRecyclerView secondListView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final Button actionButton;

  /**
   * Found by the separator id and typed as plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView footerComposeView;

  /**
   * Found by the linkButton id.
   */
  @NonNull
  public final ButtonUnderlined underlinedButton;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TimeProgressView timeProgressView;

  /**
   * Found by the headlineView id.
   */
  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swap there still compiles but binds the wrong views.
   */
  private ComposeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ComposeView composeView, @NonNull NonTouchableRecyclerView listView,
      @NonNull NonTouchableRecyclerView secondListView, @NonNull ImageView iconView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull LinearLayout infoLayout, @NonNull Button actionButton, @NonNull View divider,
      @NonNull ComposeView footerComposeView, @NonNull ButtonUnderlined underlinedButton,
      @NonNull ImageView logoView, @NonNull TimeProgressView timeProgressView,
      @NonNull TextView timeView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.composeView = composeView;
    this.listView = listView;
    this.secondListView = secondListView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoLayout = infoLayout;
    this.actionButton = actionButton;
    this.divider = divider;
    this.footerComposeView = footerComposeView;
    this.underlinedButton = underlinedButton;
    this.logoView = logoView;
    this.timeProgressView = timeProgressView;
    this.timeView = timeView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached so the inflater returns it rather than the parent; attaching,
   * if requested, happens through addView. That call needs a non-null parent.
   */
  @NonNull
  public static ComposeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.composeHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // Lookups follow the field order, and id is reassigned before each one. For example, a break
    // at the logoView step reports logoView even though the twelve earlier children were found.
    missingId: {
      id = com.dravono.apps.core.ui.R.id.pictureView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.listView;
      // A child with this id whose class is not NonTouchableRecyclerView throws ClassCastException
      // here instead of reaching the missing-id report. The same applies to every typed lookup
      // below.
      NonTouchableRecyclerView listView = (NonTouchableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.secondListView;
      NonTouchableRecyclerView secondListView = (NonTouchableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.separator;
      // No cast here, so any view with the separator id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.footerComposeView;
      ComposeView footerComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (footerComposeView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.linkButton;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.timeProgressView;
      TimeProgressView timeProgressView = (TimeProgressView) ViewBindings.findChildViewById(rootView, id);
      if (timeProgressView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.headlineView;
      // This field is filled from the same headlineView id that CardComposeBinding uses for its
      // titleView.
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.countView;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all sixteen lookups succeed. A root of another
      // type throws ClassCastException at this point.
      return new ComposeHeaderBinding((ConstraintLayout) rootView, imageView, composeView, listView,
          secondListView, iconView, titleView, subtitleView, infoLayout, actionButton, divider,
          footerComposeView, underlinedButton, logoView, timeProgressView, timeView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
