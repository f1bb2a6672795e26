/*
 * Callback that carries a list position, post id, post user id and count together.
 */
package com.calvifen.app.uploadsteerzy.Interface;

public interface PopularListner {
    void popular(int position, int postId, int postUserId, int count);
}
