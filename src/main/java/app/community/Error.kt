/*
 * Singleton object in the CommunitySection hierarchy that carries no fields.
 */
package app.community

object Error : CommunitySection()
