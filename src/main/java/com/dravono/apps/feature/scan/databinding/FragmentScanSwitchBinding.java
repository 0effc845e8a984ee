/*
 * Binds the scan switch layout's FrameLayout root, its button, two FrameLayouts (content and
 * placeholder), the tab row and the included toolbar to typed fields. inflate creates the tree and
 * passes it to bind. bind checks the five ids in order and throws on the first one that is absent.
 * The toolbar include is then wrapped in the nested ToolbarBinding, which reaches its
 * MaterialToolbar with a plain findViewById. All fields are final and set once.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_scan_switch: the views its callers read.
 */
public final class FragmentScanSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentScanSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button,
      @NonNull FrameLayout content,
      @NonNull FrameLayout placeholder,
      @NonNull TabLayout tabs,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.placeholder = placeholder;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true: the parent only supplies layout
    // params, and the root is added by hand so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_scan_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its id in id; a break jumps to the throw below with that id, and only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.button;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // these views may sit at any depth under the root.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View, with no type check on the include's root; ToolbarBinding wraps it
      // as is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentScanSwitchBinding((FrameLayout) rootView, button, content, placeholder, tabs, new ToolbarBinding(toolbar));
    }
    // The message carries the resource name of the first id not found, not only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included toolbar (toolbar): the toolbar it holds (toolbar_view). */
  public static final class ToolbarBinding {
    @NonNull public final View root;
    @NonNull public final MaterialToolbar toolbarView;

    ToolbarBinding(@NonNull View root) {
      this.root = root;
      // Searched from the include's root, so toolbar_view must be that root or one of its
      // descendants.
      this.toolbarView = root.findViewById(R.id.toolbar_view);
    }
  }
}
