/*
 * Binds a ConstraintLayout holding a TextView between two Space views. inflate builds
 * LayoutResources.spaceText and then calls bind, which looks up leadingSpace, text and
 * trailingSpace in that order and throws NullPointerException naming the first id not found; the
 * root is cast to ConstraintLayout only once all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class SpaceTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Space leadingSpace;

    public final TextView text;

    public final Space trailingSpace;

    private SpaceTextBinding(ConstraintLayout rootView, Space leadingSpace, TextView text,
            Space trailingSpace) {
        this.rootView = rootView;
        this.leadingSpace = leadingSpace;
        this.text = text;
        this.trailingSpace = trailingSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpaceTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind gets the text row itself; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(LayoutResources.spaceText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpaceTextBinding bind(View rootView) {
        int id;
        // This binding shares the ViewIds.leadingSpace and ViewIds.trailingSpace ids with
        // LoaderPanelBinding and ProfileHeaderBinding.
        id = ViewIds.leadingSpace;
        Space leadingSpace = (Space) ViewBindings.findChildViewById(rootView, id);
        if (leadingSpace != null) {
            id = ViewIds.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                id = ViewIds.trailingSpace;
                Space trailingSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                if (trailingSpace != null) {
                    return new SpaceTextBinding((ConstraintLayout) rootView, leadingSpace, text,
                            trailingSpace);
                }
            }
        }
        // With leadingSpace present but no text view, id is ViewIds.text here and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
