/*
 * Binds the views of the detail_form layout to typed public fields so callers reach them without
 * their own lookups. inflate creates the layout from LayoutIdentifiers.detail_form and hands the
 * root to bind. bind looks up thirteen views in a fixed order, wraps the header view in a
 * SimpleViewBinding, and passes everything, with the root cast to ConstraintLayout, to the private
 * constructor. The first view not found ends the lookups with a NullPointerException naming that
 * view's resource id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ComposeView bodyCompose;

  @NonNull
  public final ComposeView headerCompose;

  /**
   * Holds a SimpleViewBinding built by bind from the view with id R2.header, not that view itself.
   */
  @NonNull
  public final SimpleViewBinding header;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView value;

  /**
   * Five parameters are TextViews and two are ComposeViews, so swapped arguments in bind would
   * still compile yet fill the wrong fields; the call must follow this parameter order, which
   * differs from the field order.
   */
  private DetailFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView headerCompose, @NonNull TextView titleText, @NonNull Barrier barrier,
      @NonNull ComposeView bodyCompose, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull Button actionButton, @NonNull TextView caption,
      @NonNull TextView value, @NonNull ImageView avatar, @NonNull SimpleViewBinding header,
      @NonNull Guideline guideline, @NonNull ButtonUnderlined underlinedButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.caption = caption;
    this.avatar = avatar;
    this.bodyCompose = bodyCompose;
    this.headerCompose = headerCompose;
    this.header = header;
    this.guideline = guideline;
    this.titleText = titleText;
    this.underlinedButton = underlinedButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.actionButton = actionButton;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only lets the inflater build layout
    // params for root, and the add below does the attaching.
    View root = inflater.inflate(LayoutIdentifiers.detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null check breaks out of this block and skips the constructor; id was set just before
    // the failing lookup, so the code after the block reports the first missing view in lookup
    // order. For example, if header_compose is found but title_text is not, id still equals
    // R2.title_text.
    missingId: {
      id = R2.header_compose;
      ComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
      if (headerCompose == null) {
        break missingId;
      }

      id = R2.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R2.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R2.body_compose;
      ComposeView bodyCompose = ViewBindings.findChildViewById(rootView, id);
      if (bodyCompose == null) {
        break missingId;
      }

      id = R2.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R2.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R2.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R2.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R2.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R2.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R2.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped right after its lookup succeeds and before the guideline is looked
      // up; anything SimpleViewBinding.bind throws leaves this method as is, without the
      // missing-id message.
      SimpleViewBinding binding_header = SimpleViewBinding.bind(header);

      id = R2.form_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R2.underlined_button;
      ButtonUnderlined underlinedButton = ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all lookups succeed.
      return new DetailFormBinding((ConstraintLayout) rootView, headerCompose, titleText,
          barrier, bodyCompose, firstLabel, secondLabel, actionButton, caption, value, avatar,
          binding_header, guideline, underlinedButton);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
