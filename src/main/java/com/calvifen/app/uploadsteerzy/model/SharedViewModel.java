/*
 * Holds an observable list of NameValue items for screens that get this ViewModel from the same
 * owner. It has no value until setList is called.
 */
package com.calvifen.app.uploadsteerzy.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class SharedViewModel extends ViewModel {
    private MutableLiveData<List<NameValue>> nameValueList = new MutableLiveData<>();

    public void setList(List<NameValue> list) {
        nameValueList.setValue(list);
    }

    public LiveData<List<NameValue>> getList() {
        return nameValueList;
    }
}
