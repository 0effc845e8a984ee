/*
 * Binds a contact row layout rooted in a ConstraintLayout to typed fields for its title, subtitle
 * and value text, plus an avatar wrapped in SimpleViewBinding. inflate creates the tree without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind looks up
 * every required child before it builds the binding. If any child is absent, bind throws
 * NullPointerException naming that child's resource ID, so a returned binding has had every lookup
 * satisfied.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.ui.binding2.SimpleViewBinding;

public final class ContactRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final SimpleViewBinding avatar;

    @NonNull
    public final TextView valueView;

    private ContactRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull SimpleViewBinding avatar,
            @NonNull TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatar = avatar;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactRowBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a null result drops control out of the
        // nested ifs it still holds the ID that failed. For example, with title and subtitle
        // present but no avatar, id ends as ViewIds.avatar.
        int id;
        missingId:
        {
            id = ViewIds.title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ViewIds.subtitle;
                TextView subtitleView = ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    id = ViewIds.avatar;
                    View avatar = ViewBindings.findChildViewById(view, id);
                    if (avatar != null) {
                        SimpleViewBinding binding_avatar = SimpleViewBinding.bind(avatar);

                        id = ViewIds.value;
                        TextView valueView = ViewBindings.findChildViewById(view, id);
                        if (valueView != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a ConstraintLayout.
                            return new ContactRowBinding((ConstraintLayout) view, titleView,
                                    subtitleView, binding_avatar, valueView);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContactRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false lets the inflater use parent for layout params while
        // returning the row itself rather than parent. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.contactRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
