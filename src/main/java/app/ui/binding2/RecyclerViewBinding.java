/*
 * Binds a layout whose ConstraintLayout root holds one required RecyclerView. inflate builds
 * LayoutIdentifiers.recycler_view, and bind looks up recycler_view, throwing a
 * NullPointerException that names that id when it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView listView;

  private RecyclerViewBinding(ConstraintLayout rootView, RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below when asked, and a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(LayoutIdentifiers.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerViewBinding bind(View rootView) {
    int id;
    // The labelled block is used even for a single lookup. A break jumps to the error path with id
    // still set to recycler_view.
    missingId: {
      id = R2.recycler_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the list was
      // already found.
      return new RecyclerViewBinding((ConstraintLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
