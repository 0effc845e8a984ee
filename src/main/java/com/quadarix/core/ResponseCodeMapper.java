package com.quadarix.core;

/** Groups an HTTP status code: 2xx success, 304 not modified, other 3xx/4xx client errors, 5xx server errors. */
final class ResponseCodeMapper {
    private ResponseCodeMapper() {
    }

    static ResponseCode fromCode(int code) {
        if (code >= 200 && code < 300) return ResponseCode.SUCCESS;
        if (code == 304) return ResponseCode.NOT_MODIFIED;
        if (code >= 500) return ResponseCode.SERVER_ERROR;
        return ResponseCode.CLIENT_ERROR;
    }
}
