package f8

// Each name below stands for the androidx.navigation class named on its right.

/** `androidx.navigation.NavArgs`. */
typealias y_2 = androidx.navigation.NavArgs

/** `androidx.navigation.NavController`. */
typealias n0_2 = androidx.navigation.NavController

/** `androidx.navigation.NavOptions`. */
typealias v1_2 = androidx.navigation.NavOptions

/** `androidx.navigation.NavHostController`. */
typealias t1_2 = androidx.navigation.NavHostController

/** `androidx.navigation.NavGraphBuilder`. */
typealias q1_2 = androidx.navigation.NavGraphBuilder

/** `androidx.navigation.Navigator`. */
typealias i2_2<D> = androidx.navigation.Navigator<D>

/** `androidx.navigation.NavDestination`. */
typealias k1_2 = androidx.navigation.NavDestination

/** `androidx.navigation.NamedNavArgument`. */
typealias e1_2 = androidx.navigation.NamedNavArgument

/** `androidx.navigation.NavDeepLink`. */
typealias u_2 = androidx.navigation.NavDeepLink

/** `androidx.navigation.NavType`. */
typealias y1_2<T> = androidx.navigation.NavType<T>

/** `androidx.navigation.NavBackStackEntry`. */
typealias f0_2 = androidx.navigation.NavBackStackEntry
