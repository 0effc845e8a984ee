/*
 * Wraps a layout whose root view is itself a ComposeView, so bind does no child lookup. It casts
 * the root and stores it twice, as the private root and as the public composeView field, so the
 * two always refer to the same object. inflate creates the view from
 * LayoutIdentifiers.composeFooter and passes it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;

public final class ComposeFooterBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private ComposeFooterBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeFooterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ComposeView fails here with ClassCastException.
        ComposeView composeView = (ComposeView) rootView;
        return new ComposeFooterBinding((ComposeView) rootView, composeView);
    }

    @NonNull
    public static ComposeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdentifiers.composeFooter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ComposeView getRoot() {
        return rootView;
    }
}
