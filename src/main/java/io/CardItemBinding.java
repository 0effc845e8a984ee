package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di2.LayoutIds;
import app.di2.ViewIds;

/**
 * Typed handles to the card item layout. Every field is set once in the constructor, and bind
 * never leaves one null.
 */
public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ItemHeaderBinding header;

    private CardItemBinding(
            @NonNull CardView rootView,
            @NonNull ItemHeaderBinding header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        int id;
        // A failed lookup falls out of this block to the throw, and id still holds the ID that was
        // not found.
        missingId:
        {
            id = ViewIds.cardHeader;
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                ItemHeaderBinding binding_header = ItemHeaderBinding.bind(header);


                // The root must be a CardView, or this cast throws ClassCastException.
                return new CardItemBinding((CardView) view, binding_header);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached still uses the parent's layout params. A true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
