// R8 names of the tree library that the filters (and the custom fields' trees) build on:
// b_2 is its Tree (a root node; f() the tree itself, t() its root node), e_2 its TreeNode
// (r() the value, s() the children), TreeTraversal its depth-first walk. The readable names
// the mappers import (tree.Tree, tree.TreeNode, tree.TreeBuilder, hp.TreeNode) are aliases of these.
package hp

/**
 * A node of a tree of values. [addPath] adds a path of values beneath it, reusing the branches
 * whose values lead the path already, so paths that share a start share their nodes.
 * Equal when the values and the whole subtrees are equal.
 */
open class e_2<T>(val value: T) {
    private val childNodes = mutableListOf<e_2<T>>()

    val children: List<e_2<T>> get() = childNodes

    fun r(): T = value

    fun s(): List<e_2<T>> = children

    fun addPath(path: List<T>) {
        var node: e_2<T> = this
        for (value in path) {
            node = node.childNodes.firstOrNull { it.value == value } ?: e_2(value).also { node.childNodes.add(it) }
        }
    }

    /** This node and every node beneath it, depth first, each node before its children. */
    fun traverse(): Sequence<e_2<T>> = sequence {
        yield(this@e_2)
        childNodes.forEach { yieldAll(it.traverse()) }
    }

    fun nodes(): List<e_2<T>> = traverse().toList()

    override fun equals(other: Any?): Boolean =
        this === other || (other is e_2<*> && javaClass == other.javaClass && value == other.value && childNodes == other.childNodes)

    override fun hashCode(): Int = 31 * (value?.hashCode() ?: 0) + childNodes.hashCode()

    override fun toString(): String = "TreeNode(value=$value, children=$childNodes)"
}

/** A tree: its root node, holding [rootValue]. */
class b_2<T>(rootValue: T) : e_2<T>(rootValue) {
    fun f(): b_2<T> = this

    fun t(): e_2<T> = this
}

typealias TreeNode<T> = e_2<T>

object TreeTraversal {
    /** Every node of [tree], depth first, the root first. */
    fun <T> dfs(tree: e_2<T>): Sequence<e_2<T>> = tree.traverse()
}
