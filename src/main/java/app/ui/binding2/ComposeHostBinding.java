/*
 * Gives typed access to a layout made of a single ComposeView: inflate builds it from
 * LayoutIdentifiers.composeHost, and bind casts that root and keeps it as both getRoot's result
 * and the composeView field, so the two are one object.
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

public final class ComposeHostBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private ComposeHostBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeHostBinding bind(@NonNull View rootView) {
        // bind checks for null explicitly despite the NonNull annotation, so a null root fails
        // with a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ComposeView composeView = (ComposeView) rootView;
        return new ComposeHostBinding((ComposeView) rootView, composeView);
    }

    @NonNull
    public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, addView is called on parent directly, so parent must not be
        // null.
        View root = inflater.inflate(LayoutIdentifiers.composeHost, parent, false);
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
