package com.minolin.tapsdk.state

/**
 * Sent to the page by ordinal.
 */
enum class LogLevel {
    /**
     * The page reads DEBUG as 0 and ERROR as 1; reordering changes what it receives.
     */
    DEBUG,
    ERROR
}
