/*
 * Binds a ConstraintLayout root to its title TextView, an ImageView and a RecyclerView, each of
 * which is required. inflate creates the tree from LayoutIdentifiers.iconList, attaches it to the
 * parent only when attachToParent is true, and passes the root to bind. bind finds the children in
 * the order title, icon, list, and the first one missing stops the search with a
 * NullPointerException naming its resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    private IconListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull ImageView iconImage, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static IconListBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so the error message after the labelled block
        // always names the lookup that failed; with the title and icon present but no list, it
        // names R.id.recyclerView.
        int id;
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the ConstraintLayout cast is unchecked,
            // so any other root type throws ClassCastException.
            return new IconListBinding((ConstraintLayout) rootView, titleView, iconImage,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IconListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdentifiers.iconList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
