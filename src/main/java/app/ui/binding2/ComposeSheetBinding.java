/*
 * Binds a layout whose only view is a ComposeView built from LayoutIdentifiers.composeSheet. bind
 * casts the given root and exposes it both through getRoot and as composeView, which are the same
 * instance. inflate inflates without attaching, adds the view to the parent itself when asked,
 * then binds.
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

public final class ComposeSheetBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    private ComposeSheetBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeSheetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ComposeView composeView = (ComposeView) rootView;
        return new ComposeSheetBinding((ComposeView) rootView, composeView);
    }

    @NonNull
    public static ComposeSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater create layout params suited
        // to that parent without adding the view yet.
        View root = inflater.inflate(LayoutIdentifiers.composeSheet, parent, false);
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
