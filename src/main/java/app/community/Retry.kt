/*
 * Singleton object in the CommunityListEntry hierarchy that carries no data.
 */
package app.community

object Retry : CommunityListEntry()
