/*
 * Wraps a layout that is a single LinearLayout with no bound children, so bind needs no lookups
 * and the same view serves as both root and layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.chat3.LayoutResources;

public final class LinearRootBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layout;

    private LinearRootBinding(LinearLayout rootView, LinearLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.linearRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearRootBinding bind(View rootView) {
        // Checked explicitly because no child lookup runs here that would fail on a null root; the
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout root = (LinearLayout) rootView;
        // Both fields hold this one view, so changes made through layout show up on getRoot() too.
        return new LinearRootBinding(root, root);
    }
}
