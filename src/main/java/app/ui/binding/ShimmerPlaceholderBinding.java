/*
 * Binds a FrameLayout placeholder screen: four placeholder views, an included block wrapped in a
 * SimpleViewBinding, a shimmer layout and a text label. inflate builds
 * LayoutResources.shimmerPlaceholder and hands it to bind, which looks the children up in order
 * and stops at the first missing one. The included block is bound as soon as it is found, before
 * the shimmer and label lookups run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;
import app.ui.binding2.SimpleViewBinding;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final View topPlaceholder;

    /**
     * Bound from ViewIds.middleText, the id CardTextBinding reads as its text; here it is kept as
     * a plain View.
     */
    public final View middlePlaceholder;

    public final View bottomPlaceholder;

    public final View footerPlaceholder;

    /**
     * Result of SimpleViewBinding.bind on the view found under ViewIds.backgroundView.
     */
    public final SimpleViewBinding includedContent;

    public final ShimmerFrameLayout shimmer;

    /**
     * Bound from ViewIds.shimmerLabel and typed as TextView, unlike the placeholders above.
     */
    public final TextView label;

    private ShimmerPlaceholderBinding(FrameLayout rootView, View topPlaceholder,
            View middlePlaceholder, View bottomPlaceholder, View footerPlaceholder,
            SimpleViewBinding includedContent, ShimmerFrameLayout shimmer, TextView label) {
        this.rootView = rootView;
        this.topPlaceholder = topPlaceholder;
        this.middlePlaceholder = middlePlaceholder;
        this.bottomPlaceholder = bottomPlaceholder;
        this.footerPlaceholder = footerPlaceholder;
        this.includedContent = includedContent;
        this.shimmer = shimmer;
        this.label = label;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.shimmerPlaceholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShimmerPlaceholderBinding bind(View rootView) {
        int id;
        // After a null lookup id keeps that step's value; e.g. with all four placeholders present
        // but no view under ViewIds.backgroundView, the error names backgroundView.
        id = ViewIds.topPlaceholder;
        View topPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (topPlaceholder != null) {
            id = ViewIds.middleText;
            View middlePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (middlePlaceholder != null) {
                id = ViewIds.subtitle;
                View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
                if (bottomPlaceholder != null) {
                    id = ViewIds.footer;
                    View footerPlaceholder = ViewBindings.findChildViewById(rootView, id);
                    if (footerPlaceholder != null) {
                        id = ViewIds.backgroundView;
                        // Only this view's presence is checked in this method; its contents are
                        // left to SimpleViewBinding.bind.
                        View included = ViewBindings.findChildViewById(rootView, id);
                        if (included != null) {
                            // Runs before the shimmer lookup, so the included block is bound even
                            // when bind later throws for a missing shimmer or label; that partial
                            // result is then discarded.
                            SimpleViewBinding includedContent = SimpleViewBinding.bind(included);
                            id = ViewIds.shimmer;
                            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (shimmer != null) {
                                id = ViewIds.shimmerLabel;
                                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (label != null) {
                                    return new ShimmerPlaceholderBinding((FrameLayout) rootView,
                                            topPlaceholder, middlePlaceholder, bottomPlaceholder,
                                            footerPlaceholder, includedContent, shimmer, label);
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
