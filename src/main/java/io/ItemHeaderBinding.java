package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dravono.apps.R;

/**
 * The meeting request row (layout meeting_request) under the name the request list's delegate
 * gives it: it inflates the row and hands it to the meeting request holder.
 */
public final class ItemHeaderBinding extends MeetingRequestBinding {
  private ItemHeaderBinding(@NonNull FrameLayout rootView) {
    super(rootView);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemHeaderBinding((FrameLayout) root);
  }
}
