/*
 * Binds a profile header layout: a ConstraintLayout with a nested title row, name, company and
 * role texts, a photo image and an avatar. bind checks the children in the order header, name,
 * photo, company, role, avatar, converting the header and avatar into their own binding objects.
 * It returns a binding only after all six are found. A missing child ends in NullPointerException
 * naming its resource ID. inflate builds the detached tree, adds it to parent on request, and
 * passes the root to bind.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.ui.binding2.SimpleViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleRowBinding header;

    @NonNull
    public final TextView nameView;

    /**
     * photoView is a plain ImageView, while avatar holds the SimpleViewBinding wrapper, not the
     * avatar view itself.
     */
    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView companyView;

    @NonNull
    public final TextView roleView;

    @NonNull
    public final SimpleViewBinding avatar;

    private ProfileHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitleRowBinding header,
            @NonNull TextView nameView,
            @NonNull ImageView photoView,
            @NonNull TextView companyView,
            @NonNull TextView roleView,
            @NonNull SimpleViewBinding avatar) {
        this.rootView = rootView;
        this.header = header;
        this.nameView = nameView;
        this.photoView = photoView;
        this.companyView = companyView;
        this.roleView = roleView;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, and any null result skips the remaining nested ifs
        // with id left at that child. A layout lacking only the role view therefore reports
        // ViewIds.role.
        int id;
        missingId:
        {
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                // A header missing its own title, subtitle or value throws from
                // TitleRowBinding.bind with that inner ID, not ViewIds.header.
                TitleRowBinding binding_header = TitleRowBinding.bind(header);


                id = ViewIds.name;
                TextView nameView = ViewBindings.findChildViewById(view, id);
                if (nameView != null) {
                    id = ViewIds.photo;
                    ImageView photoView = ViewBindings.findChildViewById(view, id);
                    if (photoView != null) {
                        id = ViewIds.company;
                        TextView companyView = ViewBindings.findChildViewById(view, id);
                        if (companyView != null) {
                            id = ViewIds.role;
                            TextView roleView = ViewBindings.findChildViewById(view, id);
                            if (roleView != null) {
                                id = ViewIds.avatar;
                                View avatar = ViewBindings.findChildViewById(view, id);
                                if (avatar != null) {
                                    SimpleViewBinding binding_avatar = SimpleViewBinding.bind(avatar);


                                    // The root cast throws ClassCastException unless the layout
                                    // root is a ConstraintLayout.
                                    return new ProfileHeaderBinding((ConstraintLayout) view,
                                            binding_header, nameView, photoView, companyView,
                                            roleView, binding_avatar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate passes attachToParent false so it gets back the header root rather than parent.
        // A true flag with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.profileHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
