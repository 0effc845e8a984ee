/*
 * Receives the ID of a location row the user tapped.
 */
package jallato

interface JallaToCallback {
    fun onLocationClicked(locationId: String)
}
