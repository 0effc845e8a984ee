/*
 * Binds the fragment_group_chat_details tree, whose root is a LinearLayout, to its name text,
 * scroll container, leave button, participants list and an included app bar. Both inflate
 * overloads end in bind, which finds the children in order and wraps the toolbar_layout view in an
 * IncludeAppBarBinding. It builds the binding only when every lookup succeeds. A missing view, at
 * either level, ends in a NullPointerException naming its id.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_group_chat_details: the views its callers read.
 */
public final class FragmentGroupChatDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatNameText;

  @NonNull
  public final NestedScrollView groupChatDetailsNestedScrollView;

  @NonNull
  public final MaterialButton leaveChatButton;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  /**
   * Not a view but the include's binding; its four toolbar fields all point at the same
   * IncludeToolbarBinding.
   */
  @NonNull
  public final IncludeAppBarBinding toolbarLayout;

  private FragmentGroupChatDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatNameText,
      @NonNull NestedScrollView groupChatDetailsNestedScrollView,
      @NonNull MaterialButton leaveChatButton,
      @NonNull RecyclerView participantsRecyclerView,
      @NonNull IncludeAppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.chatNameText = chatNameText;
    this.groupChatDetailsNestedScrollView = groupChatDetailsNestedScrollView;
    this.leaveChatButton = leaveChatButton;
    this.participantsRecyclerView = participantsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so bind receives the LinearLayout root. Attaching, if
    // asked, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the five lookups below breaks out with id left on that lookup's id.
    missingId: {
      id = R.id.chat_name_text;
      TextView chatNameText = ViewBindings.findChildViewById(rootView, id);
      if (chatNameText == null) {
        break missingId;
      }

      id = R.id.group_chat_details_nested_scroll_view;
      NestedScrollView groupChatDetailsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatDetailsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.leave_chat_button;
      MaterialButton leaveChatButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveChatButton == null) {
        break missingId;
      }

      id = R.id.participants_recycler_view;
      RecyclerView participantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // IncludeAppBarBinding.bind casts this view to AppBarLayout and looks up toolbar_view inside
      // it, throwing its own NullPointerException. So an include lacking its toolbar reports
      // toolbar_view, not toolbar_layout, and an include that is not an AppBarLayout fails the
      // cast.
      IncludeAppBarBinding toolbarLayout = IncludeAppBarBinding.bind(toolbarLayoutView);

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentGroupChatDetailsBinding((LinearLayout) rootView, chatNameText, groupChatDetailsNestedScrollView, leaveChatButton, participantsRecyclerView, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
