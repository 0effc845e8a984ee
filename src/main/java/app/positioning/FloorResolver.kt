package app.positioning

import com.indooratlas.android.sdk.IALocation

internal class FloorResolver(private val floorMapping: (Int) -> Int?) {
    fun floorIndexOf(atlasLocation: IALocation): Int {
        if (atlasLocation.hasFloorLevel()) {
            // floorLevel is read only when hasFloorLevel() is true; a null mapping skips this
            // return.
            floorMapping(atlasLocation.floorLevel)?.let { return it }
        }
        // Falls back to floor 0 when the level is missing or unmapped
        return 0
    }
}
