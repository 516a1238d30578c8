/*
 * Suspending calls a video player makes: it registers trackers with addTracker, then reports
 * progress as duration and position, plus visibility and user actions.
 */
package com.draratix.android.sdk.tracking

/**
 * Video player events, as a player reports them.
 */
interface VideoEventListener {
    suspend fun addTracker(tracker: EventTracker)
    suspend fun onProgress(duration: Long, position: Long)
    suspend fun onViewable()
    suspend fun onNonViewable()
    suspend fun onView()
    suspend fun onImpression()
    suspend fun onComplete()
    suspend fun onClose()
    suspend fun onSkip()
    suspend fun onPause()
    suspend fun onResume()
    suspend fun onClick()
}
