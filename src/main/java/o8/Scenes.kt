package o8

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import n8.m_2

// navigation3's scenes under their R8 names.

/** Stands for `SceneStrategyScope`. */
typealias t_2 = SceneStrategyScope<Any>

/** Stands for `Scene`: `a` is `previousEntries`, `c` is `entries` (as [m_2]). */
interface h_2 {
    val key: Any

    fun a(): List<m_2<Any>>

    fun c(): List<m_2<Any>>

    val content: @Composable () -> Unit
}

/** Stands for `SceneStrategy`: `a` is `calculateScene` (on the entries as [m_2]); its [h_2] handed on as a `Scene`. */
interface s_2 : SceneStrategy<Any> {
    fun t_2.a(entries: List<m_2<Any>>): h_2?

    override fun SceneStrategyScope<Any>.calculateScene(entries: List<NavEntry<Any>>): Scene<Any>? =
        a(entries.map { m_2(it) })?.let { scene ->
            object : Scene<Any> {
                override val key: Any = scene.key
                override val entries: List<NavEntry<Any>> = scene.c().map { it.entry }
                override val previousEntries: List<NavEntry<Any>> = scene.a().map { it.entry }
                override val content: @Composable () -> Unit = scene.content
            }
        }
}
