/*
 * Static setter that stores the given factory in SelectSlotFragment's slotViewModelFactory field.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

public final class SlotPickerFieldInjector {
  public static void setSlotDependency(SelectSlotFragment instance,
      SelectSlotViewModel.Factory viewModelFactory) {
    instance.slotViewModelFactory = viewModelFactory;
  }
}
