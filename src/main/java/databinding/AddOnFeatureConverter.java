/*
 * Binds the map's place sheet, a LinearLayout holding a content frame and one included part per
 * kind of selection. It has no inflate: ActivityMapsBinding binds it from the details_sheet view
 * it finds. Parts that only show or hide keep just their root, and the error part also keeps its
 * message and retry button. The detail parts use their own bindings' bind.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of the map's place sheet (its handle and one part per kind of selection), under the
 * name the sheet's renderer imports it by.
 */
public final class AddOnFeatureConverter implements ViewBinding {
  /** A part that only shows or hides. */
  public static final class Part {
    @NonNull private final View root;

    Part(@NonNull View root) {
      this.root = root;
    }

    @NonNull
    public View getRoot() {
      return root;
    }
  }

  /** The error part: its message and retry button. */
  public static final class ErrorPart {
    @NonNull private final View root;
    @NonNull public final TextView errorMessage;
    @NonNull public final Button retryButton;

    ErrorPart(@NonNull View root) {
      this.root = root;
      // Both views are searched only inside the error part, not across the whole sheet.
      this.errorMessage = root.findViewById(R.id.error_message);
      this.retryButton = root.findViewById(R.id.retry_button);
    }

    @NonNull
    public View getRoot() {
      return root;
    }
  }

  @NonNull private final LinearLayout rootView;
  @NonNull public final View partialDetailsIncluded;
  @NonNull public final FrameLayout contentView;
  @NonNull public final LocationDetailsBinding locationDetailsIncluded;
  @NonNull public final Part loadingIncluded;
  @NonNull public final RecommendationItem exhibitorDetailsIncluded;
  @NonNull public final ErrorPart errorIncluded;
  @NonNull public final CoreApolloClient standardPlaceDetailsIncluded;

  private AddOnFeatureConverter(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.partialDetailsIncluded = rootView.findViewById(R.id.partial_details_included);
    this.contentView = rootView.findViewById(R.id.content_view);
    // Each detail part is handed to its own binding's bind, which looks up that part's inner views
    // now, while this constructor runs.
    this.locationDetailsIncluded = LocationDetailsBinding.bind(rootView.findViewById(R.id.location_details_included));
    this.loadingIncluded = new Part(rootView.findViewById(R.id.loading_included));
    this.exhibitorDetailsIncluded = RecommendationItem.bind(rootView.findViewById(R.id.exhibitor_details_included));
    this.errorIncluded = new ErrorPart(rootView.findViewById(R.id.error_included));
    this.standardPlaceDetailsIncluded = CoreApolloClient.bind(rootView.findViewById(R.id.standard_place_details_included));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnFeatureConverter bind(@NonNull View rootView) {
    // Casts only, so a root that is not a LinearLayout throws ClassCastException.
    return new AddOnFeatureConverter((LinearLayout) rootView);
  }
}
