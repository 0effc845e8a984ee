package com.quadarix.core.models;

/** A base map style for the renderer, as style JSON. */
public class MPMapStyleOptions {
    private final String json;

    public MPMapStyleOptions(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
