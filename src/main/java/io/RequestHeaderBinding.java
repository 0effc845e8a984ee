/*
 * Binds an included request header by its separator view. It has no inflate, so it only wraps a
 * root found elsewhere, as MeetingRequestBinding does with its item_header view.
 */
package io;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout request_header: the header of a request row, its separator.
 */
public final class RequestHeaderBinding implements ViewBinding {
  /**
   * Kept as plain View, so the header's root may be any view type and no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator;

  private RequestHeaderBinding(@NonNull View rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestHeaderBinding bind(@NonNull View rootView) {
    // The only required child; its absence throws a NullPointerException naming the separator id.
    View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
    if (separator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.separator));
    }
    return new RequestHeaderBinding(rootView, separator);
  }
}
