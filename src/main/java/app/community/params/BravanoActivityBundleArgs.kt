/*
 * Argument set passed to createExhibitorBundle; color is the only mutable field.
 */
package app.community.params

data class BravanoActivityBundleArgs(
        val context: ActivityContext,
        val viewId: String,
        val label: String,
        var color: Int,
)
