/*
 * Passes the saved state handle to BaseViewModel after checking it and the setting repository with
 * AppUtils.checkParameterNotNull. Neither the repository nor the MutableLiveData created here is
 * stored in a field.
 */
package com.torvozo.bloodsugarpro.settings.viewmodel;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import settings.SettingRepository;
import util.AppUtils;

public final class SettingViewModel extends BaseViewModel {
    public SettingViewModel(SavedStateHandle savedStateHandle, SettingRepository settingRepository) {
        super(savedStateHandle);
        AppUtils.checkParameterNotNull(savedStateHandle, "savedStateHandle");
        AppUtils.checkParameterNotNull(settingRepository, "settingRepository");
        new MutableLiveData();
    }
}
