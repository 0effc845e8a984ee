/*
 * Binds the team_meetings layout's root and its two text views, so callers reach them as fields
 * instead of looking them up by id. Both inflate methods inflate the layout and pass its root to
 * bind. bind finds each required child by id and fails on the first id it can't find. getRoot
 * hands back the root FrameLayout for placing on screen.
 */
package databinding;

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

/**
 * View binding of layout team_meetings: the views its callers read.
 */
public final class TeamMeetingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView meetingsCount;

  @NonNull
  public final TextView teamLink;

  private TeamMeetingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView meetingsCount,
      @NonNull TextView teamLink) {
    this.rootView = rootView;
    this.meetingsCount = meetingsCount;
    this.teamLink = teamLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params;
    // attaching happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.team_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMeetingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meetings_count;
      TextView meetingsCount = ViewBindings.findChildViewById(rootView, id);
      if (meetingsCount == null) {
        break missingId;
      }

      id = R.id.team_link;
      TextView teamLink = ViewBindings.findChildViewById(rootView, id);
      if (teamLink == null) {
        break missingId;
      }

      return new TeamMeetingsBinding((FrameLayout) rootView, meetingsCount, teamLink);
    }
    // id still holds the first child not found, so the message names that one resource: when both
    // views are absent it names meetings_count, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
