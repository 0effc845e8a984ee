/*
 * Binds layout event_prompt: a FrameLayout root, the join prompt card, and a nested content
 * binding that EventPromptContentBinding.bind builds from the view with id content. The class is
 * open and its constructor protected, so FragmentEventBinding can pass its own root, prompt
 * content and card up. That lets a fragment binding be handed wherever an EventPromptBinding is
 * expected.
 */
package com.dravono.apps.feature.community.databinding;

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
 * View binding of layout event_prompt: the views its callers read. The event home's own binding
 * extends it (the prompt binder is handed the fragment's binding).
 */
public class EventPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventPromptContentBinding content;

  @NonNull
  public final FrameLayout joinEventPromptCard;

  /**
   * Protected rather than private so a subclass can supply the three views; outside code still
   * creates instances only through bind or inflate.
   */
  protected EventPromptBinding(@NonNull FrameLayout rootView,
      @NonNull EventPromptContentBinding content,
      @NonNull FrameLayout joinEventPromptCard) {
    this.rootView = rootView;
    this.content = content;
    this.joinEventPromptCard = joinEventPromptCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout itself; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.event_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // The content view is found as a plain View, because the nested binding does its own cast to
      // LinearLayout; a missing view breaks here, before that cast.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested binding is built before the card is checked, so a layout without
      // join_event_prompt_card still runs the nested bind and then fails on the card.
      EventPromptContentBinding content = EventPromptContentBinding.bind(contentView);

      id = R.id.join_event_prompt_card;
      FrameLayout joinEventPromptCard = ViewBindings.findChildViewById(rootView, id);
      if (joinEventPromptCard == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new EventPromptBinding((FrameLayout) rootView, content, joinEventPromptCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
