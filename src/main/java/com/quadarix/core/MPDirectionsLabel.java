package com.quadarix.core;

/** The label drawn on a route's legs: text and background colours, whether text shows. */
public class MPDirectionsLabel {
    private final int textColor;
    private final int labelColor;
    private final boolean textEnabled;

    private MPDirectionsLabel(Builder b) {
        textColor = b.textColor;
        labelColor = b.labelColor;
        textEnabled = b.textEnabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public boolean isTextEnabled() {
        return textEnabled;
    }

    public static class Builder {
        private int textColor = 0xFF000000;
        private int labelColor = 0xFFFFFFFF;
        private boolean textEnabled = true;

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setLabelColor(int color) {
            labelColor = color;
            return this;
        }

        public Builder setTextEnabled(boolean enabled) {
            textEnabled = enabled;
            return this;
        }

        public MPDirectionsLabel build() {
            return new MPDirectionsLabel(this);
        }
    }
}
