package com.dravono.apps.feature.briledor.meet.slotpicker;

public interface SlotPickerInjector {
  /**
   * SlotPickerHiltBase.inject casts Y0() to this type.
   */
  void injectSlot(SelectSlotFragment fragment);
}
