/*
 * Type checks for two QueryOption variants that ignore the variants' values.
 */
package app.fplan.model

fun QueryOption.isAllowConsent(): Boolean =
    this is QueryOption.AllowConsent

fun QueryOption.isDisableGps(): Boolean =
    this is QueryOption.DisableGps
