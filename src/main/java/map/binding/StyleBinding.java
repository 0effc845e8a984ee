package map.binding;

import androidx.annotation.NonNull;
import com.mapbox.maps.MapboxStyleManager;

/**
 * Written from its implementer (map.style.StyleManagerBinding): a binding that is handed the map's
 * style manager.
 */
public interface StyleBinding {
  void bindDelegate(@NonNull MapboxStyleManager delegate);
}
