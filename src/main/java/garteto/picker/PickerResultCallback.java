/*
 * Plays several callback roles over three untyped slots whose meaning depends on the constructor.
 * Built with a loading dialog, image item and replay view, it ends a picker flow. Success
 * dismisses the dialog and finishes the activity with the image item, path and category as its
 * result. Failure dismisses the dialog and shows a message. Built with three dependency providers
 * it creates and starts a page loader, and with three provider sources it snapshots them into a
 * tuple. Each method casts the slots, so it works only on instances whose slots hold those types.
 */
package garteto.picker;

import android.app.Activity;
import android.content.Intent;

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

    public PickerResultCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Only first is set here; second and third stay null.
     */
    public PickerResultCallback(ActivityHolder activityHolder) {
        this.first = activityHolder;
    }

    /**
     * The slot order differs from the parameter order: dialog in first, image item in second,
     * replay view in third. onFailure and onSuccess rely on this order.
     */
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
        // The message is shown only while the activity exists and is neither finishing nor
        // destroyed.
        if (activity != null) {
            if (!activity.isFinishing()) {
                if (!ActivityUtils.isDestroyed(activity)) {
                    io.sentry.hints.m.g(replayView.getActivity(), 0, replayView.getString(2132019609)).show();
                }
            }
        }
    }

    public Object get() {
        PageConfig pageConfig = (PageConfig) ((DependencyProvider) this.first).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ((DependencyProvider) this.second).get();
        PageStore pageStore = (PageStore) ((DependencyProvider) this.third).get();
        // Each provider is asked for its value at call time, and the loader is started before it
        // is returned, so the caller receives a running loader.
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
        Activity activity = replayView.getActivity();
        // With no activity the result cannot be delivered, so the intent is dropped; the dialog
        // has already been dismissed.
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public Object createSnapshot() {
        ProvidedValue firstValue = ProvidedValues.of((ProviderSource) this.first);
        ProvidedValue secondValue = ProvidedValues.of((ProviderSource) this.second);
        ProvidedValue thirdValue = ProvidedValues.of((ProviderSource) this.third);
        return new SourceTuple(firstValue, secondValue, thirdValue);
    }
}
