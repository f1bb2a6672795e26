package com.calvifen.app.uploadsteerzy.webservices;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retries only on IOException, resending the same request with no delay. HTTP error responses do
 * not throw, so they are returned without a retry.
 */
public class RetryInterceptor implements Interceptor {

    // maximum number of retries
    private int maxRetries = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        int retries = 0;
        // With maxRetries at 2, proceed is called at most 3 times.
        while (retries <= maxRetries) {
            try {
                // attempt the request
                return chain.proceed(request);
            } catch (IOException e) {
                // check if the maximum number of retries has been reached
                if (retries >= maxRetries) {
                    // After the last attempt the final failure reaches the caller.
                    throw e;
                }

                // increment the number of retries and try again
                retries++;

            }
        }
        return null;
    }

}
