/*
 * Wraps an inflated card_item layout whose root is a CardView, and exposes the included meeting
 * request as a nested MeetingRequestBinding. inflate builds the view tree and passes its root to
 * bind, which casts the root and lets the constructor resolve the included child.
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
 * View binding of layout card_item: the views its callers read.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final MeetingRequestBinding itemRequestIncluded;

  private CardItemBinding(@NonNull androidx.cardview.widget.CardView rootView) {
    this.rootView = rootView;
    // The included child is resolved here, once, when the binding is built, so every later read of
    // itemRequestIncluded reuses this object.
    this.itemRequestIncluded = MeetingRequestBinding.bind(Views.require(rootView, R.id.item_request_included));
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    return new CardItemBinding((androidx.cardview.widget.CardView) rootView);
  }
}
