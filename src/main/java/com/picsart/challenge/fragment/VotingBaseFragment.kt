/*
 * Tracks which image ids the user has voted for by observing vote results from onCreate.
 */
package com.picsart.challenge.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ResultConsumer
import garteto.voting.VoteResult

class VotingBaseFragment : Fragment() {
    val voteResults = MutableLiveData<VoteResult>()
    val votedIds = mutableSetOf<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voteResults.observe(this, ResultConsumer(this, 1))
    }

    fun onVoteResult(result: VoteResult) {
        // The set keeps each id once. A repeated vote adds nothing, and removing an id that was
        // never voted for has no effect.
        if (result.voted) votedIds.add(result.imageId) else votedIds.remove(result.imageId)
    }
}
