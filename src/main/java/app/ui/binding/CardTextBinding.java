/*
 * Wraps an already inflated CardView root and its one required TextView, looked up under
 * ViewIds.middleText. With no inflate method, callers inflate the card themselves and pass its
 * root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.ViewIds;

public final class CardTextBinding implements ViewBinding {
    private final CardView rootView;

    public final TextView text;

    private CardTextBinding(CardView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CardTextBinding bind(View rootView) {
        int id;
        id = ViewIds.middleText;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A null lookup throws NullPointerException whose message ends with the resource name of
        // ViewIds.middleText, so the log shows which layout id was absent.
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CardTextBinding((CardView) rootView, text);
    }
}
