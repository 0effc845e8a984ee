/*
 * The single placeholder row, which the detail adapter shows as a shimmer.
 */
package schedule.ui

object LoadingItem : DetailItem()
