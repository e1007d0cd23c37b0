/*
 * Shows a snackbar with a message text, an optional action button and a close button over a
 * GradientDrawable background. Setting viewType recolors the text, both icons and the background
 * from that type's color package. Paddings, typography and click listeners are applied when the
 * view attaches, and the event receiver is dropped when it detaches. onMeasure sizes the view to
 * its content, up to the screen width, and sets a flag when it forces the text width. onDraw acts
 * on that flag.
 */
package garteto.snackbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ds.cascade.atoms.snackbar.ViewType
import com.ds.clean.viewGroup.container.ConstraintLayout
import com.picsart.extensions.android.hide
import com.picsart.extensions.android.show
import com.tokens.radius.RadiusSystem
import com.tokens.spacing.SpacingSystem
import com.tokens.typography.api.FontWights
import com.tokens.typography.api.Typography

import kotlin.properties.Delegates

import garteto.actions.ActionClickListener
import garteto.clicks.ViewClickListener
import garteto.sc0.Consumer
import garteto.typography.TypographyApiModel
import garteto.viewbinding.SnackbarLayoutBinding

open class SnackbarView : ConstraintLayout {
    /**
     * The observer fires on every assignment, even one that repeats the current value, and
     * recolors the whole view.
     */
    var viewType: ViewType by Delegates.observable(ViewType.INFO) { _, _, _ -> refreshColors(true) }
    private val binding: SnackbarLayoutBinding = SnackbarLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One drawable is reused: onMeasure sets its corner radius and applyBackgroundColor its color,
     * so both settings stay on the same background.
     */
    private val backgroundDrawable: GradientDrawable = GradientDrawable()
    var messageId: String? = null
        private set
    private var needsRelayout: Boolean = false
    /**
     * Cleared in onDetachedFromWindow, so a detached snackbar holds no receiver until one is set
     * again.
     */
    internal var eventReceiver: Consumer<SnackbarEvent>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun getActionButtonMeasuredWidth(): Int {
        if (binding.actionButton.visibility == View.VISIBLE) {
            val measuredWidth = binding.actionButton.measuredWidth
            val layoutParams = binding.actionButton.layoutParams
            // A hidden action button counts as zero width, margin included, so the text can take
            // its space.
            return (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0) + measuredWidth
        }
        return 0
    }

    private fun getCloseButtonMeasuredWidth(): Int {
        val measuredWidth = binding.closeButton.measuredWidth
        val layoutParams = binding.closeButton.layoutParams
        // Unlike the action button, the close button is always counted, whatever its visibility.
        return measuredWidth + (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginEnd else 0)
    }

    private fun getTextViewHeight(): Int {
        return binding.textView.measuredHeight
    }

