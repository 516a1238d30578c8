package com.minolin.tapsdk.storage

import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.utils.TapErrorCodes

/**
 * The placements the page listed, by tag.
 */
internal object PlacementStorage {
    private var placements: Map<String, TRPlacement>? = null

    fun store(placements: List<TRPlacement>) {
        // Each call replaces the whole map; untagged entries are dropped, and with duplicate tags
        // the last one wins.
        this.placements = placements.filter { it.tag != null }.associateBy { it.tag!! }
    }

    /**
     * Before the page has listed its placements every tag passes, so showing while initializing
     * waits instead of failing.
     */
    fun getPlacementByTag(tag: String): TRPlacement {
        val placements = placements ?: return TRPlacement(tag)
        // An unlisted tag "abc" gets the error "[6] Placement not found -> [abc]".
        return placements[tag] ?: TRPlacement(
            tag,
            TRError(TapErrorCodes.PLACEMENT_NOT_FOUND.code, TapErrorCodes.PLACEMENT_NOT_FOUND.errorMessage() + " -> [$tag]")
        )
    }
}
