/*
 * Observes its failed LiveData from onCreate with the fragment as lifecycle owner, sending each
 * value to a FragmentEventHandler built on this fragment.
 */
package garteto.prompt

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.FragmentEventHandler

class RetryPromptFragment : Fragment() {
    val failed = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        failed.observe(this, FragmentEventHandler(this, 10))
    }
}
