package garteto.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.picsart.image.ImageItem;

import java.util.concurrent.ScheduledExecutorService;

import garteto.activity.ActivityUtils;
import garteto.callbacks.ValueSupplier;
import garteto.checks.ActivityChecks;
import garteto.dialog.LoadingDialog;
import garteto.handlers.FailureHandler;
import garteto.holder.ActivityHolder;
import garteto.injection.DependencyProvider;
import garteto.paging.PageLoader;
import garteto.paging.PageStore;
import garteto.pagingconfig.PageConfig;
import garteto.replay.ReplayView;
import garteto.supply.ProvidedValue;
import garteto.supply.ProvidedValues;
import garteto.supply.ProviderSource;

public final class PickerResultCallback implements ProviderSource, FailureHandler, ValueSupplier {
    public final Object first;
    public Object second;
    public Object third;

    public PickerResultCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public PickerResultCallback(ActivityHolder activityHolder) {
        this.first = activityHolder;
    }

    public PickerResultCallback(ReplayView replayView, LoadingDialog loadingDialog, ImageItem imageItem) {
        this.third = replayView;
        this.first = loadingDialog;
        this.second = imageItem;
    }

    @Override
    public void onFailure() {
        ActivityChecks.dismissDialog((LoadingDialog) this.first);
        ReplayView replayView = (ReplayView) this.third;
        Activity activity = replayView.getActivity();
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (!ActivityUtils.isDestroyed(activity)) {
                    String string = replayView.getString(2132019609);
                    io.sentry.hints.m.g(replayView.getActivity(), 0, string).show();
                }
            }
        }
    }

    public Object get() {
        PageConfig pageConfig = (PageConfig) ((DependencyProvider) this.first).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((DependencyProvider) this.second).get();
        PageStore pageStore = (PageStore) ((DependencyProvider) this.third).get();
        PageLoader pageLoader = new PageLoader(pageConfig, scheduledExecutorService, pageStore, 10);
        pageLoader.start();
        return pageLoader;
    }

    @Override
    public void onSuccess(String str) {
        ActivityChecks.dismissDialog((LoadingDialog) this.first);
        Intent intent = new Intent();
        intent.putExtra("intent.extra.IMAGE_ITEM", (ImageItem) this.second);
        intent.putExtra("stickerPath", str);
        ReplayView replayView = (ReplayView) this.third;
        intent.putExtra("category", replayView.category.value);
        Activity activity = ((Fragment) replayView).getActivity();
        if (activity == null) {
            return;
        }
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public Object createSnapshot() {
        ProvidedValue firstValue = ProvidedValues.a((ProviderSource) this.first);
        ProvidedValue secondValue = ProvidedValues.a((ProviderSource) this.second);
        ProvidedValue thirdValue = ProvidedValues.a((ProviderSource) this.third);
        return new SourceTuple(firstValue, secondValue, thirdValue);
    }
}
