/*
 * Describes a navigation destination that carries a list of SimpleExhibitorData as one path
 * argument, shows OfflineExhibitorSelection for it and sends a String result back to the previous
 * screen. A caller gets a Direction from invoke, which serializes the list into the route. On
 * arrival, argsFrom rebuilds the list from either a Bundle or a SavedStateHandle, and Content
 * passes it on.
 */
package app.eldalor.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.model.SimpleExhibitorData
import app.navargs.bravanoNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.dravono.apps.feature.scan.offline.qualification.OfflineExhibitorSelection

object OfflineExhibitorSelectionDestination : BaseRoute(), TypedDestinationSpec<OfflineExhibitorSelectionArgs> {

    override val baseRoute: String = "eldalor/offline_exhibitor_selection"

    /**
     * The {bravano} placeholder is the slot that invoke fills with the serialized list and that
     * the declared argument parses back.
     */
    override val route: String = "$baseRoute/{bravano}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("bravano") {
                type = bravanoNavType
            }
        )

    @Composable
    override fun DestinationScope<OfflineExhibitorSelectionArgs>.Content() {
        // Results sent back are plain Strings, so the receiving screen must register its recipient
        // with the same stringNavType.
        OfflineExhibitorSelection(
            bravano = navArgs.bravano,
            resultNavigator = resultBackNavigator(stringNavType),
        )
    }

    override fun argsFrom(bundle: Bundle?): OfflineExhibitorSelectionArgs {
        // A missing bravano argument fails fast instead of defaulting to an empty list, because
        // the route has no optional form of this argument.
        val bravano = bravanoNavType.safeGet(bundle, "bravano")
            ?: throw RuntimeException("'bravano' argument is mandatory, but was not present!")
        return OfflineExhibitorSelectionArgs(bravano)
    }

    /**
     * Unlike the Bundle path, a missing value here fails through requireNotNull with an
     * IllegalArgumentException, not the RuntimeException with a message.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): OfflineExhibitorSelectionArgs =
        OfflineExhibitorSelectionArgs(requireNotNull(bravanoNavType.get(savedStateHandle, "bravano")))

    /**
     * Delegates to the list overload so both entry points build the route the same way.
     */
    override fun invoke(navArgs: OfflineExhibitorSelectionArgs): Direction = invoke(navArgs.bravano)

    /**
     * The whole list is serialized into the route path. It must round-trip through
     * bravanoNavType so that argsFrom can rebuild the same list.
     */
    operator fun invoke(bravano: ArrayList<SimpleExhibitorData>): Direction =
        Direction(baseRoute + "/" + bravanoNavType.serializeValue(bravano))

    override fun toString(): String = "OfflineExhibitorSelectionDestination"
}
