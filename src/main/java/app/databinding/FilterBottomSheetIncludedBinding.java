/*
 * Holds typed references to the nine views of the filter_bottom_sheet_included layout: the sheet,
 * its card and background, the peak area with its title and filter text, the filter list, and the
 * open and reset buttons. bind is the single place where lookup happens. Both inflate methods and
 * FilterBottomSheetBinding reach this class through bind, which either returns a binding with
 * every view present or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout filter_bottom_sheet_included: the views its callers read.
 */
public final class FilterBottomSheetIncludedBinding implements ViewBinding {
  /**
   * The layout's top FrameLayout, returned by getRoot and used as the search root for each lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  /**
   * The list of filters as a RecyclerView; an adapter and layout manager are set by callers, not
   * here.
   */
  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final MaterialButton openButton;

  @NonNull
  public final View peak;

  @NonNull
  public final TextView peakFilters;

  @NonNull
  public final TextView peakTitle;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final View sheet;

  /**
   * A card view typed as MaterialCardView, so card styling calls need no cast.
   */
  @NonNull
  public final MaterialCardView sheetCard;

  private FilterBottomSheetIncludedBinding(@NonNull FrameLayout rootView,
      @NonNull View background,
      @NonNull RecyclerView filtersList,
      @NonNull MaterialButton openButton,
      @NonNull View peak,
      @NonNull TextView peakFilters,
      @NonNull TextView peakTitle,
      @NonNull MaterialButton resetButton,
      @NonNull View sheet,
      @NonNull MaterialCardView sheetCard) {
    this.rootView = rootView;
    this.background = background;
    this.filtersList = filtersList;
    this.openButton = openButton;
    this.peak = peak;
    this.peakFilters = peakFilters;
    this.peakTitle = peakTitle;
    this.resetButton = resetButton;
    this.sheet = sheet;
    this.sheetCard = sheetCard;
  }

  /**
   * Returns the same view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetIncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached with the parent only for layout params; attaching is done separately below
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_included, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetIncludedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure message names the exact view not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, which breaks to the throw
    // after the block.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.filters_list;
      // The lookup result is typed by the variable, so a view of another class under this id fails
      // at run time.
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.open_button;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.peak;
      View peak = ViewBindings.findChildViewById(rootView, id);
      if (peak == null) {
        break missingId;
      }

      id = R.id.peak_filters;
      TextView peakFilters = ViewBindings.findChildViewById(rootView, id);
      if (peakFilters == null) {
        break missingId;
      }

      id = R.id.peak_title;
      TextView peakTitle = ViewBindings.findChildViewById(rootView, id);
      if (peakTitle == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.sheet;
      View sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_card;
      MaterialCardView sheetCard = ViewBindings.findChildViewById(rootView, id);
      if (sheetCard == null) {
        break missingId;
      }

      // Every view was found; the root is cast to FrameLayout, which throws if the layout's root
      // is of another type.
      return new FilterBottomSheetIncludedBinding((FrameLayout) rootView, background, filtersList, openButton, peak, peakFilters, peakTitle, resetButton, sheet, sheetCard);
    }
    // Resolves the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
