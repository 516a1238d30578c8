package com.draratix.android.sdk.tracking

/**
 * Receives the tracked video events; the caller implements it.
 */
interface EventTracker {
    /**
     * The quartile callbacks stand for 25%, 50% and 75% of the video; onProgress gets seconds.
     */
    fun onStart()
    fun onQuartile25()
    fun onMidpoint()
    fun onQuartile75()
    fun onProgress(seconds: Long)
    fun onViewable()
    fun onNonViewable()
    fun onView()
    fun onImpression()
    fun onComplete()
    fun onClose()
    fun onSkip()
    fun onPause()
    fun onResume()
    fun onClick()
}
