/*
 * Common sealed root for the bookmark and visits tab sets that TabLayout renders.
 */
package briledor

sealed class TabItem
