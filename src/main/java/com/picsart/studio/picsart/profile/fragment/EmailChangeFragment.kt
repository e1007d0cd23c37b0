/*
 * An email change screen built in code: an email field, a password field and a save view stacked
 * in a LinearLayout. After the view is created, results from the nested view model's emailUpdate
 * go to a ResultCallback built with this fragment and two new AlertView dialogs. showError takes
 * two such dialogs, closes the first and shows the second with a title made from the message, or
 * from the status name when there is no message.
 */
package com.picsart.studio.picsart.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.s
import com.picsart.base.BaseViewModel
import com.picsart.social.ResponseStatus
import com.picsart.studio.reusableviews.alertview.AlertView
import com.picsart.user.model.UserState
import com.picsart.user.model.ViewerUser
import garteto.callbacks2.ResultCallback
import garteto.emailupdate.EmailUpdateResult

class EmailChangeFragment : Fragment() {
    /**
     * Built around its own new ViewerUser, which is separate from the lateinit user field below;
     * user must be assigned before anything reads it.
     */
    val userState = UserState(ViewerUser())
    lateinit var user: ViewerUser
    lateinit var emailInputHolder: EditText
    lateinit var passwordInputHolder: EditText
    lateinit var saveButton: View
    var newEmail = ""
    var emailChanged = false
    /**
     * Resolved lazily with the fragment as owner, so the same instance stays through view
     * recreation and configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[EmailChangeViewModel::class.java] }

    /**
     * This assigns the three lateinit views, which throw if they are read before it runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        emailInputHolder = EditText(context)
        passwordInputHolder = EditText(context)
        saveButton = View(context)
        return LinearLayout(context).apply {
            addView(emailInputHolder)
            addView(passwordInputHolder)
            addView(saveButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        viewModel.emailUpdate.observe(viewLifecycleOwner, ResultCallback(this, 2, AlertView(context), AlertView(context)))
    }

    fun showError(status: ResponseStatus, message: String?, sendingProgress: AlertView, errorView: AlertView) {
        sendingProgress.dismiss()
        // A null message falls back to the enum constant's name, so the dialog always gets a
        // title.
        errorView.setTitle(message ?: status.name)
        errorView.show()
    }

    class EmailChangeViewModel : BaseViewModel() {
        val emailUpdate = s<EmailUpdateResult>()
    }
}
