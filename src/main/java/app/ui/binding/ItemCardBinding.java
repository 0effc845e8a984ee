/*
 * Binds an existing ConstraintLayout item row, exposing the root a second time as container
 * together with five required children: image, title, subtitle, divider and a nested CardView.
 * There is no inflate method, so callers inflate the row themselves before calling bind; lookups
 * run in field order and the first missing one is reported by name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.ViewIds;

public final class ItemCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    public final View divider;

    public final CardView card;

    private ItemCardBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView image,
            TextView title, TextView subtitle, View divider, CardView card) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.card = card;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardBinding bind(View rootView) {
        int id;
        // container is the root itself, so getRoot() and container return the same object; because
        // this cast runs before any lookup, a root of the wrong type throws ClassCastException
        // even when all children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        id = ViewIds.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = ViewIds.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ViewIds.card;
                        // card must be a CardView; a view of another type under ViewIds.card
                        // throws ClassCastException rather than the missing-view error.
                        CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (card != null) {
                            return new ItemCardBinding((ConstraintLayout) rootView, container, image,
                                    title, subtitle, divider, card);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
