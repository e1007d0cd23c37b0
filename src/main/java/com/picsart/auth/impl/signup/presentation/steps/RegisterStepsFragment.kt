/*
 * Signup steps screen with an empty root view whose clicks go to a dispatcher. onStepAction posts
 * a result to the parent fragment manager.
 */
package com.picsart.auth.impl.signup.presentation.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garteto.signup.steps.RegisterStep
import garteto.ui.ActionCallbackDispatcher

class RegisterStepsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = View(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener(ActionCallbackDispatcher(this, 28)::invoke)
    }

    fun onStepAction(step: RegisterStep) {
        // The result is an empty Bundle under register_step and does not include the step, so a
        // listener learns only that a step action happened.
        parentFragmentManager.setFragmentResult("register_step", Bundle())
    }
}
