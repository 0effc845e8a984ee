/*
 * Holds one option of a filter tree: an id, a name, an optional color and an optional
 * filterValueId. Equality and hashing use all four fields, so two options with the same id but
 * different names or colors count as different.
 */
package com.dravono.apps.core.ui.base.filter.model

class OptionData(
    val id: String,
    val name: String,
    val color: Int? = null,
    val filterValueId: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionData) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (filterValueId != other.filterValueId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null color or filterValueId adds 0 to the hash. This matches equals, which treats two
        // nulls as equal.
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (filterValueId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionData(" +
                "id=$id, " +
                "name=$name, " +
                "color=$color, " +
                "filterValueId=$filterValueId" +
                ")"
    }

}
