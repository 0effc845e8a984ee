/*
 * Wraps an already inflated CardView root and its one required TextView, found under
 * ViewIds.label, for typed access. There is no inflate method, so callers inflate the layout
 * themselves and then call bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.ViewIds;

public final class CardCaptionBinding implements ViewBinding {
    private final CardView rootView;

    public final TextView text;

    private CardCaptionBinding(CardView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardCaptionBinding bind(View rootView) {
        int id;
        id = ViewIds.label;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the lookup succeeds, so a missing label is reported first,
        // and a root that is not a CardView then fails here with ClassCastException.
        return new CardCaptionBinding((CardView) rootView, text);
    }
}
