package navigation

/** Stands for compose-destinations' `DestinationsNavigator` (the served library's). */
typealias DestinationsNavigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** Stands for `androidx.navigation.NavDeepLink`, a route's deep link. */
typealias DeepLink = androidx.navigation.NavDeepLink
