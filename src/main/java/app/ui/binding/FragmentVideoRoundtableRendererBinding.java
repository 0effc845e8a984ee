/*
 * Binds the roundtable renderer layout: a calling group, a flexbox container, a multi-person icon
 * and the participants list. Inflate builds the tree and hands its root to bind. Bind checks the
 * four ids in a fixed order and stops at the first one absent. It returns an instance only when
 * every view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.google.android.flexbox.FlexboxLayout;
import app.chat.video2.MultiPersonIconView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_video_roundtable_renderer: the views its callers read.
 */
public final class FragmentVideoRoundtableRendererBinding implements ViewBinding {
  /**
   * Bind casts the root to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as a FrameLayout, so a view with this id of another class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout callingGroup;

  @NonNull
  public final FlexboxLayout flexbox;

  /**
   * This MultiPersonIconView is the type from the app.chat.video2 package, not the same-named type
   * used by the chat item binding.
   */
  @NonNull
  public final MultiPersonIconView multiPersonIcon;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  private FragmentVideoRoundtableRendererBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout callingGroup,
      @NonNull FlexboxLayout flexbox,
      @NonNull MultiPersonIconView multiPersonIcon,
      @NonNull RecyclerView participantsRecyclerView) {
    this.rootView = rootView;
    this.callingGroup = callingGroup;
    this.flexbox = flexbox;
    this.multiPersonIcon = multiPersonIcon;
    this.participantsRecyclerView = participantsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRoundtableRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRoundtableRendererBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_roundtable_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRoundtableRendererBinding bind(@NonNull View rootView) {
    // Each lookup writes its id first, so the error path can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.calling_group;
      FrameLayout callingGroup = ViewBindings.findChildViewById(rootView, id);
      if (callingGroup == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.multi_person_icon;
      // As with the other lookups, the expected class comes from the variable's type, not from the
      // layout.
      MultiPersonIconView multiPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiPersonIcon == null) {
        break missingId;
      }

      id = R.id.participants_recycler_view;
      RecyclerView participantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two FrameLayout values, root and
      // calling group, would still compile if swapped.
      return new FragmentVideoRoundtableRendererBinding((FrameLayout) rootView, callingGroup, flexbox, multiPersonIcon, participantsRecyclerView);
    }
    // Lookups run in field order, so a tree missing both flexbox and the participants list reports
    // only flexbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
