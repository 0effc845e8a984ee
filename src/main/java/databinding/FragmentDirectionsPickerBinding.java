/*
 * Binds the fragment_directions_picker layout, whose root is a LinearLayout, exposing seven
 * required children. Two of them are nested bindings. The no-result view is wrapped by
 * NoResultViewBinding.bind as soon as it is found, while the toolbar is found as a MaterialToolbar
 * and wrapped by ToolbarBinding.bind only in the constructor call. bind checks IDs in a fixed
 * order and throws with the first missing one's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;
import app.ui.binding2.ToolbarBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of layout fragment_directions_picker: the views its callers read.
 */
public final class FragmentDirectionsPickerBinding implements ViewBinding {
  /**
   * getRoot returns it as LinearLayout, so the cast in bind requires that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed SwitchMaterial, so the view under avoid_stairs_check_box must be that class or a
   * subclass.
   */
  @NonNull
  public final SwitchMaterial avoidStairsCheckBox;

  @NonNull
  public final EditText fromEditText;

  @NonNull
  public final NoResultViewBinding noResultView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final EditText toEditText;

  /**
   * Holds the ToolbarBinding built from the MaterialToolbar found under toolbar_layout, not the
   * toolbar itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentDirectionsPickerBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial avoidStairsCheckBox,
      @NonNull EditText fromEditText,
      @NonNull NoResultViewBinding noResultView,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView swapButton,
      @NonNull EditText toEditText,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.avoidStairsCheckBox = avoidStairsCheckBox;
    this.fromEditText = fromEditText;
    this.noResultView = noResultView;
    this.recyclerView = recyclerView;
    this.swapButton = swapButton;
    this.toEditText = toEditText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectionsPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_directions_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectionsPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avoid_stairs_check_box;
      SwitchMaterial avoidStairsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (avoidStairsCheckBox == null) {
        break missingId;
      }

      id = R.id.from_edit_text;
      EditText fromEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromEditText == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      // Looked up as a plain View because NoResultViewBinding.bind takes the view and returns the
      // nested binding stored in noResultView.
      View noResultViewView = ViewBindings.findChildViewById(rootView, id);
      if (noResultViewView == null) {
        break missingId;
      }
      NoResultViewBinding noResultView = NoResultViewBinding.bind(noResultViewView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swap_button;
      ImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.to_edit_text;
      EditText toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Typed as MaterialToolbar and passed to ToolbarBinding.bind later; that call runs only
      // after every lookup here has succeeded.
      MaterialToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // ToolbarBinding.bind runs inside the argument list, after NoResultViewBinding.bind, so an
      // exception from it propagates out of this method without reaching the missing-ID path.
      return new FragmentDirectionsPickerBinding((LinearLayout) rootView, avoidStairsCheckBox, fromEditText, noResultView, recyclerView, swapButton, toEditText, ToolbarBinding.bind(toolbarLayout));
    }
    // Only failures of the seven ID lookups reach this path; the message would end in
    // id/swap_button if that view were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
