// Readable names of the tree library's R8 names in hp (see hp/Tree.kt).
package tree

typealias Tree<T> = hp.b_2<T>

typealias TreeNode<T> = hp.e_2<T>

typealias TreeBuilder<T> = hp.e_2<T>
