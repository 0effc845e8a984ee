package com.quadarix.core;

/** HTTP answers grouped as the SDK treats them. */
enum ResponseCode {
    SUCCESS,
    NOT_MODIFIED,
    CLIENT_ERROR,
    SERVER_ERROR,
}
