package com.dravono.apps.feature.briledor.meet.slotpicker;

public interface SlotPickerInjector {
  /**
   * SlotPickerHiltBase.inject casts generatedComponent() to this type.
   */
  void injectSlot(SelectSlotFragment fragment);
}
