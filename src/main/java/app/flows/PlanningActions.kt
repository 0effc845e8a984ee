/*
 * Declares save and unsave commands for a planning item given by id.
 */
package app.flows

interface PlanningActions {
    fun save(planningId: String)

    fun unsave(planningId: String)
}
