/*
 * Binds the general_event_item layout, which wraps one event_item. bind finds that child by id and
 * hands it to EventItemBinding.bind, so the inner views are reached through eventItem.
 */
package community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout general_event_item: the views its callers read.
 */
public final class GeneralEventItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included event_item, not a plain view.
   */
  @NonNull
  public final EventItemBinding eventItem;

  private GeneralEventItemBinding(@NonNull FrameLayout rootView,
      @NonNull EventItemBinding eventItem) {
    this.rootView = rootView;
    this.eventItem = eventItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.general_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_item;
      View eventItemView = ViewBindings.findChildViewById(rootView, id);
      if (eventItemView == null) {
        break missingId;
      }
      // If a view inside the child is missing, EventItemBinding.bind throws its own exception,
      // naming that inner view rather than event_item.
      EventItemBinding eventItem = EventItemBinding.bind(eventItemView);

      // The root must be a FrameLayout, or this cast throws.
      return new GeneralEventItemBinding((FrameLayout) rootView, eventItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
