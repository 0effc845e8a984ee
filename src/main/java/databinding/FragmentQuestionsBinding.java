/*
 * Binds the fragment_questions layout, exposing eight required children spread over list,
 * empty-state, loading and message-input areas, including two app-specific widget types. The
 * inflate overloads create the root and hand it to bind. bind looks up all eight IDs in a fixed
 * order, stops at the first one not found, and throws with that ID's resource name; the private
 * constructor only stores the looked-up views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText;

/**
 * View binding of layout fragment_questions: the views its callers read.
 */
public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the child with ID container, not the root; getRoot returns the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyGroup;

  @NonNull
  public final TextView emptyTitle;

  /**
   * An app widget type; the generic lookup result is cast to it on assignment, so a different
   * class under loader throws ClassCastException.
   */
  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Another app type; the view under text_message must be a MessageInputEditText or a subclass.
   */
  @NonNull
  public final MessageInputEditText textMessage;

  private FragmentQuestionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull FrameLayout emptyGroup,
      @NonNull TextView emptyTitle,
      @NonNull DravonoLoader loader,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView sendButton,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MessageInputEditText textMessage) {
    this.rootView = rootView;
    this.container = container;
    this.emptyGroup = emptyGroup;
    this.emptyTitle = emptyTitle;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.swipeRefresh = swipeRefresh;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and attaching below means layout params come from parent while attachment
    // follows the flag; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks here with id set to the view just sought, giving one error path for
    // all eight lookups.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_group;
      FrameLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_message;
      MessageInputEditText textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Runs only if all eight lookups succeed; the root cast requires a FrameLayout.
      return new FragmentQuestionsBinding((FrameLayout) rootView, container, emptyGroup, emptyTitle, loader, recyclerView, sendButton, swipeRefresh, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; for instance, with loader absent the message ends in
    // id/loader even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
