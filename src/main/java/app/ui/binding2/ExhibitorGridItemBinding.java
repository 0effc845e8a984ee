/*
 * Binds a layout whose root is a GridExhibitorInfoView, created by inflate from
 * LayoutIdentifiers.exhibitorGridItem or supplied directly to bind. Since the root is the only
 * view of interest, bind does no child lookup: it casts the root and stores it as both rootView
 * and infoView, so getRoot and infoView return the same instance.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.exhibitor.GridExhibitorInfoView;

import androidx.viewbinding.ViewBinding;

public final class ExhibitorGridItemBinding implements ViewBinding {
    @NonNull
    private final GridExhibitorInfoView rootView;

    @NonNull
    public final GridExhibitorInfoView infoView;

    private ExhibitorGridItemBinding(@NonNull GridExhibitorInfoView rootView, @NonNull GridExhibitorInfoView infoView) {
        this.rootView = rootView;
        this.infoView = infoView;
    }

    @NonNull
    public static ExhibitorGridItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException; a null root was already rejected
        // above.
        GridExhibitorInfoView infoView = (GridExhibitorInfoView) rootView;
        return new ExhibitorGridItemBinding((GridExhibitorInfoView) rootView, infoView);
    }

    @NonNull
    public static ExhibitorGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIdentifiers.exhibitorGridItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public GridExhibitorInfoView getRoot() {
        return rootView;
    }
}
