/*
 * Binds the request_item layout, whose only exposed child is an included layout with id
 * item_request_included, bound by ConnectionRequestBinding. inflate inflates the layout and calls
 * bind. bind casts the root to FrameLayout, and the constructor finds the included view with
 * Views.require.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of layout request_item: the views its callers read.
 */
public final class RequestItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ConnectionRequestBinding itemRequestIncluded;

  private RequestItemBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    // Views.require throws a NullPointerException naming item_request_included if that view is
    // absent, before ConnectionRequestBinding.bind is reached.
    this.itemRequestIncluded = ConnectionRequestBinding.bind(Views.require(rootView, R.id.item_request_included));
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestItemBinding bind(@NonNull View rootView) {
    return new RequestItemBinding((android.widget.FrameLayout) rootView);
  }
}
