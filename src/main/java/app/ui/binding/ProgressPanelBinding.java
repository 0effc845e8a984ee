/*
 * Binds a ConstraintLayout progress panel made of an overlay view, a title, a ProgressBar, a
 * subtitle and an icon. inflate builds LayoutResources.progressPanel and defers to bind, which
 * requires all five children and reports the first one missing by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class ProgressPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so any view type under ViewIds.overlay is accepted without a cast.
     */
    public final View overlay;

    /**
     * Bound from ViewIds.progressTitle, and subtitle from ViewIds.progressSubtitle, not the title
     * and subtitle ids used by ItemCardBinding.
     */
    public final TextView title;

    public final ProgressBar progress;

    public final TextView subtitle;

    public final ImageView icon;

    private ProgressPanelBinding(ConstraintLayout rootView, View overlay, TextView title,
            ProgressBar progress, TextView subtitle, ImageView icon) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.progressPanel, parent, false);
        // attachToParent with a null parent fails here with NullPointerException, after inflation
        // has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressPanelBinding bind(View rootView) {
        int id;
        id = ViewIds.overlay;
        View overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay != null) {
            id = ViewIds.progressTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = ViewIds.progressSubtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = ViewIds.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            return new ProgressPanelBinding((ConstraintLayout) rootView, overlay, title,
                                    progress, subtitle, icon);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; id is the one from the failed step, e.g.
        // ViewIds.progress when overlay and title exist but the ProgressBar does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
