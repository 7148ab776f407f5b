/*
 * Shows one reminder's title, description and image, with a stop button. createBinding builds the
 * view binding by hand. onPostInit wires the stop button, and setupViews observes
 * ReminderDetailViewModel.reminderLive through a UiCallback. A ReminderEvent arriving over
 * EventBus that is a DefaultStrategy finishes the screen through ReminderDetailFinisher.
 */
package com.torvozo.bloodsugarpro.reminder.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import app.di.FactoryLambda;
import app.di.HiltActivityBase;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

import app.bloodpressure.task.AppUtils;

import app.ui.handlers.ClickDispatcher;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run;
import com.torvozo.bloodsugarpro.reminder.viewmodels.ReminderDetailViewModel;

import coroutines.LifecycleCoroutineScopes;

import databinding.ReminderDetailBinding;

import app.bmi.dialog.IndexedFunctionAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.util.collection.Reflection;

import app.model.DefaultStrategy;
import reminderevents.ReminderEvent;

import app.reminder.ui.ReminderDetailFinisher;

import org.greenrobot.eventbus.Subscribe;

import app.datastore.internal.UiCallback;

import heartrate.ui.ViewModelProviderLambda;

public final class ReminderDetailActivity extends HiltActivityBase {
    public static final int INITIAL_VALUE = 0;
    public final ViewModelLazy viewModel;

    /**
     * Looks up each required child in order and keeps the current id in i, so the exception names
     * the first missing view. guideline1 must exist but is not passed to the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_reminder_detail_new, null, false);
        int i = R.id.btn_stop;
        SizeTextView20Run sizeTextView20Run = (SizeTextView20Run) ViewBindings.findChildViewById(inflate, R.id.btn_stop);
        if (sizeTextView20Run != null) {
            i = R.id.guideline1;
            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1)) != null) {
                i = R.id.iv_remind;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_remind);
                if (appCompatImageView != null) {
                    i = R.id.tv_description;
                    SizeTextView16 sizeTextView16 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tv_description);
                    if (sizeTextView16 != null) {
                        i = R.id.tv_title;
                        SizeTextView20 sizeTextView20 = (SizeTextView20) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (sizeTextView20 != null) {
                            return new ReminderDetailBinding((ConstraintLayout) inflate, sizeTextView20Run, appCompatImageView, sizeTextView16, sizeTextView20);
                        }
                    }
                }
            }
        }
        // For example, a layout without tv_title throws with the resource name of R.id.tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isBloodPressureTracker() {
        return true;
    }

    @Override
    public final void onPostInit() {
        ((ReminderDetailBinding) getBinding()).btnStop.setOnClickListener(new ClickDispatcher(22, this));
    }

    @Override
    public final void setupViews() {
        ((ReminderDetailViewModel) this.viewModel.getValue()).reminderLive.observe(this, new IndexedFunctionAdapter(23, new UiCallback(11, this)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ReminderEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
        if (event instanceof DefaultStrategy) {
            // launchWhenStarted holds ReminderDetailFinisher until the lifecycle is at least
            // STARTED. An event that arrives while the screen is stopped therefore runs after the
            // screen restarts.
            LifecycleCoroutineScopes.getLifecycleScope(this).launchWhenStarted(new ReminderDetailFinisher(this, null));
        }
    }

    public ReminderDetailActivity() {
        super(19);
        ViewModelProviderLambda viewModelProviderLambda = new ViewModelProviderLambda(this, 6);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReminderDetailViewModel.class), new ViewModelProviderLambda(this, 7), viewModelProviderLambda, new FactoryLambda(this, 18));
    }
}
