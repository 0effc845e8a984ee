package io.sentry

/** Stands for Sentry's `io.sentry.IScope`. */
typealias x0_2 = IScope
