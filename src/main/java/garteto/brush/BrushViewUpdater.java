/*
 * Listens for a Unit-valued signal and asks the fragment's view model to refresh the brush,
 * passing the stored flag and the brush image from the fragment's binding.
 */
package garteto.brush;

import android.content.Context;
import android.widget.ImageView;

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment;
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushViewModel;

import kotlin.Unit;

import garteto.binding.BrushBinding;
import garteto.livedata.ValueObserver;

public final class BrushViewUpdater implements ValueObserver {
    public final BeautifyBrushFragment fragment;
    public final boolean enabled;

    @Override
    public final void onValueChanged(Object obj) {
        Unit unit = (Unit) obj;
        Context context = fragment.getContext();
        // Without a context nothing is refreshed, so a signal that arrives while the fragment has
        // no context is dropped.
        if (context != null) {
            BeautifyBrushViewModel viewModel = fragment.getViewModel();
            BrushBinding brushBinding = fragment.binding;
            // When the binding is null, a null image view is passed, the same as BrushModelUpdater
            // always passes.
            ImageView imageView = brushBinding != null ? brushBinding.brushImage : null;
            viewModel.refreshBrush(context, this.enabled, imageView);
        }
    }

    public BrushViewUpdater(BeautifyBrushFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }
}
