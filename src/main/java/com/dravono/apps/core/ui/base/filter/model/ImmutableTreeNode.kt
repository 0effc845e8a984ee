/*
 * Holds one immutable tree node: a value, its depth and its children. It offers lazy breadth-first
 * and depth-first walks over the subtree rooted at this node. Equality and hashing are structural,
 * so they cover data, level and the whole child list at every depth.
 */
package com.dravono.apps.core.ui.base.filter.model

import kotlinx.collections.immutable.ImmutableList

class ImmutableTreeNode<T>(
    val data: T,
    val level: Int,
    val children: ImmutableList<ImmutableTreeNode<T>>
) {

    /**
     * Uses a first-in-first-out queue so nodes come out level by level. For root A with children B
     * and C, where B has child D, the order is A, B, C, D.
     */
    fun asBfsSequence(): Sequence<ImmutableTreeNode<T>> = sequence {
        val queue: ArrayDeque<ImmutableTreeNode<T>> = ArrayDeque()
        queue.add(this@ImmutableTreeNode)
        while (queue.isNotEmpty()) {
            queue.removeFirst()
                .also { yield(it) }
                .children
                .forEach {
                    queue.add(it)
                }
        }
    }

    /**
     * Walks in pre-order, yielding each node before its subtree. The same tree gives A, B, D, C,
     * and the nesting of sequences grows with the tree's height.
     */
    fun asDfsSequence(): Sequence<ImmutableTreeNode<T>> = sequence {
        yield(this@ImmutableTreeNode)
        children.forEach {
            yieldAll(it.asDfsSequence())
        }
    }

    val isLeaf: Boolean
        get() = children.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImmutableTreeNode<*>) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (level != other.level) {
            return false
        }
        // Compares the child lists element by element, which calls equals on every descendant, so
        // the cost grows with the size of the subtree.
        if (children != other.children) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // T is unbounded and may be null, and a null value hashes to 0.
        var result = data?.hashCode() ?: 0
        result = 31 * result + level.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImmutableTreeNode(" +
                "data=$data, " +
                "level=$level, " +
                "children=$children" +
                ")"
    }
}
