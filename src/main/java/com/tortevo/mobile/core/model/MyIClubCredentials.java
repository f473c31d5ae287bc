/*
 * MyIClubCredentials keeps a username, password and auth token, loaded and saved together in the
 * preferences returned by PreferenceUtils.getGroupExPreferences. Setters only change the object
 * and return it for chaining; save must be called to persist changes. Whether the user counts as
 * authenticated depends on the token alone.
 */
package com.tortevo.mobile.core.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tortevo.mobile.core.util.PreferenceUtils;

public class MyIClubCredentials {

    private static final String KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN";
    private static final String KEY_AUTH_USERNAME = "KEY_AUTH_USERNAME";
    private static final String KEY_AUTH_PASSWORD = "KEY_AUTH_PASSWORD";

    private String username;
    private String password;
    private String authToken;

    public MyIClubCredentials(String username, String password, String authToken) {
        this.username = username;
        this.password = password;
        this.authToken = authToken;
    }

    /**
     * True for any non-null, non-empty token; username and password are not checked.
     */
    public boolean isAuthenticated() {
        return !TextUtils.isEmpty(authToken);
    }

    public String getAuthToken() {
        return authToken;
    }

    public MyIClubCredentials setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public MyIClubCredentials setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public MyIClubCredentials setUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * Missing keys read as null, so a first load returns an object with all fields null and
     * isAuthenticated false.
     */
    public static MyIClubCredentials load(Context context) {
        SharedPreferences authPrefs = PreferenceUtils.getGroupExPreferences(context);
        String authToken = authPrefs.getString(KEY_AUTH_TOKEN, null);
        String username = authPrefs.getString(KEY_AUTH_USERNAME, null);
        String password = authPrefs.getString(KEY_AUTH_PASSWORD, null);
        return new MyIClubCredentials(username, password, authToken);
    }

    public void save(Context context) {
        SharedPreferences authPrefs = PreferenceUtils.getGroupExPreferences(context);
        SharedPreferences.Editor editor = authPrefs.edit();
        // On SharedPreferences, putString with null removes the key, so saving null fields clears
        // them.
        editor.putString(KEY_AUTH_TOKEN, authToken);
        editor.putString(KEY_AUTH_USERNAME, username);
        editor.putString(KEY_AUTH_PASSWORD, password);
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }
}
