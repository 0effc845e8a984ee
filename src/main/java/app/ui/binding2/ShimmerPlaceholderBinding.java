/*
 * Binds a FrameLayout root to fourteen required child views: two section views, a
 * ShimmerFrameLayout and eleven plain placeholder Views. The two section views are not stored
 * directly; each is passed to SimpleViewBinding.bind and the resulting nested binding is kept
 * instead. inflate builds the tree from LayoutIdentifiers.shimmerPlaceholder, optionally adds it
 * to a parent and calls bind. bind does the lookups in a fixed order and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding for the view found under R.id.firstSection, created by SimpleViewBinding.bind
     * during this binding's bind.
     */
    @NonNull
    public final SimpleViewBinding firstSection;

    @NonNull
    public final SimpleViewBinding secondSection;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The eleven placeholder fields are typed as plain View, so a view of any class with the
     * matching id satisfies the lookup.
     */
    @NonNull
    public final View placeholder1;

    @NonNull
    public final View placeholder2;

    @NonNull
    public final View placeholder3;

    @NonNull
    public final View placeholder4;

    @NonNull
    public final View placeholder5;

    @NonNull
    public final View placeholder6;

    @NonNull
    public final View placeholder7;

    @NonNull
    public final View placeholder8;

    @NonNull
    public final View placeholder9;

    @NonNull
    public final View placeholder10;

    @NonNull
    public final View placeholder11;

    /**
     * Private, so instances come only from bind, which passes the nested section bindings rather
     * than the raw section views.
     */
    private ShimmerPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull SimpleViewBinding firstSection, @NonNull SimpleViewBinding secondSection, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View placeholder1, @NonNull View placeholder2, @NonNull View placeholder3, @NonNull View placeholder4, @NonNull View placeholder5, @NonNull View placeholder6, @NonNull View placeholder7, @NonNull View placeholder8, @NonNull View placeholder9, @NonNull View placeholder10, @NonNull View placeholder11) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.shimmerLayout = shimmerLayout;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
        this.placeholder7 = placeholder7;
        this.placeholder8 = placeholder8;
        this.placeholder9 = placeholder9;
        this.placeholder10 = placeholder10;
        this.placeholder11 = placeholder11;
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only after a break, so the error names the
        // view that failed. If placeholders 1 to 6 are found but R.id.placeholder7 is not, the
        // message names placeholder7 and placeholders 8 to 11 are never looked up.
        int id;
        missingId: {
            id = R.id.firstSection;
            View firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }
            // The nested binding is built at once, before any later lookup, so an exception thrown
            // inside SimpleViewBinding.bind propagates before the remaining ids are checked and
            // does not pass through the missing-id message below.
            SimpleViewBinding binding_firstSection = SimpleViewBinding.bind(firstSection);

            id = R.id.secondSection;
            View secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }
            SimpleViewBinding binding_secondSection = SimpleViewBinding.bind(secondSection);

            id = R.id.shimmerLayout;
            // The shimmer layout is looked up after both sections, so a missing section is
            // reported first.
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.placeholder1;
            View placeholder1 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder1 == null) {
                break missingId;
            }

            id = R.id.placeholder2;
            View placeholder2 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder2 == null) {
                break missingId;
            }

            id = R.id.placeholder3;
            View placeholder3 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder3 == null) {
                break missingId;
            }

            id = R.id.placeholder4;
            View placeholder4 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder4 == null) {
                break missingId;
            }

            id = R.id.placeholder5;
            View placeholder5 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder5 == null) {
                break missingId;
            }

            id = R.id.placeholder6;
            View placeholder6 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder6 == null) {
                break missingId;
            }

            id = R.id.placeholder7;
            View placeholder7 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder7 == null) {
                break missingId;
            }

            id = R.id.placeholder8;
            View placeholder8 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder8 == null) {
                break missingId;
            }

            id = R.id.placeholder9;
            View placeholder9 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder9 == null) {
                break missingId;
            }

            id = R.id.placeholder10;
            View placeholder10 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder10 == null) {
                break missingId;
            }

            id = R.id.placeholder11;
            View placeholder11 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder11 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the unchecked FrameLayout cast
            // throws ClassCastException for any other root type.
            return new ShimmerPlaceholderBinding((FrameLayout) rootView, binding_firstSection,
                    binding_secondSection, shimmerLayout, placeholder1, placeholder2, placeholder3,
                    placeholder4, placeholder5, placeholder6, placeholder7, placeholder8,
                    placeholder9, placeholder10, placeholder11);
        }
        // getResourceName returns the full package:type/entry name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only for layout params; the view is
        // added by the following addView, which needs a non-null parent.
        View root = inflater.inflate(LayoutIdentifiers.shimmerPlaceholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
