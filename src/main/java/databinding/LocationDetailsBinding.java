package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of the map place sheet's location part: its header and the exhibitors at the place.
 */
public final class LocationDetailsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CoreApolloClient header;
  @NonNull public final RecyclerView exhibitorList;

  private LocationDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.header = CoreApolloClient.bind(rootView.findViewById(R.id.header));
    this.exhibitorList = rootView.findViewById(R.id.exhibitor_list);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsBinding bind(@NonNull View rootView) {
    // The constructor does the lookups, so bind only casts, which throws ClassCastException unless
    // rootView is a LinearLayout.
    return new LocationDetailsBinding((LinearLayout) rootView);
  }
}
