/*
 * Holds integer resource identifiers for the carousel's pager, title, view, container and
 * indicator in non-final static fields, so they can be reassigned.
 */
package com.dravono.apps.core.ui.base.carousel;

public final class CarouselIds {
    public static int carouselPagerId = 2131361961;
    public static int carouselTitleId = 2131363030;
    public static int carouselViewId = 2131363176;
    public static int carouselContainerId = 2131363574;

    public static int carouselIndicatorId = 2131361980;

}
