/*
 * Maps the chat_participant_item layout to typed fields for a participant row: a circular image, a
 * name line and an organization line. Callers either inflate through the overloads or bind an
 * existing view. bind looks up image, name and organization in that order and throws on the first
 * that is absent, so a binding exists only when all three views are present.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of layout chat_participant_item: the views its callers read.
 */
public final class ParticipantItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, so callers can use its API directly without
   * casting.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView organization;

  private ParticipantItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView image,
      @NonNull TextView name,
      @NonNull TextView organization) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.organization = organization;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only provides layout params here; attaching happens separately below
    // so bind always sees the detached or just-added root.
    View root = inflater.inflate(R.layout.chat_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one exit. For example, if image and name resolve
    // but organization does not, id is R.id.organization when control reaches the throw.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout root type; construction happens only on full
      // success.
      return new ParticipantItemBinding((FrameLayout) rootView, image, name, organization);
    }
    // Builds the message from the resource name of whichever ID was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
