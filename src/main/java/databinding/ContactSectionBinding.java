/*
 * Holds only the root frame of the profile contact section, with no child views to look up.
 * inflate creates the layout and passes it to bind, which checks the root for null and casts it to
 * FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of layout profile_contact_section: the views its callers read.
 */
public final class ContactSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContactSectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false, so attaching to parent happens only through the addView below.
    View root = inflater.inflate(R.layout.profile_contact_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSectionBinding bind(@NonNull View rootView) {
    // No child lookups follow that would fail on a null root, so the root is checked explicitly.
    // The message names the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root element to be a FrameLayout.
    return new ContactSectionBinding((FrameLayout) rootView);
  }
}
