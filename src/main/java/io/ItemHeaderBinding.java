package io;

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
 * View binding of layout item_header: the views its callers read.
 */
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConnectionRequestBinding connectionRequestIncluded;

  @NonNull
  public final MeetingRequestBinding meetingRequestIncluded;

  private ItemHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionRequestBinding connectionRequestIncluded,
      @NonNull MeetingRequestBinding meetingRequestIncluded) {
    this.rootView = rootView;
    this.connectionRequestIncluded = connectionRequestIncluded;
    this.meetingRequestIncluded = meetingRequestIncluded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connection_request_included;
      View connectionRequestIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestIncludedView == null) {
        break missingId;
      }
      ConnectionRequestBinding connectionRequestIncluded = ConnectionRequestBinding.bind(connectionRequestIncludedView);

      id = R.id.meeting_request_included;
      View meetingRequestIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (meetingRequestIncludedView == null) {
        break missingId;
      }
      MeetingRequestBinding meetingRequestIncluded = MeetingRequestBinding.bind(meetingRequestIncludedView);

      return new ItemHeaderBinding((FrameLayout) rootView, connectionRequestIncluded, meetingRequestIncluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
