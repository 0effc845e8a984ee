/*
 * Holds the root of the tooltip layout with its background view and two text views; bind finds
 * them under the root in the order background, text, got-it, and builds the binding only when all
 * three are found.
 */
package com.dravono.apps.feature.bravano.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout exhibitor_tooltip (the bookmark hint of the exhibitor's page, included as
 * fragment_exhibitor's tooltip): the views its callers read.
 */
public final class ExhibitorTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View tooltipBackground;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView gotIt;

  private ExhibitorTooltipBinding(@NonNull View rootView, @NonNull View tooltipBackground,
      @NonNull TextView tooltipText, @NonNull TextView gotIt) {
    this.rootView = rootView;
    this.tooltipBackground = tooltipBackground;
    this.tooltipText = tooltipText;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorTooltipBinding bind(@NonNull View rootView) {
    // Each lookup runs only after the one before succeeded, and id is left at the first id not
    // found, which the thrown message names.
    int id = R.id.tooltip_background;
    View tooltipBackground = ViewBindings.findChildViewById(rootView, id);
    if (tooltipBackground != null) {
      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText != null) {
        id = R.id.got_it;
        TextView gotIt = ViewBindings.findChildViewById(rootView, id);
        if (gotIt != null) {
          return new ExhibitorTooltipBinding(rootView, tooltipBackground, tooltipText, gotIt);
        }
      }
    }
    // The NullPointerException reports the missing view by its full resource name, for example the
    // got_it id when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
