package com.dravono.apps.feature.videos;

// Dimension resource ids, named after their hex values.
public final class VideoDimenResIds {

    /**
     * The value is the name's hex in decimal: 0x7f0705eb = 2131166699. Keep the name and the value
     * in step.
     */
    public static int dimen7f0705eb = 2131166699;

    public static int dimenId1 = com.dravono.apps.R.dimen.dimenId1;
}
