/*
 * Inflates or binds a ConstraintLayout whose only bound child is an included tile, which is bound
 * with ItemVideoStreamBinding so callers reach its views through itemVideoStreamIncluded. inflate
 * builds the view from LayoutResources.containerCard and then hands it to bind, so both paths
 * share one validation step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class ContainerCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ItemVideoStreamBinding itemVideoStreamIncluded;

    private ContainerCardBinding(ConstraintLayout rootView, ItemVideoStreamBinding itemVideoStreamIncluded) {
        this.rootView = rootView;
        this.itemVideoStreamIncluded = itemVideoStreamIncluded;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContainerCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view, so bind receives the card root itself; adding is
        // left to the next step.
        View root = inflater.inflate(LayoutResources.containerCard, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException after inflation has already run.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The included tile is found by its id and then passed to ItemVideoStreamBinding.bind. Any view
     * missing inside it throws from there with that view's id; the root must be a ConstraintLayout.
     */
    public static ContainerCardBinding bind(View rootView) {
        int id;
        // This id is read from R.id directly rather than from ViewIds, unlike the other lookups in
        // these bindings.
        id = com.dravono.apps.R.id.item_video_stream_included;
        View card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ItemVideoStreamBinding cardBinding = ItemVideoStreamBinding.bind(card);

        return new ContainerCardBinding((ConstraintLayout) rootView, cardBinding);
    }
}
