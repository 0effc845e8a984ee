/*
 * Gives typed access to the eight required child views of a ConstraintLayout panel, either
 * inflating LayoutResources.detailPanel first or binding a view the caller already has. bind looks
 * the children up one by one in a fixed order through nested null checks, keeping the id of the
 * current lookup in one local so a single throw at the end can name whichever view was missing
 * first. Only after every lookup succeeds is the root cast and the binding built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class DetailPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Bound from ViewIds.header; subtitle below comes from ViewIds.headerSubtitle.
     */
    public final TextView title;

    public final FrameLayout frame;

    public final TextView subtitle;

    public final TextView caption;

    /**
     * Bound from the view with id ViewIds.loader and held as a plain View, so any view type under
     * that id is accepted.
     */
    public final View divider;

    public final View background;

    public final Button button;

    /**
     * Bound from ViewIds.label, the same id CardCaptionBinding and FrameTextBinding read as their
     * text.
     */
    public final TextView badge;

    private DetailPanelBinding(ConstraintLayout rootView, TextView title, FrameLayout frame,
            TextView subtitle, TextView caption, View divider, View background, Button button,
            TextView badge) {
        this.rootView = rootView;
        this.title = title;
        this.frame = frame;
        this.subtitle = subtitle;
        this.caption = caption;
        this.divider = divider;
        this.background = background;
        this.button = button;
        this.badge = badge;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.detailPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailPanelBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup returns null the nesting falls
        // through with that id still set; for example, if header and frame are found but
        // headerSubtitle is not, the message names headerSubtitle.
        int id;
        id = ViewIds.header;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ViewIds.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
                id = ViewIds.headerSubtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = ViewIds.caption;
                    TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (caption != null) {
                        id = ViewIds.loader;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = ViewIds.backgroundView;
                            View background = ViewBindings.findChildViewById(rootView, id);
                            if (background != null) {
                                id = ViewIds.button;
                                Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (button != null) {
                                    id = ViewIds.label;
                                    TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (badge != null) {
                                        return new DetailPanelBinding((ConstraintLayout) rootView, title,
                                                frame, subtitle, caption, divider, background, button,
                                                badge);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
