/*
 * Shows a challenge's image list, which holds at most a header row and one added-image row, and
 * reacts to challenge actions. The fragment starts observing its action LiveData in onCreate, with
 * itself as lifecycle owner.
 */
package garteto.challenges

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.picsart.image.ImageItem
import com.picsart.studio.apiv3.model.Challenge
import garteto.challengeactions.ChallengeAction
import garteto.ui.ResultConsumer
import java.lang.ref.WeakReference

class ChallengeImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var header: String? = null
    var addedImage: ImageItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = if (position == 0 && header != null) header else addedImage?.id.toString()
    }

    /**
     * One row per non-null value, so the count is 0, 1 or 2.
     */
    override fun getItemCount() = (if (header != null) 1 else 0) + (if (addedImage != null) 1 else 0)
}

class SaveToDeviceManager {
    /**
     * Weak, so holding this manager does not keep the fragment alive.
     */
    var fragmentRef: WeakReference<Fragment>? = null
}

class ChallengeImagesFragment : Fragment() {
    val challenge = Challenge("")
    val adapter = ChallengeImagesAdapter()
    var progressDialog: Dialog? = null
    var saveToDeviceManager: SaveToDeviceManager? = SaveToDeviceManager()
    val actions = MutableLiveData<ChallengeAction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not its view, is the owner, so the observer stays registered until the
        // fragment itself is destroyed.
        actions.observe(this, ResultConsumer(this, 6))
    }
}
