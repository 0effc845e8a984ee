/*
 * Sealed base type extended by the Error, EventGroup, Loading and Summary sections.
 */
package app.community

sealed class CommunitySection
