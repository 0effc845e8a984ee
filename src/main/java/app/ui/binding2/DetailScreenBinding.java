/*
 * Collects the sixteen named children of a ConstraintLayout screen layout into final public
 * fields: images, two ComposeViews, two NonTouchableRecyclerViews, text views, two LinearLayout
 * panels, a plain divider View, a ButtonUnderlined and a TimeProgressView. inflate creates the
 * tree from LayoutIdentifiers.detailScreen and calls bind, and bind can also be called on a tree
 * inflated elsewhere. Every child is required: bind looks them up one at a time in declaration
 * order and stops at the first one missing, throwing a NullPointerException that names that
 * resource. A binding object therefore exists only when all sixteen were found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;
import com.dravono.apps.core.ui.widget.TimeProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only references to existing views and creates none itself; its fields are final, so each
 * newly inflated tree needs its own binding.
 */
public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ComposeView headerCompose;

    @NonNull
    public final NonTouchableRecyclerView listPrimary;

    @NonNull
    public final NonTouchableRecyclerView listSecondary;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final View divider;

    @NonNull
    public final ComposeView footerCompose;

    @NonNull
    public final ButtonUnderlined actionButton;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TimeProgressView progressView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    /**
     * Private, so instances come only from bind; the arguments are stored in the order bind finds
     * them.
     */
    private DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull ComposeView headerCompose, @NonNull NonTouchableRecyclerView listPrimary, @NonNull NonTouchableRecyclerView listSecondary, @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull View divider, @NonNull ComposeView footerCompose, @NonNull ButtonUnderlined actionButton, @NonNull ImageView badgeImage, @NonNull TimeProgressView progressView, @NonNull TextView timeText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.headerCompose = headerCompose;
        this.listPrimary = listPrimary;
        this.listSecondary = listSecondary;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
        this.footerCompose = footerCompose;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.progressView = progressView;
        this.timeText = timeText;
        this.dateText = dateText;
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a break exits the labelled block it holds
        // the id of the view that was not found. For example, if the first ten lookups succeed and
        // R.id.footerCompose has no match, control jumps straight to the error code with id equal
        // to R.id.footerCompose, and the remaining five lookups never run.
        int id;
        missingId: {
            id = R.id.avatarImage;
            // ViewBindings.findChildViewById searches the views under the root, not the root
            // itself, and returns null when nothing matches; the check below turns that null into
            // a break.
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.headerCompose;
            ComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
            if (headerCompose == null) {
                break missingId;
            }

            id = R.id.listPrimary;
            NonTouchableRecyclerView listPrimary = ViewBindings.findChildViewById(rootView, id);
            if (listPrimary == null) {
                break missingId;
            }

            id = R.id.listSecondary;
            NonTouchableRecyclerView listSecondary = ViewBindings.findChildViewById(rootView, id);
            if (listSecondary == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.leftPanel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.rightPanel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            // The divider is held as a plain View, so a view of any type with this id satisfies
            // the lookup.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.footerCompose;
            ComposeView footerCompose = ViewBindings.findChildViewById(rootView, id);
            if (footerCompose == null) {
                break missingId;
            }

            // The actionButton field is filled from R.id.detailActionButton.
            id = R.id.detailActionButton;
            ButtonUnderlined actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.progressView;
            TimeProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all sixteen lookups succeed, so a
            // root of another type throws ClassCastException here rather than the missing-view
            // error.
            return new DetailScreenBinding((ConstraintLayout) rootView, avatarImage, headerCompose,
                    listPrimary, listSecondary, logoImage, titleText, subtitleText, leftPanel,
                    rightPanel, divider, footerCompose, actionButton, badgeImage, progressView,
                    timeText, dateText);
        }
        // getResourceName returns the full name in package:type/entry form, so the message
        // identifies the exact resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but with a parent supplied lets the parent shape the
        // layout params. When attachToParent is true, the view is then added by addView, which
        // needs parent to be non-null.
        View root = inflater.inflate(LayoutIdentifiers.detailScreen, parent, false);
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
