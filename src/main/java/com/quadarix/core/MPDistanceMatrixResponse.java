package com.quadarix.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Travel distances and times between origins and destinations: one row of elements per origin.
 */
public class MPDistanceMatrixResponse {
    private final List<String> destinationAddresses;
    private final List<String> originAddresses;
    private final String status;
    private final String errorMessage;
    private final List<List<DistanceMatrixElement>> rows = new ArrayList<>();

    public MPDistanceMatrixResponse(List<String> destinationAddresses, List<String> originAddresses, String status, String errorMessage) {
        this.destinationAddresses = destinationAddresses;
        this.originAddresses = originAddresses;
        this.status = status;
        this.errorMessage = errorMessage;
    }

    public List<String> getDestinationAddresses() {
        return destinationAddresses;
    }

    public List<String> getOriginAddresses() {
        return originAddresses;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<List<DistanceMatrixElement>> getRows() {
        return Collections.unmodifiableList(rows);
    }

    public DistanceMatrixElement createElement(TextPair distance, TextPair duration, String status, TextPair durationInTraffic) {
        return new DistanceMatrixElement(distance, duration, status);
    }

    public void addElementRow(List<DistanceMatrixElement> row) {
        rows.add(row);
    }

    /** A text (for people) and its value. */
    public static class TextPair {
        private final String text;
        private final String value;

        public TextPair(String text, String value) {
            this.text = text;
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /** The distance and time of one origin to one destination. */
    public static class DistanceMatrixElement {
        private final TextPair distance;
        private final TextPair duration;
        private final String status;

        DistanceMatrixElement(TextPair distance, TextPair duration, String status) {
            this.distance = distance;
            this.duration = duration;
            this.status = status;
        }

        public TextPair getDistance() {
            return distance;
        }

        public TextPair getDuration() {
            return duration;
        }

        public String getStatus() {
            return status;
        }
    }
}
