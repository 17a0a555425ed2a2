/*
 * Holds the selected tab name as LiveData that observers watch; setCurrentTab updates it.
 */
package com.telredor.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
    private MutableLiveData<String> currentTab = new MutableLiveData<>();

    public LiveData<String> getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(String tab) {
        // LiveData.setValue must be called on the main thread.
        currentTab.setValue(tab);
    }
}
