/*
 * Binds an info row: a ConstraintLayout holding a nested title row, a label, an avatar and a value
 * text. bind resolves the header first and binds it as a TitleRowBinding, then resolves the label,
 * avatar and value in turn. If a child is not found, bind throws NullPointerException with the
 * resource name of the first missing child. inflate creates the detached tree, optionally attaches
 * it, and delegates to bind.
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

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleRowBinding header;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final SimpleViewBinding avatar;

    @NonNull
    public final TextView valueView;

    private InfoRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitleRowBinding header,
            @NonNull TextView labelView,
            @NonNull SimpleViewBinding avatar,
            @NonNull TextView valueView) {
        this.rootView = rootView;
        this.header = header;
        this.labelView = labelView;
        this.avatar = avatar;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                // The nested bind does its own lookups inside the header and throws for a missing
                // title, subtitle or value before this method checks the label.
                TitleRowBinding binding_header = TitleRowBinding.bind(header);


                id = ViewIds.label;
                TextView labelView = ViewBindings.findChildViewById(view, id);
                if (labelView != null) {
                    id = ViewIds.avatar;
                    View avatar = ViewBindings.findChildViewById(view, id);
                    if (avatar != null) {
                        SimpleViewBinding binding_avatar = SimpleViewBinding.bind(avatar);


                        // findChildViewById searches depth-first through each direct child, so an
                        // ID also present inside the header could resolve to the header's view,
                        // depending on child order. This lookup uses ViewIds.infoValue.
                        id = ViewIds.infoValue;
                        TextView valueView = ViewBindings.findChildViewById(view, id);
                        if (valueView != null) {
                            return new InfoRowBinding((ConstraintLayout) view, binding_header,
                                    labelView, binding_avatar, valueView);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InfoRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching gives the row layout params from parent and returns
        // the row root itself. attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.infoRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
