/*
 * Binds the fragment_participants layout, which contributes a single required list. The inflate
 * overloads create the tree and call bind. Bind finds the list below the root and returns a
 * binding, or throws a NullPointerException naming the list's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_participants: the views its callers read.
 */
public final class FragmentParticipantsBinding implements ViewBinding {
  /**
   * Bind casts the root to FrameLayout, so the layout must keep that root type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id list; it is required, so a returned binding always holds it.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentParticipantsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // The lookup covers the root's descendants only and returns null when the root has no
      // children to search.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentParticipantsBinding((FrameLayout) rootView, list);
    }
    // id is still the list id here, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
