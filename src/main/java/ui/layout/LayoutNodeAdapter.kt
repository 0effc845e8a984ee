/*
 * Declares a class that extends m_2 and implements six interfaces, adding one method,
 * valueForPhase, which takes a phase number and a fallback PhasedValue.
 */
package ui.layout

import androidx.compose.runtime.a0_2
import androidx.compose.ui.node.e0_2
import androidx.compose.ui.node.h_2
import androidx.compose.ui.node.k2_2
import androidx.compose.ui.node.l1_2
import androidx.compose.ui.node.m_2
import androidx.compose.ui.node.t_2

import ui.state.PhasedValue

class LayoutNodeAdapter : m_2(),
    e0_2,
    t_2,
    k2_2,
    h_2,
    l1_2,
    a0_2 {

    fun valueForPhase(phase: Int, fallback: PhasedValue): PhasedValue {
        throw NullPointerException()
    }
}
