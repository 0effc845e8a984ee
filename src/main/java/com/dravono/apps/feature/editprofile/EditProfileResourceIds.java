package com.dravono.apps.feature.editprofile;

// Resource ids of this module, named by their value.
public final class EditProfileResourceIds {
  /**
   * The name is the value in hex: 0x7f0700c0 is 2131165376.
   */
  public static int dimen7f0700c0 = 2131165376;

  public static int customFieldMinHeight = com.dravono.apps.R.dimen.customFieldMinHeight;
}
