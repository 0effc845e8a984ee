/*
 * Binds a title row, a ConstraintLayout with title, subtitle and value texts, and serves as the
 * nested header binding in the other bindings that have a header. It offers only bind, which takes
 * a view already inflated by its caller and looks up the three texts among its children. If one is
 * absent, bind throws NullPointerException naming the first missing text.
 */
package io;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di2.ViewIds;

public final class TitleRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueView;

    private TitleRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleRowBinding bind(@NonNull View view) {
        // id holds the ID being checked. If subtitle is missing, control leaves the nested ifs
        // with id at ViewIds.subtitle and the message names it.
        int id;
        missingId:
        {
            id = ViewIds.title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ViewIds.subtitle;
                TextView subtitleView = ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    id = ViewIds.value;
                    TextView valueView = ViewBindings.findChildViewById(view, id);
                    if (valueView != null) {
                        // The cast throws ClassCastException when the header root is not a
                        // ConstraintLayout.
                        return new TitleRowBinding((ConstraintLayout) view, titleView,
                                subtitleView, valueView);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
