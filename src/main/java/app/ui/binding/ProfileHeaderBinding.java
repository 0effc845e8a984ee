/*
 * Binds a ConstraintLayout header with a round avatar image, a leading Space, a Guideline, a
 * FrameLayout content area, three text views and a bottom Space. inflate builds
 * LayoutResources.profileHeader and passes the result to bind; bind checks the children in that
 * order through nested null tests and only then casts the root and builds the binding, so an
 * instance never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat3.LayoutResources;
import app.chat3.ViewIds;

public final class ProfileHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as CircleImageView, so a plain ImageView under ViewIds.avatar makes bind throw
     * ClassCastException instead of the missing-view error.
     */
    public final CircleImageView avatar;

    public final Space leadingSpace;

    public final Guideline guide;

    public final FrameLayout content;

    public final TextView nameText;

    public final TextView subtitleText;

    public final TextView detailText;

    /**
     * Bound from ViewIds.trailingSpace, the id LoaderPanelBinding and SpaceTextBinding store as
     * trailingSpace.
     */
    public final Space bottomSpace;

    private ProfileHeaderBinding(ConstraintLayout rootView, CircleImageView avatar,
            Space leadingSpace, Guideline guide, FrameLayout content, TextView nameText,
            TextView subtitleText, TextView detailText, Space bottomSpace) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.leadingSpace = leadingSpace;
        this.guide = guide;
        this.content = content;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because inflating with
        // attachToRoot true would return parent rather than the header, and bind must receive the
        // header.
        View root = inflater.inflate(LayoutResources.profileHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileHeaderBinding bind(View rootView) {
        // When bind throws, id names the first child not found; e.g. if avatar through nameText
        // exist but ViewIds.subtitleText does not, the message ends with that id's resource name.
        int id;
        id = ViewIds.avatar;
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.leadingSpace;
            Space leadingSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (leadingSpace != null) {
                id = ViewIds.guide;
                Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guide != null) {
                    id = ViewIds.content;
                    FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (content != null) {
                        id = ViewIds.nameText;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameText != null) {
                            id = ViewIds.subtitleText;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = ViewIds.detailText;
                                TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (detailText != null) {
                                    id = ViewIds.trailingSpace;
                                    Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (bottomSpace != null) {
                                        // Eight lookups mean eight levels of nesting; adding a
                                        // required child means adding another level and
                                        // constructor argument, with id assigned right before its
                                        // lookup so failures still report the right view.
                                        return new ProfileHeaderBinding((ConstraintLayout) rootView, avatar,
                                                leadingSpace, guide, content, nameText, subtitleText,
                                                detailText, bottomSpace);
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
