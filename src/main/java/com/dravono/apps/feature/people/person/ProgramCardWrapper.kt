/*
 * Wraps a program card as person card view type 8, keyed by its header, with program lookup and
 * update.
 */
package com.dravono.apps.feature.people.person

import app.listing.Program
import app.listing.ProgramCard

data class ProgramCardWrapper(
    val wrapped: ProgramCard
) : PersonCard() {

    override val viewType: Int = 8

    /**
     * A null header yields the id text "null".
     */
    override val id: String get() = "${wrapped.header}"

    fun containsProgram(programId: String): Boolean = wrapped.programs.any { item ->
        item is Program && item.id == programId
    }

    fun removeProgram(program: Program): ProgramCardWrapper {
        return when (containsProgram(program.id)) {
            true -> {
                val programs = wrapped.programs.replacePrograms(program)
                copy(wrapped = wrapped.copy(program = programs))
            }
            // When the program is absent, the same instance is returned, not a copy.
            false -> this
        }
    }
}
