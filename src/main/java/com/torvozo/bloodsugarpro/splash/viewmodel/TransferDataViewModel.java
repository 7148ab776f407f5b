/*
 * Keeps only the Context it receives. The saved state handle goes to the base class, while the
 * preferences and transfer repository are checked for null and not stored in any field.
 */
package com.torvozo.bloodsugarpro.splash.viewmodel;

import app.viewmodel.BaseViewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.prefs.SharedPrefs;

import app.transfer.TransferRepository;

import app.bloodpressure.task.AppUtils;

public final class TransferDataViewModel extends BaseViewModel {

    public final Context context;

    public TransferDataViewModel(Context context, SavedStateHandle savedStateHandle, SharedPrefs sharePref, TransferRepository transferDataRepository) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(sharePref, "sharePref");
        AppUtils.checkParameterNotNull(transferDataRepository, "transferDataRepository");
        this.context = context;
        new MutableLiveData();
    }
}
