/*
 * Builds a dialog from views made in code: setters fill the title, description, action texts,
 * colors, spacing and close-button visibility, then build stacks the views into one of two roots,
 * sets it as the dialog content and runs contentBinder.
 */
package garteto.popup

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class PopupBuilder(context: Context, a: Any?, b: Any?, val source: String) {
    val baseDialog = Dialog(context)
    val actionButton = TextView(context)
    val contentContainer = FrameLayout(context)
    val footerView = View(context)
    /**
     * Runs in build after the content view is set, so it can reach views already placed in the
     * layout.
     */
    var contentBinder: (() -> Unit)? = null
    /**
     * When true, build places the views in secondaryRoot instead of the vertical primaryRoot.
     */
    var useSecondaryRoot = false
    val primaryRoot = LinearLayout(context).apply { id = 2131366469; orientation = LinearLayout.VERTICAL }
    val secondaryRoot = LinearLayout(context)
    private val title = TextView(context)
    private val description = TextView(context)
    private val secondaryAction = TextView(context)
    private val closeButton = View(context)

    fun title(text: String) = title.setText(text)

    fun description(text: String) = description.setText(text)

    fun setButtonText(text: String) = actionButton.setText(text)

    /**
     * show calls build first, so all setters must run before show.
     */
    fun show() = build().show()

    fun secondaryActionText(text: String) = secondaryAction.setText(text)

    fun actionColors(textColor: Int, backgroundColor: Int) {
        actionButton.setTextColor(textColor)
        actionButton.setBackgroundColor(backgroundColor)
    }

    fun onActionClick(listener: View.OnClickListener) = actionButton.setOnClickListener(listener)

    fun showCloseButton(show: Boolean) {
        closeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Pads only the top and bottom of the content container, by the same amount; left and right
     * become 0.
     */
    fun setContentSpacing(spacing: Int) = contentContainer.setPadding(0, spacing, 0, spacing)

    /**
     * Call build or show only once per builder: a second call adds views that already have a
     * parent, which Android rejects with IllegalStateException.
     */
    fun build(): Dialog {
        val root = if (useSecondaryRoot) secondaryRoot else primaryRoot
        // In the vertical primaryRoot this list order is the on-screen order from top to bottom.
        for (view in listOf(closeButton, title, description, contentContainer, actionButton, secondaryAction, footerView)) {
            root.addView(view)
        }
        // The chosen root is wrapped in a fresh LinearLayout before it becomes the dialog content.
        baseDialog.setContentView(LinearLayout(root.context).apply { addView(root) })
        contentBinder?.invoke()
        return baseDialog
    }
}
