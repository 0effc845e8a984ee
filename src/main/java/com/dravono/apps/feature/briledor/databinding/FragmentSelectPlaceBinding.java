/*
 * Binds layout fragment_select_place: a LinearLayout root with a ComposeView, two
 * MeetingEditableView rows (people and time) and a RecyclerView, all of which bind requires. The
 * two rows share one type, so callers tell them apart only by field.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dravono.apps.feature.briledor.meet.MeetingEditableView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_select_place: the views its callers read.
 */
public final class FragmentSelectPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MeetingEditableView peopleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MeetingEditableView timeView;

  private FragmentSelectPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull MeetingEditableView peopleView,
      @NonNull RecyclerView recyclerView,
      @NonNull MeetingEditableView timeView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.peopleView = peopleView;
    this.recyclerView = recyclerView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the parent gives only layout params; with attachToParent
    // true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_select_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up in the order compose_view, people_view, recycler_view, time_view,
      // and id is reassigned before each lookup. When several are missing, the message names the
      // first in that order; e.g. with recycler_view and time_view both absent it reports
      // recycler_view.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.people_view;
      MeetingEditableView peopleView = ViewBindings.findChildViewById(rootView, id);
      if (peopleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_view;
      MeetingEditableView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSelectPlaceBinding((LinearLayout) rootView, composeView, peopleView, recyclerView, timeView);
    }
    // The full resource name of the first missing id, e.g. one ending in id/people_view, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
