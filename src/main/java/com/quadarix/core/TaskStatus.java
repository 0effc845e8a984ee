package com.quadarix.core;

/** State of a download task. */
enum TaskStatus {
    IDLE,
    EXECUTING,
    FINISHED,
}
