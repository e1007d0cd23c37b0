/*
 * Listens for a Unit-valued signal and, when it fires while the fragment has a context, asks the
 * fragment's view model to refresh the brush with the stored flag and no image view.
 */
package garteto.brush;

import android.content.Context;

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment;

import kotlin.Unit;

import garteto.livedata.ValueObserver;

public final class BrushModelUpdater implements ValueObserver {
    public final BeautifyBrushFragment fragment;
    public final boolean enabled;

    public BrushModelUpdater(BeautifyBrushFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onValueChanged(Object obj) {
        Unit unit = (Unit) obj;
        Context context = fragment.getContext();
        if (context != null) {
            fragment.getViewModel().refreshBrush(context, this.enabled, null);
        }
    }
}
