/*
 * Binds a FrameLayout root holding one required TextView, looked up under ViewIds.label and
 * exposed as label. inflate builds LayoutResources.frameText and hands the result to bind, which
 * throws NullPointerException naming the id if the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class FrameTextBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView label;

    private FrameTextBinding(FrameLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.frameText, parent, false);
        // With attachToParent true the root is appended to parent as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameTextBinding bind(View rootView) {
        int id;
        id = ViewIds.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a FrameLayout fails here with ClassCastException, after the child
        // lookup has already passed.
        return new FrameTextBinding((FrameLayout) rootView, label);
    }
}
