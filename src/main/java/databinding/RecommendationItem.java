/*
 * Holds the banner image, the header part and the exhibitor card under a LinearLayout root,
 * looking each one up by id in the constructor that bind calls.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;
import com.dravono.apps.maps.ExhibitorCardView;

/**
 * View binding of the map place sheet's exhibitor part (banner, header, card), under the name the
 * sheet imports it by.
 */
public final class RecommendationItem implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView bannerImage;
  @NonNull public final CoreApolloClient headerIncluded;
  @NonNull public final ExhibitorCardView cardView;

  private RecommendationItem(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.bannerImage = rootView.findViewById(R.id.banner_image);
    // The header_included view is passed to CoreApolloClient.bind, and that result is stored
    // instead of the raw view.
    this.headerIncluded = CoreApolloClient.bind(rootView.findViewById(R.id.header_included));
    this.cardView = rootView.findViewById(R.id.card_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationItem bind(@NonNull View rootView) {
    // Casts without a check, so a root that is not a LinearLayout throws ClassCastException here.
    return new RecommendationItem((LinearLayout) rootView);
  }
}
