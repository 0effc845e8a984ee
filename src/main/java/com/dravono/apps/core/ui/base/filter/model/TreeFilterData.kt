/*
 * Describes a FilterData whose options form a hp.b_2 tree of OptionData, together with an id, a
 * title and a displayTitle flag. The secondary constructor assigns all four fields once. The
 * toImmutableTree extension in ImmutableTree.kt applies to this tree type and maps it into an
 * ImmutableParentAwareTree.
 */
package com.dravono.apps.core.ui.base.filter.model

class TreeFilterData : FilterData {

    override val id: String
    override val title: String
    override val displayTitle: Boolean
    val tree: hp.b_2<OptionData>

    constructor(
        id: String,
        title: String,
        displayTitle: Boolean,
        tree: hp.b_2<OptionData>
    ) : super() {
        this.id = id
        this.title = title
        this.displayTitle = displayTitle
        this.tree = tree
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TreeFilterData) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (displayTitle != other.displayTitle) {
            return false
        }
        // The tree is compared with its own equals. Whether two separately built but identical
        // trees match therefore depends on how hp.b_2 defines equals.
        if (tree != other.tree) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + displayTitle.hashCode()
        // hashCode combines the same four fields that equals compares, so equal objects produce
        // equal hashes.
        result = 31 * result + tree.hashCode()
        return result
    }

    override fun toString(): String {
        return "TreeFilterData(" +
                "id=$id, " +
                "title=$title, " +
                "displayTitle=$displayTitle, " +
                "tree=$tree" +
                ")"
    }

}
