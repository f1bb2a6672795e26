/*
 * Retrofit service that POSTs a Review body to CommonFunc/overPriced and returns a Call yielding
 * Review.ApiResponse.
 */
package com.calvifen.app.uploadsteerzy.Interface;

import com.calvifen.app.uploadsteerzy.Review;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface overprice {
    @POST("CommonFunc/overPriced")
    Call<Review.ApiResponse> PostReview(@Body Review body);
}
