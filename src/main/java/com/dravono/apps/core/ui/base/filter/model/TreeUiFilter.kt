/*
 * A UiFilter subtype that pairs an id and a FilterHeader with an ImmutableParentAwareTree of
 * FilterOption. The secondary constructor sets all three fields once. Equals and hashCode use id,
 * header and tree, so rebuilt filters compare equal only as far as those types define value
 * equality.
 */
package com.dravono.apps.core.ui.base.filter.model

class TreeUiFilter : UiFilter {

    override val id: String
    override val header: FilterHeader
    val tree: ImmutableParentAwareTree<FilterOption>

    constructor(
        id: String,
        header: FilterHeader,
        tree: ImmutableParentAwareTree<FilterOption>
    ) : super() {
        this.id = id
        this.header = header
        this.tree = tree
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TreeUiFilter) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (header != other.header) {
            return false
        }
        // Compares the whole option tree, so filters with the same id and header but a different
        // tree are unequal.
        if (tree != other.tree) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + tree.hashCode()
        return result
    }

    override fun toString(): String {
        return "TreeUiFilter(" +
                "id=$id, " +
                "header=$header, " +
                "tree=$tree" +
                ")"
    }

}
