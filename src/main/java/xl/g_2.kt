// xl.g_2: a function of the map's style manager (Kotlin's Function1<MapboxStyleManager, Unit>), as
// the style handler app.maps.MapStyleHandler implements it (its `invoke`).
package xl

import com.mapbox.maps.MapboxStyleManager

typealias g_2 = (MapboxStyleManager) -> Unit
