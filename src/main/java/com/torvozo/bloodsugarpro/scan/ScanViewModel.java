/*
 * A scan view model that passes the saved state handle to the base class and requires both
 * constructor arguments to be non-null. It holds no fields of its own.
 */
package com.torvozo.bloodsugarpro.scan;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import intrinsics.AppUtils;

import scanning.ScanRepository;

import app.viewmodel.BaseViewModel;

public final class ScanViewModel extends BaseViewModel {

    public ScanViewModel(SavedStateHandle savedStateHandle, ScanRepository scanRepository) {
        super(savedStateHandle);

        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(scanRepository, "scanRepository");

        new MutableLiveData();
    }
}
