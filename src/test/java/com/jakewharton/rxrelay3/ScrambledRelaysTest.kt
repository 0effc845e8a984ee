package com.jakewharton.rxrelay3

import org.junit.Assert.assertEquals
import org.junit.Test

class ScrambledRelaysTest {
    @Test
    fun publishRelayDeliversOnlyLaterValuesAndBehaviorRelayReplaysTheLatest() {
        val publish = c_2.r0<Int>()
        publish.accept(1)
        val published = publish.test()
        publish.accept(2)
        published.assertValues(2)

        val behavior = b_2.r0<String>()
        behavior.accept("a")
        behavior.accept("b")
        behavior.test().assertValues("b")
        assertEquals("b", behavior.value)
    }
}
