/*
 * Repository over the saved-search DAO, taken from the shared application database. The LiveData
 * list is fetched once in the constructor and every caller gets that same object. insert, delete
 * and deleteByWord queue their writes on the database's shared write executor and return before
 * the write runs. The last-searches query, the existence check and deleteaffifth call the DAO
 * directly on the caller's thread.
 */
package com.calvifen.app.uploadsteerzy.database.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calvifen.app.uploadsteerzy.database.asuaaqDatabase;
import com.calvifen.app.uploadsteerzy.database.dao.savedSearchesDao;
import com.calvifen.app.uploadsteerzy.database.entities.savedSearches;

import java.util.List;

public class savedSearchRepo {
    private List<savedSearches> lastSearches;
    private savedSearchesDao savedSearchesDao;
    private LiveData<List<savedSearches>> savedSearches;

    public savedSearchRepo(Application application) {
        asuaaqDatabase db=asuaaqDatabase.getDatabase(application);
        savedSearchesDao= db.savedSearchesDao();
        this.savedSearches = savedSearchesDao.getSearchWords();
    }


    public LiveData<List<savedSearches>> getSearchWords() {
        return savedSearches;
    }

    public List<savedSearches> getlastSearchWords() {
        return savedSearchesDao.getlastSearchWords();
    }

    public void insert(savedSearches words) {
        asuaaqDatabase.databaseWriteExecutor.execute(()->{
            savedSearchesDao.insert(words);
        });
    }
    public void delete(int wordId) {
        asuaaqDatabase.databaseWriteExecutor.execute(()->{
            savedSearchesDao.deleteById(wordId);
        });
    }

    public void deleteaffifth() {
        savedSearchesDao.deleteAllExceptLastFiveItems();
    }

    /**
     * Reads the sixth item's id as LiveData and trims the table once a value arrives.
     * observeForever needs no lifecycle owner, so the observer removes itself after the first
     * value, whether that value was null or not.
     */
    public void deleteItemsAfterFifthPosition() {
        final LiveData<Integer> sixthItemIdData = savedSearchesDao.getSixthItemId();
        sixthItemIdData.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer sixthItemId) {
                if (sixthItemId != null) {
                    // Trim the saved searches using the sixth item's id
                    savedSearchesDao.deleteItemsAfter(sixthItemId);
                }
                // Only one value is needed, so stop observing
                sixthItemIdData.removeObserver(this);
            }
        });
    }

    public void deleteByWord(String word){
        asuaaqDatabase.databaseWriteExecutor.execute(()->{
            savedSearchesDao.deleteByWord(word);
        });
    }
    /**
     * The DAO returns a count, and any count above zero means the word is already stored, so a
     * duplicate insert can be avoided.
     */
    public boolean isRowIsExist(String word){
        return savedSearchesDao.isRowIsExist(word) > 0;
    }
}
