/*
 * Binds a list block whose root is a LinearLayout with a header text view, a RecyclerView, an
 * underlined footer button and a divider. inflate builds it from the recycler footer layout and
 * passes it to bind, which looks up the four children in that order. It differs from
 * RecyclerListBinding2 by the extra divider and by finding its button through the footerButton id
 * instead of underlinedButton.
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

public final class RecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the headerText id.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the footerButton id; the matching field in RecyclerListBinding2 uses a different id.
   */
  @NonNull
  public final ButtonUnderlined underlinedButton;

  /**
   * Typed as plain View, so any widget with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private RecyclerFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull RecyclerView recyclerView, @NonNull ButtonUnderlined underlinedButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.underlinedButton = underlinedButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without attaching lets the inflater return the footer root. addView then attaches it
   * on request, and in that case parent must be non-null.
   */
  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.recyclerFooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFooterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // If the footer button is absent, the header and list lookups have already succeeded, and the
    // exception names the footerButton id; the divider is never searched for.
    missingId: {
      id = com.dravono.apps.core.ui.R.id.headerText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.footerButton;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast follows all four lookups.
      return new RecyclerFooterBinding((LinearLayout) rootView, textView, recyclerView,
          underlinedButton, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
