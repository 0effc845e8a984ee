package bl

// Stands for adapterdelegates4-kotlin-dsl-viewbinding: `b_2` is `adapterDelegateViewBinding`
// (its block before its layoutInflater), `a_2` is `AdapterDelegateViewBindingViewHolder` seen
// through the members the files call: `Q` is `bind`, `R` is `binding`, `T` is `context`,
// `U` is `item`, `a` is the holder's `itemView`, `S` is `getColor`. The block sees the holder both
// as its receiver and as its one parameter, as the files write it either way.

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class a_2<I, V : ViewBinding>(private val holder: AdapterDelegateViewBindingViewHolder<I, V>) {
    fun Q(bindingBlock: (payloads: List<Any>) -> Unit) = holder.bind(bindingBlock)

    fun R(): V = holder.binding

    fun T(): Context = holder.context

    fun U(): I = holder.item

    val a: android.view.View get() = holder.itemView
    fun S(colorRes: Int): Int = holder.getColor(colorRes)
}

inline fun <reified I : T, T, V : ViewBinding> b_2(
    noinline viewBinding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
    noinline on: (item: T, items: List<T>, position: Int) -> Boolean,
    crossinline block: a_2<I, V>.(a_2<I, V>) -> Unit,
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> =
    adapterDelegateViewBinding<I, T, V>(viewBinding, on, layoutInflater) { a_2(this).let { it.block(it) } }
