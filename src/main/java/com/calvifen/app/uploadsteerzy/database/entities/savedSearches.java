/*
 * Room entity for one row of saved_word_table, holding a single search string that getSearches
 * returns.
 */
package com.calvifen.app.uploadsteerzy.database.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "saved_word_table")
public class savedSearches {
    /**
     * The constructor leaves id at 0, which Room's autoGenerate treats as unset, so each insert
     * gets a new key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "search_query")
    public String searchQuery;

    public savedSearches(@NonNull String searchQuery) {
        this.searchQuery = searchQuery;

    }

    public String getSearches() {
        return this.searchQuery;
    }

}
