/*
 * Hashtag page pieces. The fragment's view is a hidden TextView that showNoNetwork toggles.
 * actionState is observed for the view's lifetime by a ResultConsumer built with the fragment. The
 * view model publishes liked images, and RedirectHandler opens a response URL in a view intent
 * that carries the source value.
 */
package com.social.hashtags.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.picsart.image.ImageItem
import com.picsart.studio.common.constants.SourceParam
import com.social.hashtags.ui.main.images.SocialImageActionsHandler
import garteto.socialactions.RedirectResponse
import garteto.socialactions.SocialActionState
import garteto.socialactions.SocialResponse
import garteto.ui.ResultConsumer

class HashtagImagesViewModel : ViewModel() {
    val liked = MutableLiveData<ImageItem>()

    fun like(item: ImageItem) {
        liked.value = item
    }

    /**
     * Publishes a copy, so the posted item is marked liked and carries the source while the
     * caller's instance keeps its own fields.
     */
    fun likeImage(item: ImageItem, source: String) {
        liked.value = item.copy(isLiked = true).also { it.source = source }
    }
}

class AnalyticsParams(private val source: String) {
    fun source() = source
}

class RedirectHandler {
    fun handle(activity: Activity, response: RedirectResponse, source: SourceParam) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(response.url)).putExtra("source", source.value))
}

class HashtagFragment : Fragment() {
    val actionState = MutableLiveData<SocialActionState>()
    /**
     * These are Lazy holders, not delegated properties, so callers read .value, which builds the
     * object on first access.
     */
    val imageActionsHandler = lazy { SocialImageActionsHandler() }
    /**
     * True only when arguments exist and hold use_like_action set to true; missing arguments or a
     * missing key give false.
     */
    val useLikeActionViewModel = lazy { arguments?.getBoolean("use_like_action") == true }
    /**
     * Goes through imagesViewModel, so it is the same fragment-scoped instance that later
     * imagesViewModel calls return.
     */
    val likeActionViewModel = lazy { imagesViewModel() }
    val redirectHandler = lazy { RedirectHandler() }

    fun imagesViewModel() = ViewModelProvider(this)[HashtagImagesViewModel::class.java]

    fun analyticsParams() = AnalyticsParams(SourceParam.HASHTAG_PAGE.value)

    fun onForbidden(response: SocialResponse) = parentFragmentManager.popBackStack()

    fun showNoNetwork(show: Boolean) {
        // requireView throws when no view exists, so call this only between onCreateView and view
        // destruction.
        requireView().visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { visibility = View.GONE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        actionState.observe(viewLifecycleOwner, ResultConsumer(this, 3))
    }
}
