/*
 * Holds the compiled argument definitions for fields of the Core_Event object type and the type
 * descriptor itself, which declares Core_EventInterface. Each definition is built from its
 * argument name alone, so the property name, field then argument, is what tells apart arguments
 * that share a name, such as the three cursor arguments on invitableMeetingPeople,
 * availableMeetingSlots and locations.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.CompiledArgumentDefinition
import graphql.types.ObjectType

class Core_Event {
    companion object {
        /**
         * beginsAt and endsAt each get their own definition although both are named format, so
         * each field keeps a distinct object.
         */
        val __beginsAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

        val __endsAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

        val __invitableMeetingPeople_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

        val __invitableMeetingPeople_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

        val __invitableMeetingPeople_isConnectedOrSentRequest: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("isConnectedOrSentRequest").build()

        /**
         * availableMeetingSlots and availableMeetingSlotsByDay share the peopleIds, exhibitorIds
         * and dateRange names; only the ByDay variant adds timezone, and only
         * availableMeetingSlots takes a cursor.
         */
        val __availableMeetingSlots_peopleIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("peopleIds").build()

        val __availableMeetingSlots_exhibitorIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("exhibitorIds").build()

        val __availableMeetingSlots_dateRange: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("dateRange").build()

        val __availableMeetingSlots_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

        val __availableMeetingSlotsByDay_peopleIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("peopleIds").build()

        val __availableMeetingSlotsByDay_exhibitorIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("exhibitorIds").build()

        val __availableMeetingSlotsByDay_dateRange: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("dateRange").build()

        val __availableMeetingSlotsByDay_timezone: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("timezone").build()

        val __ticketTypes_ids: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ids").build()

        val __locations_filters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

        val __locations_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

        val __userTerms_promptLocation: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("promptLocation").build()

        /**
         * Companion properties initialize in declaration order, and this one reads
         * Core_EventInterface.type, so that companion must initialize first.
         */
        val type: ObjectType = ObjectType.Builder("Core_Event").interfaces(listOf(Core_EventInterface.type)).build()
    }
}
