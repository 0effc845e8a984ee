package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout linked_exhibitors: the views its callers read.
 */
public final class LinkedExhibitorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView linkedBravanoRecyclerView;

  private LinkedExhibitorsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView header,
      @NonNull RecyclerView linkedBravanoRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.linkedBravanoRecyclerView = linkedBravanoRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedExhibitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedExhibitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.linked_exhibitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedExhibitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linked_bravano_recycler_view;
      RecyclerView linkedBravanoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkedBravanoRecyclerView == null) {
        break missingId;
      }

      return new LinkedExhibitorsBinding((FrameLayout) rootView, header, linkedBravanoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
