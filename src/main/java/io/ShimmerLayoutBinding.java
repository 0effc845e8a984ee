package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di2.LayoutIds;
import app.di2.ViewIds;

/**
 * Typed handles to the shimmer layout. Both children are required, and every field is set once.
 */
public final class ShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ItemHeaderBinding header;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull ItemHeaderBinding header,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.header = header;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // The header is checked first. If both children are absent, the message names
            // shimmerHeader.
            id = ViewIds.shimmerHeader;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                ItemHeaderBinding binding_header = ItemHeaderBinding.bind(header);

                id = ViewIds.shimmerLayout;
                // The generic return type casts the result. A view of another type under this ID
                // throws ClassCastException here, not the missing-view exception.
                ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(view, id);
                if (shimmerLayout != null) {
                    // The root must be a FrameLayout, or this cast throws.
                    return new ShimmerLayoutBinding((FrameLayout) view, binding_header,
                            shimmerLayout);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShimmerLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand, so bind runs on the same root either
        // way.
        View root = inflater.inflate(LayoutIds.shimmerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
