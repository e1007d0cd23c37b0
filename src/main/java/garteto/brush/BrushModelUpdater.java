package garteto.brush;

import android.content.Context;

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment;

import kotlin.Unit;

import garteto.livedata.ValueObserver;

public final class BrushModelUpdater implements ValueObserver {
    public final BeautifyBrushFragment fragment;
    public final boolean enabled;

    public BrushModelUpdater(BeautifyBrushFragment beautifyBrushFragment, boolean z) {
        this.fragment = beautifyBrushFragment;
        this.enabled = z;
    }

    @Override
    public final void onValueChanged(Object obj) {
        Unit unit = (Unit) obj;
        int i = BeautifyBrushFragment.DEFAULT_MODE;
        BeautifyBrushFragment beautifyBrushFragment = this.fragment;
        Context context = beautifyBrushFragment.getContext();
        if (context != null) {
            beautifyBrushFragment.getViewModel().refreshBrush(context, this.enabled, null);
        }
    }
}
