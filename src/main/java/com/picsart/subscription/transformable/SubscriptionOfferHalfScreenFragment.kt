/*
 * Builds a half-screen subscription offer. onCreateView assembles a RelativeLayout with texts, a
 * button row and an OfferHalfScreenBinding, and records them in an OfferBinding. onViewCreated
 * listens to the offer view model's half-screen config and to transition values through
 * dispatchers bound to this fragment. Helpers style texts, color links and add text buttons.
 */
package com.picsart.subscription.transformable

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.picsart.studio.apiv3.model.MediaViewData
import com.tokens.typography.api.FontWights
import com.tokens.typography.api.Typography
import garteto.offer.OfferButton
import garteto.offer.OfferHalfScreenBinding
import garteto.offer.OfferHalfScreenConfig
import garteto.uiutils.ColorUtils
import garteto.ui.CallbackDispatcher
import garteto.ui.CallbackRouter
import garteto.ui.FunctionObserver

class SubscriptionOfferHalfScreenFragment : Fragment() {
    var binding: OfferBinding? = null
    var offerConfig: OfferHalfScreenConfig? = null
    var mediaWidth = 0
    var mediaHeight = 0
    var buttonsOffset = 0f
    var screenParams: View? = null
    val collapseThreshold = 0.3f
    var offerParams: Bundle? = null
    val transition = MutableLiveData<Float>()
    var halfScreenBinding: OfferHalfScreenBinding? = null

    fun closeOffer(params: Bundle?, view: View, byUser: Boolean) =
        parentFragmentManager.beginTransaction().remove(this).commit()

    /**
     * Each call asks ViewModelProvider again, which returns the same fragment-scoped instance
     * every time.
     */
    fun subscriptionViewModel() = ViewModelProvider(this)[SubscriptionViewModel::class.java]

    fun offerViewModel() = ViewModelProvider(this)[OfferViewModel::class.java]

    fun applyOfferConfig(config: OfferHalfScreenConfig) {
        offerConfig = config
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = RelativeLayout(context)
        // Local helper: each call creates a TextView that is already added to root with default
        // layout params.
        fun text() = TextView(context).also { root.addView(it) }
        screenParams = View(context)
        // Argument order follows OfferBinding: card container, banner and indicator, then the
        // three texts become title, expiration and skip; root also serves as touchArea.
        binding = OfferBinding(
            root, FrameLayout(context), BannerView(context), View(context), text(), text(), text(),
            TextView(context).also { root.addView(it, RelativeLayout.LayoutParams(-1, -2)) },
            LinearLayout(context).also { root.addView(it) }, root
        )
        // Added last, so it is drawn on top of the earlier children.
        halfScreenBinding = OfferHalfScreenBinding(context).also { root.addView(it.root) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again when the view is recreated.
        offerViewModel().halfScreenConfig.observe(viewLifecycleOwner, CallbackRouter(this, 9))
        transition.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(15, this, halfScreenBinding)))
    }

    fun setupTermsView(linkColor: String, termsView: View) =
        (termsView as TextView).setLinkTextColor(ColorUtils.parseColor(linkColor))

    fun setupButtons(
        context: Context?,
        buttonConfigList: List<OfferButton>,
        targetView: ViewGroup,
        bottomSpaceView: View,
        spaceHeight: Int,
        startFromBottom: Boolean
    ) {
        for (button in buttonConfigList) {
            // With startFromBottom, each button is inserted at index 0, so A, B, C ends up as C,
            // B, A; otherwise buttons append in list order.
            targetView.addView(TextView(context).apply { text = button.text }, if (startFromBottom) 0 else targetView.childCount)
        }
        // Gives the space view at least spaceHeight pixels of height.
        bottomSpaceView.minimumHeight = spaceHeight
    }

    class ObserverAdapter<T>(private val callback: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = callback(value)
    }

    companion object {
        const val CORNER_RADIUS = 16f
        const val MEDIA_HEIGHT_RATIO = 0.8f
        const val BUTTON_RADIUS = 24f
        const val TERMS_TOP_MARGIN = 24
        const val BUTTONS_SPACE_HEIGHT = 16

        /**
         * Sets the text, the size in sp from typography, the weight and the color. For example,
         * BOLD passes 700 to Typeface.create with italic off.
         */
        fun styleText(view: TextView, typography: Typography, weight: FontWights, text: String, color: String) {
            view.text = text
            view.textSize = typography.sp
            view.typeface = Typeface.create(null, weight.weight, false)
            view.setTextColor(ColorUtils.parseColor(color))
        }
    }
}

class SubscriptionViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val selectedButton = MutableLiveData<OfferButton>()

    fun setLoading(value: Boolean) {
        loading.value = value
    }
}

class OfferBinding(
    val rootLayout: ViewGroup,
    val cardViewContainerView: View,
    val bannerView: BannerView,
    val indicatorView: View,
    val titleTxtView: TextView,
    val expirationTxtView: TextView,
    val skipTxtView: TextView,
    val termsAndConditionsView: TextView,
    val buttonsContainer: ViewGroup,
    val touchArea: View
)

/**
 * FrameLayout that keeps media data and sizes itself through minimum width and height.
 */
class BannerView(context: Context) : FrameLayout(context) {
    private var owner: Fragment? = null
    private var data: MediaViewData? = null

    fun attachTo(fragment: Fragment) {
        owner = fragment
    }

    fun setMediaWidth(width: Int) {
        minimumWidth = width
    }

    fun setMediaHeight(height: Int) {
        minimumHeight = height
    }

    fun setMediaViewData(data: MediaViewData) {
        this.data = data
    }

    /**
     * Only sets the media url as content description; with no data set, it becomes null.
     */
    fun load() {
        contentDescription = data?.url
    }
}
