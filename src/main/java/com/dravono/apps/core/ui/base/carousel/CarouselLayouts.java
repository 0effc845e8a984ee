/*
 * Holds two layout resource identifiers, for a carousel page and a carousel item.
 */
package com.dravono.apps.core.ui.base.carousel;

public final class CarouselLayouts {

    public static int carouselPageLayout = 2131558504;

    public static int carouselItemLayout = 2131558503;
}
