/*
 * A small stand-in for com.batch.android:batch-sdk (Config), which no registry serves.
 */
package com.batch.android;

/** The Batch settings: only the API key here. */
public class Config {
    private final String mApiKey;

    public Config(String apiKey) {
        mApiKey = apiKey;
    }
}
