/*
 * Binds the meeting card layout, a ConstraintLayout, to typed fields for its texts, buttons,
 * compose views, layout helpers and a nested header binding. inflate builds
 * LayoutIdentifiers.meeting_card and calls bind, which requires eighteen children by id and stops
 * at the first missing one with a NullPointerException that names it. statusText and
 * invitationExpirationText are not checked by bind; the constructor looks them up and leaves them
 * null when absent. The header sub-layout is found by id and wrapped with SimpleViewBinding, so
 * its own views are reached through headerBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.MeetingParticipantsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeetingCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AcceptDeclineView acceptDeclineView;

  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public final TextView titleView;

  /**
   * A ConstraintLayout helper rather than visible content; it is required by bind like the other
   * children.
   */
  public final Barrier topBarrier;

  public final ComposeView thirdComposeView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final Button actionButton;

  public final MeetingParticipantsView participantsView;

  public final TextView timeView;

  public final ImageView avatarView;

  /**
   * Wraps the view found under header_include. Reach the header's children through this binding
   * rather than through this card's root.
   */
  public final SimpleViewBinding headerBinding;

  public final Guideline guideline;

  public final TextView locationView;

  public final ButtonUnderlined underlinedButton;

  /**
   * Filled from the view whose id is footer; see bind.
   */
  public final TextView durationView;

  public final Barrier bottomBarrier;

  /** The meeting's status badge and its invitation's expiry, which the card holders show. */
  public final TextView statusText;

  /**
   * Can be null, like statusText, because it is set by a plain findViewById in the constructor and
   * not by bind's required checks.
   */
  public final TextView invitationExpirationText;

  /**
   * Receives views that bind has already checked, except for the two status texts, which are
   * fetched here from the root.
   */
  private MeetingCardBinding(ConstraintLayout rootView,
      AcceptDeclineView acceptDeclineView, ComposeView firstComposeView,
      ComposeView secondComposeView, TextView titleView,
      Barrier topBarrier, ComposeView thirdComposeView,
      TextView subtitleView, TextView dateView, Button actionButton,
      MeetingParticipantsView participantsView, TextView timeView,
      ImageView avatarView, SimpleViewBinding headerBinding,
      Guideline guideline, TextView locationView,
      ButtonUnderlined underlinedButton, TextView durationView,
      Barrier bottomBarrier) {
    this.rootView = rootView;
    // findViewById searches the root and everything below it and returns null when the id is
    // absent, so these two fields need null checks before use. A view of another type under either
    // id throws ClassCastException on assignment.
    this.statusText = rootView.findViewById(R2.status_text);
    this.invitationExpirationText = rootView.findViewById(R2.invitation_expiration_text);
    this.acceptDeclineView = acceptDeclineView;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.titleView = titleView;
    this.topBarrier = topBarrier;
    this.thirdComposeView = thirdComposeView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.actionButton = actionButton;
    this.participantsView = participantsView;
    this.timeView = timeView;
    this.avatarView = avatarView;
    this.headerBinding = headerBinding;
    this.guideline = guideline;
    this.locationView = locationView;
    this.underlinedButton = underlinedButton;
    this.durationView = durationView;
    this.bottomBarrier = bottomBarrier;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeetingCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params. The view is attached
    // below only when asked, which requires a non-null parent.
    View root = inflater.inflate(LayoutIdentifiers.meeting_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeetingCardBinding bind(View rootView) {
    // Holds the id of the current lookup, so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order, which differs from the field and constructor order. Only the
      // first absent id is reported: with both avatar and location missing, the message names
      // avatar.
      id = R2.accept_decline_view;
      AcceptDeclineView acceptDeclineView = (AcceptDeclineView) ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R2.first_compose_view;
      // A view under this id that is not a ComposeView throws ClassCastException rather than
      // reaching the missing-view message.
      ComposeView firstComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R2.second_compose_view;
      ComposeView secondComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      id = R2.meeting_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R2.top_barrier;
      Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R2.third_compose_view;
      ComposeView thirdComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (thirdComposeView == null) {
        break missingId;
      }

      id = R2.meeting_subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R2.date;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R2.meeting_action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R2.participants_view;
      MeetingParticipantsView participantsView = (MeetingParticipantsView) ViewBindings.findChildViewById(rootView, id);
      if (participantsView == null) {
        break missingId;
      }

      id = R2.time;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R2.avatar;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R2.header_include;
      // The include is fetched as a plain View, not cast, and it must exist before its binding is
      // built on the next line.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // If SimpleViewBinding.bind throws, the exception propagates from here and the ids after
      // this one are never checked.
      SimpleViewBinding binding_headerBinding = SimpleViewBinding.bind(headerBinding);

      id = R2.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R2.location;
      TextView locationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R2.underlined_button;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      // The duration text is taken from the footer id.
      id = R2.footer;
      TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R2.bottom_barrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      // The constructor then resolves the two optional status texts against that root.
      return new MeetingCardBinding((ConstraintLayout) rootView, acceptDeclineView,
          firstComposeView, secondComposeView, titleView, topBarrier, thirdComposeView,
          subtitleView, dateView, actionButton, participantsView, timeView, avatarView,
          binding_headerBinding, guideline, locationView, underlinedButton, durationView,
          bottomBarrier);
    }
    // Reached only through a break. id still holds the failed lookup, and its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
