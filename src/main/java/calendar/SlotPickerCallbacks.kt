/*
 * Callbacks for choosing a slot by id or cancelling.
 */
package calendar

interface SlotPickerCallbacks {
    fun onSlotSelected(slotId: String)
    fun onCancel()
}
