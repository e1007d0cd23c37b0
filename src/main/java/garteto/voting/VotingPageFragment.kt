/*
 * VotingPageFragment holds a plain view model, an optional adapter and positions. onVoteAction
 * sets the voted state on the first adapter item whose id matches. It does nothing when there is
 * no adapter or no matching item. The fragment's view is a bare View whose clicks go to a
 * ClickDispatcher.
 */
package garteto.voting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher
import garteto.votingadapter.VotingAdapter

class VotingViewModel {
    var selectedPosition = -1
}

class VotingPageFragment : Fragment() {
    val viewModel = VotingViewModel()
    var adapter: VotingAdapter? = null
    var categoryPosition = 0
    var currentPosition = -1

    fun getCurrentItemPosition() = currentPosition

    fun onVoteAction(action: Int, url: String?, imageId: Long, isVote: Boolean) {
        adapter?.items?.firstOrNull { it.getId() == imageId }?.setVoted(isVote)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@VotingPageFragment, 3)) }
}
