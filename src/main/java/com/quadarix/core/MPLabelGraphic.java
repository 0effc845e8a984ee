package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A background image for labels, with the stretchable parts (pairs of pixel ranges on x and y) and
 * the content box ([left, top, right, bottom]) the text goes in.
 */
public class MPLabelGraphic {
    @SerializedName("backgroundImage")
    private String backgroundImage;
    @SerializedName("stretchX")
    private int[][] stretchX;
    @SerializedName("stretchY")
    private int[][] stretchY;
    @SerializedName("content")
    private int[] content;

    private transient List<MPReadyListener> listeners;

    public MPLabelGraphic(String backgroundImage, int[][] stretchX, int[][] stretchY, int[] content) {
        this.backgroundImage = backgroundImage;
        this.stretchX = stretchX;
        this.stretchY = stretchY;
        this.content = content;
    }

    public String getBackgroundImage() {
        return backgroundImage != null ? backgroundImage : "";
    }

    /** Changes the image; the rules using this graphic reload it. */
    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
        for (MPReadyListener listener : listeners()) {
            listener.onResult();
        }
    }

    public int[][] getStretchX() {
        return stretchX;
    }

    public int[][] getStretchY() {
        return stretchY;
    }

    public int[] getContent() {
        return content;
    }

    void addImageChangedListener(MPReadyListener listener) {
        if (!listeners().contains(listener)) listeners().add(listener);
    }

    void removeImageChangedListener(MPReadyListener listener) {
        listeners().remove(listener);
    }

    private synchronized List<MPReadyListener> listeners() {
        if (listeners == null) listeners = new ArrayList<>();
        return listeners;
    }
}