    // true pads the action button, false pads the close button
    private fun setButtonPadding(forActionButton: Boolean) {
        val vertical = SpacingSystem.S12.pxValueInt
        val outer = SpacingSystem.S16.pxValueInt
        val inner = SpacingSystem.S6.pxValueInt
        if (forActionButton) {
            // The outer 16-unit spacing goes on the edge side of each button and the 6-unit
            // spacing on the side facing the text.
            binding.actionButton.setPadding(outer, vertical, inner, vertical)
        } else {
            binding.closeButton.setPadding(inner, vertical, outer, vertical)
        }
    }

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyBackgroundColor(viewType)
        applyContentColor(viewType)
        val vertical = SpacingSystem.S12.pxValueInt
        // When the action button is visible, its own padding supplies the gap, so the text gets no
        // start padding; otherwise it gets S16.
        val start = (if (binding.actionButton.visibility == View.VISIBLE) SpacingSystem.S0 else SpacingSystem.S16).pxValueInt
        val end = SpacingSystem.S0.pxValueInt
        val textView = binding.textView
        textView.setPadding(start, vertical, end, vertical)
        textView.setTypographyApiModel(TypographyApiModel(Typography.T5, FontWights.SEMI_BOLD))
        binding.closeButton.setOnClickListener(ViewClickListener(this, 2))
        binding.actionButton.setOnClickListener(ActionClickListener(this, 11))
        setButtonPadding(true)
        setButtonPadding(false)
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventReceiver = null
    }

    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The flag is set by onMeasure whenever it forced a new text width; the text view is then
        // laid out and redrawn again.
        if (needsRelayout) {
            binding.textView.requestLayout()
            binding.textView.invalidate()
        }
    }

    // Wraps the content until it reaches the screen width; a full-width snackbar loses its rounded corners.
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An EXACTLY width means the parent fixed the size, so the content must be fitted to it
        // instead of wrapping.
        val isExactWidth = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY
        var screenWidth = resources.displayMetrics.widthPixels
        var contentWidth = binding.textView.measuredWidth + getCloseButtonMeasuredWidth() + getActionButtonMeasuredWidth()
        if (isExactWidth) {
            if (measuredWidth != contentWidth) {
                needsRelayout = true
                // The text absorbs the difference: measured width 900 with buttons 100 and 80 sets
                // the text to 720.
                binding.textView.setWidth(measuredWidth - getCloseButtonMeasuredWidth() - getActionButtonMeasuredWidth())
            }
            contentWidth = measuredWidth
        }
        if (contentWidth < screenWidth) {
            backgroundDrawable.setCornerRadius(RadiusSystem.R12.pxValue)
            binding.textView.requestLayout()
            // Here the view shrinks to its content: screen 1080, text 600, close 120, hidden
            // action gives width 720 with rounded corners.
            screenWidth = contentWidth
        } else {
            backgroundDrawable.setCornerRadius(RadiusSystem.R0.pxValue)
            needsRelayout = true
            // Text 1000 with close 120 gives 1120, which is not under 1080, so the text is cut to
            // 960 and the view spans the screen.
            binding.textView.setWidth(screenWidth - getCloseButtonMeasuredWidth() - getActionButtonMeasuredWidth())
        }
        // Height comes from the text view alone, so taller buttons do not raise the snackbar.
        setMeasuredDimension(screenWidth, getTextViewHeight())
    }

    fun setActionIcon(resId: Int) {
        val actionButton = binding.actionButton
        actionButton.setImageResource(resId)
        // A resource id always shows the button; only the Drawable overload can hide it by passing
        // null.
        actionButton.show()
    }

    fun setActionIcon(drawable: Drawable?) {
        val actionButton = binding.actionButton
        actionButton.setImageDrawable(drawable)
        if (drawable == null) {
            // Visibility matters beyond drawing: it changes measured width and, at attach time,
            // the text's start padding.
            actionButton.hide()
        } else {
            actionButton.show()
        }
    }

    fun setEventReceiver(receiver: Consumer<SnackbarEvent>) {
        eventReceiver = receiver
    }

    fun setId(id: String?) {
        // messageId has a private setter, so this is the only way outside code can change it.
        messageId = id
    }

    fun setText(text: CharSequence?) {
        binding.textView.text = text
    }

    fun refreshColors(forceRefresh: Boolean) {
        // Content is colored before background, then invalidate redraws with both.
        applyContentColor(viewType)
        applyBackgroundColor(viewType)
        invalidate()
    }

    fun applyBackgroundColor(type: ViewType) {
        val color = type.colorPackage.background.color.resolve(colorTheme())
        backgroundDrawable.setColor(color)
        // Reassigning the background each time keeps the shared drawable installed even if
        // something else replaced it.
        background = backgroundDrawable
    }

    fun applyContentColor(type: ViewType) {
        val color = type.colorPackage.content.color.resolve(colorTheme())
        binding.textView.setTextColor(color)
        // SRC_IN replaces each icon pixel's color with the content color while keeping the icon's
        // alpha shape.
        val mode = PorterDuff.Mode.SRC_IN
        binding.actionButton.setColorFilter(color, mode)
        binding.closeButton.setColorFilter(color, mode)
    }
}
