/*
 * Defines what a navigation host implementation supplies. It declares a Variant, a composable that
 * remembers a t1_2 from navigators, and a composable host built from a route and a start
 * Direction. It also declares extensions on q1_2 that add single destination nodes and nested
 * graphs. The RouteRegistry given to the node builders may be null.
 */
package nav.destinations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.route.RouteRegistry
import com.ramcosta.composedestinations.spec.Direction
import f8.i2_2
import f8.k1_2
import f8.q1_2
import f8.t1_2
import navigation.DependenciesContainerBuilder
import nav.engine.NavHostEngine

interface ComposableHost {
        enum class Variant {
            DEFAULT,
            WEAR
        }

        /**
         * Which Variant this host is, either DEFAULT or WEAR.
         */
        val type: Variant

        @Composable
        fun rememberNavController(vararg navigators: i2_2<out k1_2>): t1_2

        @Composable
        fun composeDestinationHost(
            modifier: Modifier,
            route: String,
            startDestination: Direction,
            navHostEngine: NavHostEngine,
            navController: t1_2,
            builder: q1_2.() -> Unit,
        )

        /**
         * dependenciesContainerBuilder is a composable lambda run with a
         * DependenciesContainerBuilder receiver for this destination.
         */
        fun <T> q1_2.composeDestinationNode(
            destination: ScreenDestination<T>,
            navController: t1_2,
            dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
            manualComposableCalls: RouteRegistry?,
        )

        /**
         * builder runs with a q1_2 receiver to add the nested graph's contents.
         */
        fun q1_2.composeNavGraph(
            navGraph: NavGraph<*, *>,
            manualComposableCalls: RouteRegistry?,
            builder: q1_2.() -> Unit,
        )
    }
