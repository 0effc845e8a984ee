/*
 * Binds layout fragment_event: a FrameLayout root with a content container, the join prompt and
 * its card, a RecyclerView, a SwipeRefreshLayout and two Compose hosts. The class extends
 * EventPromptBinding, and its constructor passes the root, prompt content and card to the parent.
 * That lets the same binding be used where an event prompt binding is expected. bind checks seven
 * ids in order, wrapping the join prompt view in an EventPromptContentBinding along the way, and
 * throws on the first one missing.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import com.dravono.apps.feature.community.event.details.pagebuilder.HomePageWebViewComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_event: the views its callers read.
 */
public final class FragmentEventBinding extends EventPromptBinding implements ViewBinding {
  /**
   * This private field shadows the parent's private rootView; both hold the same FrameLayout,
   * since the constructor passes it to super and stores it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * joinEventPrompt and the inherited content field are the same binding object, because the
   * constructor hands it to super as content.
   */
  @NonNull
  public final EventPromptContentBinding joinEventPrompt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ComposeView toolbarComposeView;

  @NonNull
  public final HomePageWebViewComposeView webHomePageComposeView;

  private FragmentEventBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer,
      @NonNull EventPromptContentBinding joinEventPrompt,
      @NonNull FrameLayout joinEventPromptCard,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ComposeView toolbarComposeView,
      @NonNull HomePageWebViewComposeView webHomePageComposeView) {
    // The parent constructor runs first, so the inherited content and joinEventPromptCard are set
    // before this class's own fields.
    super(rootView, joinEventPrompt, joinEventPromptCard);
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.joinEventPrompt = joinEventPrompt;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarComposeView = toolbarComposeView;
    this.webHomePageComposeView = webHomePageComposeView;
  }

  /**
   * Returns this class's rootView, the same object the parent's getRoot returns.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the event layout's own root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Here the prompt is found by join_event_prompt, not by the content id the parent's own bind
      // uses.
      id = R.id.join_event_prompt;
      View joinEventPromptView = ViewBindings.findChildViewById(rootView, id);
      if (joinEventPromptView == null) {
        break missingId;
      }
      // The nested bind casts the prompt view to LinearLayout and runs before the card lookup, so
      // a wrong prompt root type fails here before any later id is checked.
      EventPromptContentBinding joinEventPrompt = EventPromptContentBinding.bind(joinEventPromptView);

      id = R.id.join_event_prompt_card;
      FrameLayout joinEventPromptCard = ViewBindings.findChildViewById(rootView, id);
      if (joinEventPromptCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_compose_view;
      ComposeView toolbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComposeView == null) {
        break missingId;
      }

      id = R.id.web_home_page_compose_view;
      HomePageWebViewComposeView webHomePageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (webHomePageComposeView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentEventBinding((FrameLayout) rootView, contentContainer, joinEventPrompt, joinEventPromptCard, recyclerView, swipeRefresh, toolbarComposeView, webHomePageComposeView);
    }
    // id names the first missing view in lookup order; for example, with only
    // web_home_page_compose_view absent, every earlier lookup succeeds and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
