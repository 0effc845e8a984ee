/*
 * Holds the call_message layout's root FrameLayout and five child views, each found once by id.
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind looks up each required view in a fixed order and throws if one is
 * missing. Callers then read the public fields instead of searching the view tree.
 */
package app.ui.binding;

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
 * View binding of layout call_message: the views its callers read.
 */
public final class CallMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final View bubble;

  @NonNull
  public final MaterialButton callEndedButton;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so an instance is created only by bind after every view has been
   * found.
   */
  private CallMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agoText,
      @NonNull View bubble,
      @NonNull MaterialButton callEndedButton,
      @NonNull MaterialButton joinButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agoText = agoText;
    this.bubble = bubble;
    this.callEndedButton = callEndedButton;
    this.joinButton = joinButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets bind run on the
    // layout's own root. Attaching during inflation would instead return the parent.
    View root = inflater.inflate(R.layout.call_message, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallMessageBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on a null result; the block returns a binding
    // only when all five views are found.
    missingId: {
      id = R.id.ago_text;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }

      id = R.id.bubble;
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.call_ended_button;
      MaterialButton callEndedButton = ViewBindings.findChildViewById(rootView, id);
      if (callEndedButton == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new CallMessageBinding((FrameLayout) rootView, agoText, bubble, callEndedButton, joinButton, title);
    }
    // getResourceName turns the numeric id into its resource name, such as package:id/join_button,
    // so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
