/*
 * Identifies a section by id and name, with hand-written equals, hashCode and toString that all
 * use both fields, so two sections sharing an id but differing in name are unequal.
 */
package customfield

import java.io.Serializable

class FieldsSection(
	val id: String,
	val name: String,
) : Serializable {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FieldsSection) return false

		if (id != other.id) return false
		if (name != other.name) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + name.hashCode()
		return result
	}

	override fun toString(): String {
		return "FieldsSection(id=$id, name=$name)"
	}
}
