/*
 * Binds a ConstraintLayout root to an ImageButton, an EditText and a TextView, all of which are
 * required. inflate builds the tree from LayoutIdentifiers.searchBar, optionally adds it to
 * parent, then calls bind. bind finds the children in the order button, edit text, title and
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView titleView;

    private SearchBarBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageButton button, @NonNull EditText editText, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.titleView = titleView;
    }

    @NonNull
    public static SearchBarBinding2 bind(@NonNull View rootView) {
        // Because id is assigned before each lookup, it holds the failing view's id when a break
        // exits the block; if the button is missing, the later lookups never run and the message
        // names R.id.button.
        int id;
        missingId: {
            id = R.id.button;
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // titleView comes from R.id.searchTitleView.
            id = R.id.searchTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Runs only when all three views were found; the ConstraintLayout cast throws
            // ClassCastException for any other root type.
            return new SearchBarBinding2((ConstraintLayout) rootView, button, editText, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(LayoutIdentifiers.searchBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
