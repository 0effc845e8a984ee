/*
 * Binds a layout that has no named children. inflate builds LayoutIdentifiers.empty_view, and bind
 * stores the root, of any View type, both as the root and as view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
  private final View rootView;

  public final View view;

  private EmptyViewBinding(View rootView, View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIdentifiers.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast and no lookup, so any non-null view binds successfully.
    View view = rootView;
    return new EmptyViewBinding(rootView, view);
  }
}
