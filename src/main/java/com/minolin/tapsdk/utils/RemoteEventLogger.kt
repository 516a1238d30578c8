/*
 * Builds a JSON event from the priority, tag, name, message and the throwable's toString, then
 * posts it on Dispatchers.IO, so the caller never waits on the network.
 */
package com.minolin.tapsdk.utils

import com.minolin.tapsdk.MinoLin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Posts the SDK's own events to its events endpoint. A failure is only logged, so reporting never
 * reaches the caller.
 */
internal object RemoteEventLogger {
    internal var eventsUrl = "https://sdk-orchestrator.example/events"
    private const val TAG = "TRLog_REL"

    fun postEvent(pri: Int, tag: String, name: String, msg: String, throwable: Throwable? = null) {
        try {
            val event = JSONObject()
                .put("pri", pri)
                .put("tag", tag)
                .put("name", name)
                .put("msg", msg)
                .put("throwable", throwable?.toString())
                .toString()
            // The headers are copied on the calling thread, so a later change to MinoLin.headers
            // does not alter an event that is already queued.
            val headers = HashMap(MinoLin.headers)
            // Each event gets its own scope; the inner catch covers a failed post, and the outer
            // one covers failures while building the JSON or launching.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    HttpHelper(eventsUrl, headers).post(event)
                } catch (t: Throwable) {
                    LogUtils.internal(TAG, "could not post event: $t")
                }
            }
        } catch (t: Throwable) {
            LogUtils.internal(TAG, "could not post event: $t")
        }
    }
}
