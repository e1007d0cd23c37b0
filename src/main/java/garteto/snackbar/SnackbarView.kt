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
import garteto.sc0.a
import garteto.typography.TypographyApiModel
import garteto.viewbinding.SnackbarLayoutBinding

open class SnackbarView : ConstraintLayout {
    var viewType: ViewType by Delegates.observable(ViewType.INFO) { _, _, _ -> refreshColors(true) }
    private val binding: SnackbarLayoutBinding = SnackbarLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val backgroundDrawable: GradientDrawable = GradientDrawable()
    var messageId: String? = null
        private set
    private var needsRelayout: Boolean = false
    internal var eventReceiver: a<SnackbarEvent>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun getActionButtonMeasuredWidth(): Int {
        if (binding.actionButton.visibility == 0) {
            val measuredWidth = binding.actionButton.measuredWidth
            val layoutParams = binding.actionButton.layoutParams
            return (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0) + measuredWidth
        }
        return 0
    }

    private fun getCloseButtonMeasuredWidth(): Int {
        val measuredWidth = binding.closeButton.measuredWidth
        val layoutParams = binding.closeButton.layoutParams
        return measuredWidth + (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginEnd else 0)
    }

    private fun getTextViewHeight(): Int {
        return binding.textView.measuredHeight
    }

    // true pads the action button, false pads the close button
    private fun setButtonPadding(forActionButton: Boolean) {
        val pxValueInt = SpacingSystem.S12.pxValueInt
        val pxValueInt2 = SpacingSystem.S16.pxValueInt
        val pxValueInt3 = SpacingSystem.S6.pxValueInt
        if (forActionButton) {
            binding.actionButton.setPadding(pxValueInt2, pxValueInt, pxValueInt3, pxValueInt)
        } else {
            binding.closeButton.setPadding(pxValueInt3, pxValueInt, pxValueInt2, pxValueInt)
        }
    }

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyBackgroundColor(viewType)
        applyContentColor(viewType)
        val pxValueInt = SpacingSystem.S12.pxValueInt
        val pxValueInt2 = (if (binding.actionButton.visibility == 0) SpacingSystem.S0 else SpacingSystem.S16).pxValueInt
        val pxValueInt3 = SpacingSystem.S0.pxValueInt
        val textView = binding.textView
        textView.setPadding(pxValueInt2, pxValueInt, pxValueInt3, pxValueInt)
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
        if (needsRelayout) {
            binding.textView.requestLayout()
            binding.textView.invalidate()
        }
    }

    // Wraps the content until it reaches the screen width; a full-width snackbar loses its rounded corners.
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val isExactWidth = View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824
        var screenWidth = resources.displayMetrics.widthPixels
        var contentWidth = binding.textView.measuredWidth + getCloseButtonMeasuredWidth() + getActionButtonMeasuredWidth()
        if (isExactWidth) {
            if (measuredWidth != contentWidth) {
                val exactWidth = measuredWidth
                needsRelayout = true
                binding.textView.setWidth(exactWidth - getCloseButtonMeasuredWidth() - getActionButtonMeasuredWidth())
            }
            contentWidth = measuredWidth
        }
        val gradientDrawable = backgroundDrawable
        if (contentWidth < screenWidth) {
            gradientDrawable.setCornerRadius(RadiusSystem.R12.pxValue)
            binding.textView.requestLayout()
            screenWidth = contentWidth
        } else {
            gradientDrawable.setCornerRadius(RadiusSystem.R0.pxValue)
            needsRelayout = true
            binding.textView.setWidth(screenWidth - getCloseButtonMeasuredWidth() - getActionButtonMeasuredWidth())
        }
        setMeasuredDimension(screenWidth, getTextViewHeight())
    }

    fun setActionIcon(resId: Int) {
        val actionButton = binding.actionButton
        actionButton.setImageResource(resId)
        actionButton.show()
    }

    fun setActionIcon(drawable: Drawable?) {
        val actionButton = binding.actionButton
        actionButton.setImageDrawable(drawable)
        if (drawable == null) {
            actionButton.hide()
        } else {
            actionButton.show()
        }
    }

    fun setEventReceiver(receiver: a<SnackbarEvent>) {
        eventReceiver = receiver
    }

    fun setId(id: String?) {
        messageId = id
    }

    fun setText(text: CharSequence?) {
        binding.textView.text = text
    }

    fun refreshColors(forceRefresh: Boolean) {
        applyContentColor(viewType)
        applyBackgroundColor(viewType)
        invalidate()
    }

    fun applyBackgroundColor(type: ViewType) {
        val color = type.colorPackage.background.color.resolve(colorTheme())
        val gradientDrawable = backgroundDrawable
        gradientDrawable.setColor(color)
        background = gradientDrawable
    }

    fun applyContentColor(type: ViewType) {
        val color = type.colorPackage.content.color.resolve(colorTheme())
        binding.textView.setTextColor(color)
        val mode = PorterDuff.Mode.SRC_IN
        binding.actionButton.setColorFilter(color, mode)
        binding.closeButton.setColorFilter(color, mode)
    }
}
