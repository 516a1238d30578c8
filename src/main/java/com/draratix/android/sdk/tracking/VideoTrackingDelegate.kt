/*
 * Turns raw player callbacks into tracking events and passes each one to every registered
 * EventTracker. Every method takes the same Mutex first, so the sent flags and the tracker list
 * change in one order even when calls arrive concurrently. Most events fire only once, because a
 * flag is set before trackers are called. Pause, resume and click pass through on every call. A
 * tracker added after an event has fired never receives that event.
 */
package com.draratix.android.sdk.tracking

import java.util.Collections
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VideoTrackingDelegate : VideoEventListener {
    private val mutex = Mutex()
    private val trackers: MutableList<EventTracker> = Collections.synchronizedList(mutableListOf())

    /**
     * Holds each whole second already reported, so seeking back to a second that was already
     * reported does not report it again.
     */
    private val firedOffsets: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())
    private var startSent = false
    private var quartile25Sent = false
    private var midpointSent = false
    private var quartile75Sent = false
    private var impressionSent = false
    private var completeSent = false

    // Shared by onViewable and onNonViewable: only the first of the two is reported.
    private var viewableSent = false
    private var viewSent = false
    private var closeSent = false
    private var skipSent = false

    override suspend fun addTracker(tracker: EventTracker) {
        mutex.withLock {
            trackers.add(tracker)
        }
    }

    override suspend fun onProgress(duration: Long, position: Long) {
        mutex.withLock {
            // A zero or negative duration returns before the start event or any offset is
            // recorded, which avoids a meaningless ratio.
            if (duration <= 0) return

            // Integer division truncates, for example 2999 ms becomes second 2.
            val seconds = position / 1000
            // At 30000 ms of 120000 the ratio is exactly 0.25, and the strict checks below do not
            // fire the first quartile until a later update passes it.
            val timePercentage = (position.toFloat() / duration)

            if (!startSent) {
                startSent = true
                trackers.forEach { it.onStart() }
            }

            // The checks are independent, so one jump to 0.8 fires the first quartile, the
            // midpoint and the third quartile in that order.
            if (!quartile25Sent && timePercentage > 0.25f) {
                quartile25Sent = true
                trackers.forEach { it.onQuartile25() }
            }

            if (!midpointSent && timePercentage > 0.5f) {
                midpointSent = true
                trackers.forEach { it.onMidpoint() }
            }

            if (!quartile75Sent && timePercentage > 0.75f) {
                quartile75Sent = true
                trackers.forEach { it.onQuartile75() }
            }

            // Only seconds actually seen are reported, so seconds skipped between updates are
            // never filled in.
            if (!firedOffsets.contains(seconds)) {
                firedOffsets.add(seconds)
                trackers.forEach { it.onProgress(seconds) }
            }
        }
    }

    override suspend fun onViewable() {
        mutex.withLock {
            if (viewableSent) return

            viewableSent = true
            trackers.forEach { it.onViewable() }
        }
    }

    override suspend fun onNonViewable() {
        mutex.withLock {
            if (viewableSent) return

            viewableSent = true
            trackers.forEach { it.onNonViewable() }
        }
    }

    override suspend fun onView() {
        mutex.withLock {
            if (viewSent) return

            viewSent = true
            trackers.forEach { it.onView() }
        }
    }

    override suspend fun onImpression() {
        mutex.withLock {
            if (impressionSent) return

            impressionSent = true
            trackers.forEach { it.onImpression() }
        }
    }

    override suspend fun onComplete() {
        mutex.withLock {
            if (completeSent) return

            completeSent = true
            trackers.forEach { it.onComplete() }
        }
    }

    override suspend fun onClose() {
        mutex.withLock {
            if (closeSent) return

            closeSent = true
            trackers.forEach { it.onClose() }
        }
    }

    override suspend fun onSkip() {
        mutex.withLock {
            if (skipSent) return

            skipSent = true
            trackers.forEach { it.onSkip() }
        }
    }

    /**
     * These methods keep no flag, so every call reaches the trackers.
     */
    override suspend fun onPause() {
        mutex.withLock {
            trackers.forEach { it.onPause() }
        }
    }

    override suspend fun onResume() {
        mutex.withLock {
            trackers.forEach { it.onResume() }
        }
    }

    override suspend fun onClick() {
        mutex.withLock {
            trackers.forEach { it.onClick() }
        }
    }
}
