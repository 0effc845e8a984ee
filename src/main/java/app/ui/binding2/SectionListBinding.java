/*
 * Binds a LinearLayout root to a title TextView, a RecyclerView and a ButtonUnderlined. inflate
 * creates the tree from LayoutIdentifiers.sectionList and calls bind. bind finds each child in the
 * order title, list, button and returns a binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class SectionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ButtonUnderlined actionButton;

    private SectionListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull RecyclerView recyclerView, @NonNull ButtonUnderlined actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static SectionListBinding bind(@NonNull View rootView) {
        // Because id is written before each lookup, a break leaves it at the failing id; with the
        // title present and the list absent, the message names R.id.sectionRecyclerView and the
        // button is never looked up.
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The list field is filled from R.id.sectionRecyclerView rather than
            // R.id.recyclerView.
            id = R.id.sectionRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.actionButton;
            ButtonUnderlined actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The LinearLayout cast comes after every lookup has succeeded and throws
            // ClassCastException for any other root type.
            return new SectionListBinding((LinearLayout) rootView, titleView, recyclerView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdentifiers.sectionList, parent, false);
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
