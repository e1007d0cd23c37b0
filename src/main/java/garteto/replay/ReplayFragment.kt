package garteto.replay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.picsart.user.model.ViewerUser
import garteto.callbacks.SwitchLambda
import garteto.projectload.LoadResult
import java.lang.ref.WeakReference

class ReplayFragment : Fragment() {
    lateinit var followButton: View
    val user = ViewerUser()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).also { followButton = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        followButton.setOnClickListener {
            user.setRequestPending(true)
            user.following = !user.following
            SwitchLambda(this, 5, user, ReplayHolder(this)).invoke(null)
        }
    }

    fun onProjectLoaded(result: LoadResult) {
        if (result is LoadResult.ErrorResult) SwitchLambda(WeakReference(this), 6, null, result).invoke(null)
    }
}
