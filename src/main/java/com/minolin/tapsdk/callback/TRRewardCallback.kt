package com.minolin.tapsdk.callback

/**
 * Gets the reward the page reports, as the JSON text it sent.
 */
fun interface TRRewardCallback {
    /**
     * Called on the main thread with the page's text, not decoded.
     */
    fun onMinoLinDidReceiveReward(reward: String)
}
