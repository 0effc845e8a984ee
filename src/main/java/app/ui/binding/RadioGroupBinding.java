/*
 * Wraps a layout whose root is itself a RadioGroup with no bound children; bind only checks for
 * null and casts, and the same view is returned by getRoot() and exposed as group.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import app.chat3.LayoutResources;

public final class RadioGroupBinding implements ViewBinding {
    private final RadioGroup rootView;

    public final RadioGroup group;

    private RadioGroupBinding(RadioGroup rootView, RadioGroup group) {
        this.rootView = rootView;
        this.group = group;
    }

    @Override
    public RadioGroup getRoot() {
        return rootView;
    }

    public static RadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.radioGroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioGroupBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here, so inflate succeeds only if
        // LayoutResources.radioGroup has a RadioGroup root.
        RadioGroup root = (RadioGroup) rootView;
        return new RadioGroupBinding(root, root);
    }
}
