/*
 * Holds three ids and a rating value. They are set once by the constructor and have no accessors,
 * so nothing in the class changes them after creation.
 */
package com.calvifen.app.uploadsteerzy;

/**
 * Request body of overprice.PostReview: who rated which post of which user, and the value.
 */
public class Review {
    private int userId;
    private int postId;
    private int postUserId;
    private int ratingValue;

    /**
     * No range is checked: any int, including zero or a negative value, is stored as given.
     */
    public Review(int userId, int postId, int postUserId, int ratingValue) {
        this.userId = userId;
        this.postId = postId;
        this.postUserId = postUserId;
        this.ratingValue = ratingValue;
    }

    /**
     * Response of PostReview; callers only check that the call succeeded.
     */
    public static class ApiResponse {
    }
}
