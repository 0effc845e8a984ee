/*
 * Binds the fragment_program_playlist layout. Its CoordinatorLayout root holds a content
 * FrameLayout, a loader ProgressBar, a retry MaterialButton and two included layouts, playlist and
 * shimmer, which are kept as their own bindings. Both inflate overloads lead to bind, which looks
 * up the five views by id in order and throws a NullPointerException naming the first missing one,
 * so a returned binding never holds a null field.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;
import uibinding.ShimmerBinding;

/**
 * View binding of layout fragment_program_playlist: the views its callers read.
 */
public final class FragmentProgramPlaylistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PlaylistBinding playlist;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ShimmerBinding shimmer;

  private FragmentProgramPlaylistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout content,
      @NonNull ProgressBar loader,
      @NonNull PlaylistBinding playlist,
      @NonNull MaterialButton retryButton,
      @NonNull ShimmerBinding shimmer) {
    this.rootView = rootView;
    this.content = content;
    this.loader = loader;
    this.playlist = playlist;
    this.retryButton = retryButton;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; when attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_program_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramPlaylistBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the labelled block it holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.playlist;
      // The include is found as a plain View by the id playlist and then wrapped by
      // PlaylistBinding.bind; only the binding is kept.
      View playlistView = ViewBindings.findChildViewById(rootView, id);
      if (playlistView == null) {
        break missingId;
      }
      PlaylistBinding playlist = PlaylistBinding.bind(playlistView);

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Same as playlist: the shimmer include is found as a View, then wrapped by
      // ShimmerBinding.bind.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);

      // The root is cast to CoordinatorLayout here and throws ClassCastException if the given view
      // is another type.
      return new FragmentProgramPlaylistBinding((CoordinatorLayout) rootView, content, loader, playlist, retryButton, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
