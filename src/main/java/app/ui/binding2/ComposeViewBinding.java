/*
 * Wraps a layout whose root is itself a ComposeView. inflate builds LayoutIdentifiers.compose_view
 * and hands the result to bind, which casts that root and stores the same object as both the root
 * and composeView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView composeView;

  private ComposeViewBinding(ComposeView rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ComposeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because false is passed. Attaching happens on
    // the next lines only when attachToParent is true, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(LayoutIdentifiers.compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComposeViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here. The two constructor
    // arguments below are the same object.
    ComposeView composeView = (ComposeView) rootView;
    return new ComposeViewBinding((ComposeView) rootView, composeView);
  }
}
