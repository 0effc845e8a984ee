/*
 * Binds a ConstraintLayout panel of eight required children: Space views at both ends, a badge, a
 * Guideline, a loader widget, a FrameLayout content area and two text views. inflate builds
 * LayoutResources.loaderPanel and then defers to bind, which finds each child in order through
 * nested null checks and builds the binding only when all eight are present. The id local tracks
 * the current lookup so the single throw after the nesting names the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.DravonoLoader;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class LoaderPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Space leadingSpace;

    /**
     * Cast to AppCompatTextView, so the view under ViewIds.badge must be that class or a subclass,
     * or bind throws ClassCastException.
     */
    public final AppCompatTextView badge;

    /**
     * A Guideline is a view in the hierarchy, so it is found by id like any other child.
     */
    public final Guideline guide;

    public final DravonoLoader loader;

    public final FrameLayout content;

    /**
     * Bound from ViewIds.nameText; secondText comes from ViewIds.detailText, the same ids
     * ProfileHeaderBinding uses for its name and detail text.
     */
    public final TextView firstText;

    public final TextView secondText;

    public final Space trailingSpace;

    private LoaderPanelBinding(ConstraintLayout rootView, Space leadingSpace,
            AppCompatTextView badge, Guideline guide, DravonoLoader loader, FrameLayout content,
            TextView firstText, TextView secondText, Space trailingSpace) {
        this.rootView = rootView;
        this.leadingSpace = leadingSpace;
        this.badge = badge;
        this.guide = guide;
        this.loader = loader;
        this.content = content;
        this.firstText = firstText;
        this.secondText = secondText;
        this.trailingSpace = trailingSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoaderPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params at this point; the view joins parent
        // solely through the addView call below, so with attachToParent false the caller still has
        // to add getRoot() somewhere.
        View root = inflater.inflate(LayoutResources.loaderPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoaderPanelBinding bind(View rootView) {
        // id is reassigned before every lookup, so a miss at, say, the fifth lookup leaves it at
        // ViewIds.content and the message reports that id.
        int id;
        id = ViewIds.leadingSpace;
        Space leadingSpace = (Space) ViewBindings.findChildViewById(rootView, id);
        if (leadingSpace != null) {
            id = ViewIds.badge;
            AppCompatTextView badge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = ViewIds.guide;
                Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guide != null) {
                    id = ViewIds.loader;
                    DravonoLoader loader = (DravonoLoader) ViewBindings.findChildViewById(rootView, id);
                    if (loader != null) {
                        id = ViewIds.content;
                        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (content != null) {
                            id = ViewIds.nameText;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (firstText != null) {
                                id = ViewIds.detailText;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (secondText != null) {
                                    id = ViewIds.trailingSpace;
                                    Space trailingSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (trailingSpace != null) {
                                        // The root is cast only here, after every child is found,
                                        // so a missing child is reported before a wrong root type.
                                        return new LoaderPanelBinding((ConstraintLayout) rootView,
                                                leadingSpace, badge, guide, loader, content, firstText,
                                                secondText, trailingSpace);
                                    }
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
