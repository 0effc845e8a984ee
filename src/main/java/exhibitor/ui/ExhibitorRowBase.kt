/*
 * A sealed root whose subclasses must share this package and module.
 */
package exhibitor.ui

sealed class ExhibitorRowBase
