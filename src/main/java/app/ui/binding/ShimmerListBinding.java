/*
 * Binds a FrameLayout loading skeleton of five placeholder views, a FrameLayout content area and a
 * shimmer layout. inflate builds LayoutResources.shimmerList and defers to bind, which walks seven
 * lookups in order through nested null checks and throws once, naming the first id not found. The
 * placeholders are held as plain View, so bind enforces only that they exist, not their type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class ShimmerListBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Bound from ViewIds.header; the placeholder fields reuse the ids DetailPanelBinding binds as
     * title, subtitle, background, button and badge, while content uses ViewIds.frame as its frame
     * does.
     */
    public final View topPlaceholder;

    public final FrameLayout content;

    public final View firstPlaceholder;

    public final View secondPlaceholder;

    /**
     * Besides content, the only child with a required type; the view under ViewIds.shimmer must be
     * a ShimmerFrameLayout or bind throws ClassCastException.
     */
    public final ShimmerFrameLayout shimmer;

    public final View thirdPlaceholder;

    public final View fourthPlaceholder;

    private ShimmerListBinding(FrameLayout rootView, View topPlaceholder, FrameLayout content,
            View firstPlaceholder, View secondPlaceholder, ShimmerFrameLayout shimmer,
            View thirdPlaceholder, View fourthPlaceholder) {
        this.rootView = rootView;
        this.topPlaceholder = topPlaceholder;
        this.content = content;
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
        this.shimmer = shimmer;
        this.thirdPlaceholder = thirdPlaceholder;
        this.fourthPlaceholder = fourthPlaceholder;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the skeleton root
        // itself, which bind then casts to FrameLayout.
        View root = inflater.inflate(LayoutResources.shimmerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerListBinding bind(View rootView) {
        // id moves through seven values; if the shimmer lookup is the first to return null, id is
        // ViewIds.shimmer when the nesting unwinds and the message names it.
        int id;
        id = ViewIds.header;
        View topPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (topPlaceholder != null) {
            id = ViewIds.frame;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = ViewIds.headerSubtitle;
                View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
                if (firstPlaceholder != null) {
                    id = ViewIds.backgroundView;
                    View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
                    if (secondPlaceholder != null) {
                        id = ViewIds.shimmer;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (shimmer != null) {
                            id = ViewIds.button;
                            View thirdPlaceholder = ViewBindings.findChildViewById(rootView, id);
                            if (thirdPlaceholder != null) {
                                id = ViewIds.label;
                                View fourthPlaceholder = ViewBindings.findChildViewById(rootView, id);
                                if (fourthPlaceholder != null) {
                                    return new ShimmerListBinding((FrameLayout) rootView, topPlaceholder,
                                            content, firstPlaceholder, secondPlaceholder, shimmer,
                                            thirdPlaceholder, fourthPlaceholder);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
