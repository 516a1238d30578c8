/*
 * Gates Android logging behind one shared, mutable level. d, i and e write with a "[TR] " tag
 * prefix only when the level is DEBUG and return -1 otherwise, while internal never writes.
 */
package com.minolin.tapsdk.utils

import android.util.Log
import com.minolin.tapsdk.state.LogLevel

class LogUtils {

    companion object {

        /**
         * Defaults to ERROR, so nothing is written until it is set to DEBUG. Every other level,
         * ERROR included, also silences e.
         */
        var currentLogLevel: LogLevel = LogLevel.ERROR

        // internal logging is disabled; always returns -1
        fun internal(tag: String, message: String): Int {
            return -1
        }

        fun d(tag: String, message: String): Int {

            return if (currentLogLevel == LogLevel.DEBUG) {
                Log.d("[TR] " + tag, message)
            } else {
                -1
            }
        }

        fun i(tag: String, message: String, tr: Throwable? = null): Int {

            return if (currentLogLevel == LogLevel.DEBUG) {
                Log.i("[TR] " + tag, message, tr)
            } else {
                -1
            }
        }

        fun e(tag: String, message: String, tr: Throwable? = null): Int {

            return if (currentLogLevel == LogLevel.DEBUG) {
                Log.e("[TR] " + tag, message, tr)
            } else {
                -1
            }
        }
    }

}
