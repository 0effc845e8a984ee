/*
 * Sealed base type that the Community, Empty, Placeholder and Retry entries extend.
 */
package app.community

sealed class CommunityListEntry
