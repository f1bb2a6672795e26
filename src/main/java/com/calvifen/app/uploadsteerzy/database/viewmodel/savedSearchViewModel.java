/*
 * AndroidViewModel that builds one savedSearchRepo from the Application and forwards each call to
 * it unchanged. The LiveData list is taken from the repository once, in the constructor, so every
 * observer of this ViewModel shares the same stream for as long as the ViewModel lives.
 */
package com.calvifen.app.uploadsteerzy.database.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvifen.app.uploadsteerzy.database.entities.savedSearches;
import com.calvifen.app.uploadsteerzy.database.repository.savedSearchRepo;

import java.util.List;

public class savedSearchViewModel extends AndroidViewModel {
    private com.calvifen.app.uploadsteerzy.database.repository.savedSearchRepo savedSearchRepo;

    private final LiveData<List<savedSearches>> savedSearches;
    public savedSearchViewModel (@NonNull Application application) {
        super(application);
        savedSearchRepo = new savedSearchRepo(application);
        savedSearches = savedSearchRepo.getSearchWords();
    }

    public LiveData<List<savedSearches>> getSearchWords() { return savedSearches; }

    public void insert(savedSearches words) { savedSearchRepo.insert(words); }

    public void delete(int wordId) {
        savedSearchRepo.delete(wordId);
    }
    public void deleteByWord(String word) {
        savedSearchRepo.deleteByWord(word);
    }
    /**
     * Goes to the repository's direct DAO trim on the caller's thread, whereas
     * deleteItemAfterTheFifth trims through the observed sixth-item id.
     */
    public void deleteItemAfterThefive(){
        savedSearchRepo.deleteaffifth();
    }

    public void deleteItemAfterTheFifth() {
        savedSearchRepo.deleteItemsAfterFifthPosition();
    }

    public boolean isRowIsExist(String word){
        return savedSearchRepo.isRowIsExist(word);
    }
    /**
     * Returns a plain list rather than LiveData, so the query runs on the calling thread before
     * this returns.
     */
    public List<savedSearches> getLastSearches(){
        return savedSearchRepo.getlastSearchWords();
    }
}
