/*
 * Room queries over saved_word_table for the recent-search list: insert, read newest first, delete
 * by id or by text, count a text, and trim the table to its latest five rows.
 */
package com.calvifen.app.uploadsteerzy.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.calvifen.app.uploadsteerzy.database.entities.savedSearches;

import java.util.List;

/**
 * Saved searches, newest first (the highest id is the latest insert).
 */
@Dao
public interface savedSearchesDao {

    @Insert
    void insert(savedSearches words);

    @Query("SELECT * FROM saved_word_table ORDER BY id DESC")
    LiveData<List<savedSearches>> getSearchWords();

    @Query("SELECT * FROM saved_word_table ORDER BY id DESC")
    List<savedSearches> getlastSearchWords();

    @Query("DELETE FROM saved_word_table WHERE id = :wordId")
    void deleteById(int wordId);

    @Query("DELETE FROM saved_word_table WHERE search_query = :word")
    void deleteByWord(String word);

    /**
     * Keeps the five highest ids. For example, with ids 1 to 8 it deletes 1, 2 and 3.
     */
    @Query("DELETE FROM saved_word_table WHERE id NOT IN (SELECT id FROM saved_word_table ORDER BY id DESC LIMIT 5)")
    void deleteAllExceptLastFiveItems();

    /**
     * OFFSET 5 skips the five newest rows, so this emits the sixth-newest id, or null when there
     * are five or fewer rows.
     */
    @Query("SELECT id FROM saved_word_table ORDER BY id DESC LIMIT 1 OFFSET 5")
    LiveData<Integer> getSixthItemId();

    /**
     * Deletes the given id and every older one; given the sixth-newest id, it leaves the five
     * newest rows.
     */
    @Query("DELETE FROM saved_word_table WHERE id <= :sixthItemId")
    void deleteItemsAfter(int sixthItemId);

    /**
     * Counts the rows whose text matches exactly; 0 means the text is not stored.
     */
    @Query("SELECT COUNT(*) FROM saved_word_table WHERE search_query = :word")
    int isRowIsExist(String word);
}
