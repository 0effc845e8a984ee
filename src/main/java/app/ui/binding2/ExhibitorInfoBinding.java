/*
 * Binds a ConstraintLayout root to the one GridExhibitorInfoView inside it. inflate builds the
 * tree from LayoutIdentifiers.exhibitorInfo, optionally attaches it, and calls bind. bind finds
 * the child by R.id.infoView and throws when it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;
import com.dravono.apps.core.ui.widget.exhibitor.GridExhibitorInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExhibitorInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GridExhibitorInfoView infoView;

    private ExhibitorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull GridExhibitorInfoView infoView) {
        this.rootView = rootView;
        this.infoView = infoView;
    }

    @NonNull
    public static ExhibitorInfoBinding bind(@NonNull View rootView) {
        // With only one required child no labelled block is needed; the missing-view error is
        // raised inline and carries the full resource name of R.id.infoView.
        int id = R.id.infoView;
        GridExhibitorInfoView infoView = ViewBindings.findChildViewById(rootView, id);
        if (infoView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Unlike the child, the root is not checked before the cast, so a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new ExhibitorInfoBinding((ConstraintLayout) rootView, infoView);
    }

    @NonNull
    public static ExhibitorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdentifiers.exhibitorInfo, parent, false);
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
