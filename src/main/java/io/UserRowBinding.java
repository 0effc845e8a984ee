/*
 * Binds a user row: a ConstraintLayout holding a nested title row, a favorite ImageButton, an
 * avatar wrapped in SimpleViewBinding and a SmallUserInfoView. bind looks these up in that order,
 * turning the header and avatar views into their own bindings on the way. It constructs the
 * binding only after the last lookup succeeds. The first child not found makes it throw
 * NullPointerException with that child's resource name. inflate inflates detached, optionally
 * attaches to parent, and calls bind.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.ui.binding2.SimpleViewBinding;

public final class UserRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleRowBinding header;

    @NonNull
    public final ImageButton favoriteButton;

    @NonNull
    public final SimpleViewBinding avatar;

    @NonNull
    public final SmallUserInfoView userInfoView;

    private UserRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitleRowBinding header,
            @NonNull ImageButton favoriteButton,
            @NonNull SimpleViewBinding avatar,
            @NonNull SmallUserInfoView userInfoView) {
        this.rootView = rootView;
        this.header = header;
        this.favoriteButton = favoriteButton;
        this.avatar = avatar;
        this.userInfoView = userInfoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRowBinding bind(@NonNull View view) {
        // Every lookup first writes its ID to id, so a missing SmallUserInfoView leaves id at
        // ViewIds.userInfo when control drops out of the nested ifs.
        int id;
        missingId:
        {
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                // Errors inside the header surface from TitleRowBinding.bind with the inner ID,
                // before favoriteButton is checked.
                TitleRowBinding binding_header = TitleRowBinding.bind(header);


                id = ViewIds.favoriteButton;
                ImageButton favoriteButton = ViewBindings.findChildViewById(view, id);
                if (favoriteButton != null) {
                    id = ViewIds.avatar;
                    View avatar = ViewBindings.findChildViewById(view, id);
                    if (avatar != null) {
                        SimpleViewBinding binding_avatar = SimpleViewBinding.bind(avatar);


                        id = ViewIds.userInfo;
                        SmallUserInfoView userInfoView = ViewBindings.findChildViewById(view, id);
                        if (userInfoView != null) {
                            // The root cast throws ClassCastException if the row root is not a
                            // ConstraintLayout.
                            return new UserRowBinding((ConstraintLayout) view, binding_header,
                                    favoriteButton, binding_avatar, userInfoView);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The detached inflate returns the row root, not parent. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.userRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
