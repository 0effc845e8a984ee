/*
 * Three literal ids plus three read from R at class initialization, all in mutable static ints, so
 * any assignment changes every later read.
 */
package com.dravono.apps.feature.videos;

// String resource ids, named after their hex values.
public final class VideoStringResIds {

    public static int string7f130000 = 2131951616;
    public static int string7f130012 = 2131951634;
    public static int string7f130013 = 2131951635;

    /**
     * These come from R.raw, not R.string.
     */
    public static int iframeTemplate = com.dravono.apps.R.raw.iframe_template;
    public static int vimeoTemplate = com.dravono.apps.R.raw.vimeo_template;
    public static int youtubeTemplate = com.dravono.apps.R.raw.youtube_template;
}
