/*
 * Binds a rating layout: a ConstraintLayout holding a nested title row, a DravonoLoader, an
 * AppCompatRatingBar and an avatar wrapped in SimpleViewBinding. bind resolves the header, loader,
 * rating bar and avatar in that order and builds the binding only when each is found. Otherwise it
 * throws NullPointerException naming the first missing child. inflate creates the tree without
 * attaching it, optionally adds it to parent, and delegates to bind.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.DravonoLoader;

import app.di2.LayoutIds;
import app.di2.ViewIds;
import app.ui.binding2.SimpleViewBinding;

public final class RatingLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleRowBinding header;

    @NonNull
    public final DravonoLoader loaderView;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final SimpleViewBinding avatar;

    private RatingLoaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitleRowBinding header,
            @NonNull DravonoLoader loaderView,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull SimpleViewBinding avatar) {
        this.rootView = rootView;
        this.header = header;
        this.loaderView = loaderView;
        this.ratingBar = ratingBar;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingLoaderBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Assigning id before each lookup keeps it equal to the child being checked. When the
            // rating bar is missing, the nested ifs end with id at ViewIds.ratingBar and the
            // message names it.
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                // TitleRowBinding.bind does its own lookups inside the header, so a header missing
                // its title, subtitle or value throws there with that inner ID.
                TitleRowBinding binding_header = TitleRowBinding.bind(header);


                id = ViewIds.loaderView;
                // The generic call casts to DravonoLoader, and the next lookup casts to
                // AppCompatRatingBar. A mismatched view type throws ClassCastException.
                DravonoLoader loaderView = ViewBindings.findChildViewById(view, id);
                if (loaderView != null) {
                    id = ViewIds.ratingBar;
                    AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(view, id);
                    if (ratingBar != null) {
                        id = ViewIds.avatar;
                        View avatar = ViewBindings.findChildViewById(view, id);
                        if (avatar != null) {
                            SimpleViewBinding binding_avatar = SimpleViewBinding.bind(avatar);


                            // The root cast requires a ConstraintLayout root and throws
                            // ClassCastException otherwise.
                            return new RatingLoaderBinding((ConstraintLayout) view, binding_header,
                                    loaderView, ratingBar, binding_avatar);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RatingLoaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the rating root itself. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.ratingLoader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
