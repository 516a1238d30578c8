/*
 * Checks that VideoTrackingDelegate sends each playback event to every registered EventTracker,
 * using two recording trackers whose event lists must match. One test replays the one-shot events
 * twice to show which ones are reported only once. The other test feeds progress ticks as total
 * and position in milliseconds, and checks when start, the quartiles and the whole seconds fire.
 */
package com.draratix.android.sdk.tracking

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test

class VideoTrackingDelegateTest {
    private class RecordingTracker : EventTracker {
        val events = mutableListOf<String>()
        override fun onStart() { events.add("start") }
        override fun onQuartile25() { events.add("25") }
        override fun onMidpoint() { events.add("50") }
        override fun onQuartile75() { events.add("75") }
        override fun onProgress(seconds: Long) { events.add("${seconds}s") }
        override fun onViewable() { events.add("viewable") }
        override fun onNonViewable() { events.add("nonViewable") }
        override fun onView() { events.add("view") }
        override fun onImpression() { events.add("impression") }
        override fun onComplete() { events.add("complete") }
        override fun onClose() { events.add("close") }
        override fun onSkip() { events.add("skip") }
        override fun onPause() { events.add("pause") }
        override fun onResume() { events.add("resume") }
        override fun onClick() { events.add("click") }
    }

    private val first = RecordingTracker()
    private val second = RecordingTracker()
    private val delegate = VideoTrackingDelegate()

    /**
     * Registration runs under runBlocking in the constructor, so both trackers are in place before
     * each test body. JUnit builds a fresh instance, and with it a fresh delegate, for each test.
     */
    init {
        runBlocking {
            delegate.addTracker(first)
            delegate.addTracker(second)
        }
    }

    @Test
    fun oneShotEventsReachEveryTrackerOnce() = runBlocking {
        repeat(2) {
            delegate.onImpression()
            delegate.onView()
            delegate.onViewable()
            delegate.onNonViewable()
            delegate.onComplete()
            delegate.onSkip()
            delegate.onClose()
            delegate.onPause()
            delegate.onResume()
            delegate.onClick()
        }
        // Impression, view, viewable, complete, skip and close each reach a tracker once. The
        // second round adds only pause, resume and click, and nonViewable after viewable is never
        // recorded.
        val expected = listOf("impression", "view", "viewable", "complete", "skip", "close", "pause", "resume", "click", "pause", "resume", "click")
        assertEquals(expected, first.events)
        assertEquals(expected, second.events)
    }

    @Test
    fun progressFiresQuartilesPastTheirFractionAndEachSecondOnce() = runBlocking {
        // With a total of zero, no event fires at all, not even start.
        delegate.onProgress(0, 500)
        assertEquals(emptyList<String>(), first.events)
        delegate.onProgress(4000, 1000)
        delegate.onProgress(4000, 1001)
        delegate.onProgress(4000, 1999)
        delegate.onProgress(4000, 2000)
        delegate.onProgress(4000, 3001)
        // At 1999 nothing is added because second 1 has already fired. At 3001 the 50 and 75 marks
        // both pass, and they come before the second. Going back to 500 reports the still
        // unreported second 0 but does not fire start again.
        delegate.onProgress(4000, 500)
        // 1000 and 2000 are exactly a quarter and a half: those wait for the next tick past them.
        assertEquals(listOf("start", "1s", "25", "2s", "50", "75", "3s", "0s"), first.events)
        assertEquals(first.events, second.events)
    }
}
