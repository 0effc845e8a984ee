/*
 * Preference contract with one read-write Boolean, alreadyLaunchedSingleCommunity.
 */
package app.prefs

interface SingleCommunityPreferences {

    var alreadyLaunchedSingleCommunity: Boolean

}
