/*
 * Wraps a layout whose only view is its TextView root. bind checks the root for null and casts it,
 * and inflate builds single_text and binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding2 implements ViewBinding {
  private final TextView rootView;

  public final TextView labelText;

  private SingleTextBinding2(TextView rootView, TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SingleTextBinding2 bind(View rootView) {
    // This is the only check bind makes, since there are no child lookups. Without it, a null root
    // would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelText is the root itself, so both fields refer to one object. A root that is not a
    // TextView throws ClassCastException here.
    TextView labelText = (TextView) rootView;

    return new SingleTextBinding2((TextView) rootView, labelText);
  }

  public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
