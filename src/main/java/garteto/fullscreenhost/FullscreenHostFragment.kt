/*
 * Fragment that observes fullscreen events from onCreate and owns a controller that launches
 * fullscreen through an intent action.
 */
package garteto.fullscreenhost

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.fullscreen.NewFullscreenEvent
import garteto.ui.ResultConsumer

class FullscreenController(val fragment: Fragment) {
    /**
     * Throws ActivityNotFoundException when no activity handles this action.
     */
    fun open(payload: String?) = fragment.startActivity(Intent("com.picsart.studio.FULLSCREEN").putExtra("payload", payload))
}

class FullscreenHostFragment : Fragment() {
    val fullscreenController = FullscreenController(this)
    val events = MutableLiveData<NewFullscreenEvent?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so observation ends when the fragment is destroyed.
        events.observe(this, ResultConsumer(this, 10))
    }
}
