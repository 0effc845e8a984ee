/*
 * Holds typed references to the five named children of a layout whose root must be a
 * ConstraintLayout: two buttons, a Lottie animation view and two text views. inflate builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order and passes
 * them all to the private constructor, so every public field is set once and is never null. When a
 * child is absent, bind stops at that id and throws a NullPointerException naming it, and no
 * binding is returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

public final class AnimatedActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView captionView;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it just stores the
   * references.
   */
  private AnimatedActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView messageView,
      @NonNull TextView captionView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.messageView = messageView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only to build the layout parameters, so inflate returns the
    // layout's own root rather than the parent. The optional addView then attaches that root, and
    // bind searches it.
    View root = inflater.inflate(LayoutIdentifiers.animated_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first child
    // not found. For example, if primary_button is found but secondary_button is not, the message
    // names secondary_button.
    missingId: {
      id = R2.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R2.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R2.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R2.message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R2.caption;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root throws ClassCastException
      // here, after all five lookups.
      return new AnimatedActionsBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, animationView, messageView, captionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
