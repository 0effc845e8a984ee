/*
 * Binds a LinearLayout root to its title TextView, its RecyclerView and its ButtonUnderlined,
 * taken from a view tree that inflate creates or a caller passes in. inflate creates the tree from
 * LayoutIdentifiers.actionListRow, optionally adds it to a parent and then calls bind. bind looks
 * the three children up in a fixed order and stores them as final fields; getRoot returns the root
 * bind received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ButtonUnderlined actionButton;

    private ActionListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull RecyclerView recyclerView, @NonNull ButtonUnderlined actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ActionListRowBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so a break leaves it holding the id that failed: if the
        // title is found but the list is not, it equals R.id.recyclerView and the error names that
        // resource.
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The button field is filled from R.id.rowActionButton, not from an id matching the
            // field name.
            id = R.id.rowActionButton;
            ButtonUnderlined actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast only once every child is found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActionListRowBinding((LinearLayout) rootView, titleView, recyclerView,
                    actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActionListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdentifiers.actionListRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
