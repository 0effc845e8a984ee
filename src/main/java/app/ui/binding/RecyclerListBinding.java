/*
 * Wraps a layout whose root is a RecyclerView with nothing inside it to look up, so list and
 * getRoot() return the one view. inflate builds LayoutResources.recyclerList and delegates to
 * bind, which rejects a null root by name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.chat3.LayoutResources;

public final class RecyclerListBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView list;

    private RecyclerListBinding(RecyclerView rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView root = (RecyclerView) rootView;
        return new RecyclerListBinding(root, root);
    }
}
