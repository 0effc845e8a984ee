package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of layout place_header (a place's title, subtitle and directions button), under the
 * name the map's place sheet imports it by.
 */
public final class CoreApolloClient implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button directionsButton;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;

  private CoreApolloClient(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.directionsButton = rootView.findViewById(R.id.directions_button);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.subtitleText = rootView.findViewById(R.id.subtitle_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreApolloClient bind(@NonNull View rootView) {
    return new CoreApolloClient((LinearLayout) rootView);
  }
}
