/*
 * A trial rundown offer screen. Its view comes from a TrialRundownBinding and starts invisible,
 * and each config set on the fragment's OfferViewModel goes to a CallbackDispatcher built with
 * this fragment. bindScreen makes the root visible, and the bind helpers fill the benefit rows and
 * the button header. setupButtons rebuilds the button column and passes package ids to a
 * dispatcher, and setupToggle links the toggle to the buttons' activated state. The three
 * view-model getters return the same OfferViewModel instance.
 */
package com.picsart.subscription.transformable

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.picsart.subscription.SubscripionOfferScreenSizes
import garteto.brush.CallbackDispatcher
import garteto.subscription.TrialRundownConfig

class SubscriptionTrialRundownPathViewFragment : Fragment() {
    /**
     * Scoped lazily to this fragment. The first read must come after attach, because a detached
     * fragment cannot reach its ViewModel store.
     */
    private val offerViewModel by lazy { ViewModelProvider(this)[OfferViewModel::class.java] }
    val closeButtonViewModel get() = offerViewModel
    val trialViewModel get() = offerViewModel
    val morePlansViewModel get() = offerViewModel
    var screenConfig: TrialRundownConfig? = null
    var binding: TrialRundownBinding? = null
    var screenSize = SubscripionOfferScreenSizes.NORMAL
    /**
     * The fragment's arguments, which are null when none were set.
     */
    val screenParams get() = arguments
    /**
     * A set, so a package id added more than once is stored once.
     */
    val packageIds = mutableSetOf<String>()

    /**
     * The root stays INVISIBLE until bindScreen sets it visible, and INVISIBLE still takes up
     * layout space.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TrialRundownBinding(inflater.context).also { binding = it }.root.apply { visibility = View.INVISIBLE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        offerViewModel.config.observe(viewLifecycleOwner, CallbackDispatcher(this, 26)::invoke)
    }

    fun bindBenefit(
        image: ImageView,
        title: TextView,
        subTitle: TextView,
        item: TrialRundownConfig.Paragraph?,
        index: Int,
        highlightColor: Int?
    ) {
        // A null item hides the image and sets both texts to null, which leaves them empty.
        image.visibility = if (item == null) View.GONE else View.VISIBLE
        title.text = item?.title
        subTitle.text = item?.subTitle
        // Null and 0 both keep the title's current colour; any other value is applied.
        if (highlightColor != null && highlightColor != 0) title.setTextColor(highlightColor)
    }

    fun bindScreen(config: TrialRundownConfig) {
        // Does nothing while binding is null, that is, before onCreateView has run.
        binding?.root?.visibility = View.VISIBLE
    }

    fun bindParagraph(paragraph: TrialRundownConfig.Paragraph, view: ButtonHeaderView, withTrial: Boolean) {
        view.title.text = paragraph.title
        view.subText.text = paragraph.subTitle
        // Without a trial the sub text is GONE, so it takes up no space.
        view.subText.visibility = if (withTrial) View.VISIBLE else View.GONE
    }

    fun setupButtons(
        activity: Activity?,
        buttons: List<TrialRundownConfig.TextConfig>,
        container: LinearLayout,
        params: Bundle,
        heightDp: Float,
        packages: List<String>,
        isFreeTrialEnabled: Boolean
    ) {
        // Clearing first means calling this again does not add a second set of buttons.
        container.removeAllViews()
        for (button in buttons) {
            // Index -1 appends the button. The height is converted from dp to pixels and
            // truncated: for example, 48 dp at density 2.0 gives 96 px.
            container.addView(Button(activity).apply {
                text = button.text
                isActivated = isFreeTrialEnabled
            }, -1, (heightDp * container.resources.displayMetrics.density).toInt())
        }
        // Each package id is handed, in list order, to a CallbackDispatcher built over packageIds.
        packages.forEach(CallbackDispatcher(packageIds, 19)::invoke)
    }

    fun setupToggle(
        toggle: TrialRundownConfig.FreeTrialToggle,
        toggleView: Switch,
        buttons: List<TrialRundownConfig.TextConfig>,
        container: LinearLayout
    ) {
        // The checked state is set before the listener is attached, so this first change does not
        // fire it.
        toggleView.isChecked = toggle.enabled
        // Touches only the first buttons.size children, by index, so the container must hold the
        // buttons in that order, as setupButtons leaves it. If there are fewer children,
        // getChildAt returns null and the call throws.
        toggleView.setOnCheckedChangeListener { _, on ->
            for (i in buttons.indices) container.getChildAt(i).isActivated = on
        }
    }

    companion object {
        /**
         * A framework text appearance resource id, usable with setTextAppearance.
         */
        const val TITLE_STYLE = android.R.style.TextAppearance_Medium
    }
}
