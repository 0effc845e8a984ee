/*
 * Binds the details_item layout, exposing the channel name, event title, expandable description
 * and shimmer container as typed fields. Inflate builds the tree and calls bind, which checks four
 * ids in a fixed order. The first id that cannot be found ends the lookup and is named in a
 * NullPointerException. Otherwise one immutable instance is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout details_item: the views its callers read.
 */
public final class DetailsItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout; bind casts to it unchecked, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  /**
   * The widget type is written fully qualified and is resolved through the same generic lookup as
   * the plain views.
   */
  @NonNull
  public final com.dravono.apps.core.ui.widget.ExpandableTextLayout description;

  @NonNull
  public final TextView eventTitle;

  /**
   * The shimmer container is required like every other field; a layout without it cannot be bound
   * at all.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private DetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelName,
      @NonNull com.dravono.apps.core.ui.widget.ExpandableTextLayout description,
      @NonNull TextView eventTitle,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.description = description;
    this.eventTitle = eventTitle;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed on, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching, when asked for, is done by the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemBinding bind(@NonNull View rootView) {
    // Stores the id of the lookup in progress so the error path after the block knows which view
    // was absent.
    int id;
    missingId: {
      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.description;
      com.dravono.apps.core.ui.widget.ExpandableTextLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Like the lookups before it, this searches only below the root, never the root itself.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so no field is ever null.
      return new DetailsItemBinding((LinearLayout) rootView, channelName, description, eventTitle, shimmer);
    }
    // The id's resource name makes the message readable, e.g. naming description when the
    // expandable text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
