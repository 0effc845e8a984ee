/*
 * Converts a hp.b_2 tree into an ImmutableParentAwareTree by passing each node's value through
 * transform and recording its depth.
 */
package com.dravono.apps.core.ui.base.filter.model

import kotlinx.collections.immutable.toImmutableList

fun <T, R> hp.b_2<T>.toImmutableTree(transform: (T) -> R): ImmutableParentAwareTree<R> {
    val root = this.f().t().mapNode(0, transform)
    return ImmutableParentAwareTree(root)
}

/**
 * Recurses depth-first and keeps the order that s() returns. The root gets level 0, its children 1
 * and grandchildren 2.
 */
private fun <T, R> hp.e_2<T>.mapNode(level: Int, transform: (T) -> R): ImmutableTreeNode<R> {
    return ImmutableTreeNode(
        data = transform(this.r()),
        level = level,
        children = s().map { node ->
            node.mapNode(level + 1, transform)
        }.toImmutableList()
    )
}
