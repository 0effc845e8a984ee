/*
 * Binds a list block whose root is a LinearLayout with a header text view, a RecyclerView and an
 * underlined button. inflate creates the tree from the recycler list layout and passes it to bind.
 * bind looks up the three children, header first, and returns a holder with final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the headerText id, the same id RecyclerFooterBinding uses for its text view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  private RecyclerListBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull RecyclerView recyclerView, @NonNull ButtonUnderlined underlinedButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.underlinedButton = underlinedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is attached afterwards
   * through addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.recyclerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // The lookups run headerText, recyclerView, underlinedButton. If the list is missing, id holds
    // the recyclerView id at the break, so that is what the exception names, whether or not the
    // button exists.
    missingId: {
      id = com.dravono.apps.core.ui.R.id.headerText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.recyclerView;
      // A child with this id of another class throws ClassCastException here rather than reaching
      // the missing-id report.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.underlinedButton;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three children are found; a different root
      // type throws ClassCastException here.
      return new RecyclerListBinding2((LinearLayout) rootView, textView, recyclerView,
          underlinedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
