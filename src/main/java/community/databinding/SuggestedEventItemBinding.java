/*
 * Binds the suggested_event_item layout: an included event_item, reached through a nested
 * EventItemBinding, and a top bar above it. bind first resolves the nested binding, then the top
 * bar, and throws, naming a resource, on the first view it cannot find.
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
 * View binding of layout suggested_event_item: the views its callers read.
 */
public final class SuggestedEventItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventItemBinding eventItem;

  /**
   * Kept as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View topBar;

  private SuggestedEventItemBinding(@NonNull FrameLayout rootView,
      @NonNull EventItemBinding eventItem,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.eventItem = eventItem;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.suggested_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedEventItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_item;
      View eventItemView = ViewBindings.findChildViewById(rootView, id);
      if (eventItemView == null) {
        break missingId;
      }
      // The nested bind runs before the top bar is looked up, so a view missing inside event_item
      // is reported even if the top bar is missing too.
      EventItemBinding eventItem = EventItemBinding.bind(eventItemView);

      // id is set again here, so a break from this point names top_bar.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new SuggestedEventItemBinding((FrameLayout) rootView, eventItem, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
