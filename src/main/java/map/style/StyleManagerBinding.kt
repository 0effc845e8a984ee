/*
 * Style binding whose bindDelegate takes a style manager, keeps no reference to it and has no
 * effect.
 */
package map.style

import com.mapbox.maps.MapboxStyleManager
import map.binding.StyleBinding

class StyleManagerBinding : StyleBinding {
    override fun bindDelegate(delegate: MapboxStyleManager) {

    }

}
