/*
 * Immutable user summary parsed from JSON or read from a cursor row. A name of exactly "???" marks
 * an anonymous user. For such a user, getName substitutes one of three placeholder names, chosen
 * by a number the caller passes in.
 */
package com.tortevo.mobile.social.model;

import android.database.Cursor;

import com.tortevo.mobile.core.model.Gender;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.core.util.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
        "author": {
          "id": UUID,
          "name": "NAME",
          "publicProfile": true,
          "homeClubUuid": "UUID",
          "gender": "MALE",
    	  "profilePicture": URL
        },
    */


public class SocialUser implements Serializable {
    public final String id;
    public final String name;
    public final boolean publicProfile;
    public final String homeClubUuid;
    public final Gender gender;
    public final String profilePicture;

    /**
     * Placeholder names for anonymous users; getJohnDoe cycles through them by index.
     */
    private static String[] johnDoes = {
            "John D.",
            "Jane D.",
            "Joe D."
    };

    public static String getJohnDoe(int i) {
        // i must be non-negative: Java's % keeps the sign, so -1 stays -1 and the array access
        // fails. Example: 4 % 3 gives 1, which is "Jane D.".
        i %= johnDoes.length;

        return johnDoes[i];
    }

    // Factory methods

    public static SocialUser fromJSON(JSONObject json) throws JSONException {
        return new SocialUser(json);
    }

    public static SocialUser fromCursor(Cursor c) {
        return new SocialUser(c);
    }

    // internals

    private SocialUser(JSONObject json) throws JSONException {
        // id and publicProfile are required and throw JSONException when missing; the other fields
        // are read through JsonUtils.optString.
        this.id = json.getString("id");
        // Only the JSON path passes the name through StringUtils.toSingleLine; the cursor path
        // stores it as read.
        this.name = StringUtils.toSingleLine(JsonUtils.optString(json, "name"));
        this.publicProfile = json.getBoolean("publicProfile");
        this.homeClubUuid = JsonUtils.optString(json, "homeClubUuid");
        this.profilePicture = JsonUtils.optString(json, "profilePicture");
        final String letter = JsonUtils.optString(json, "gender");
        this.gender = Gender.fromValue(letter);
    }

    private SocialUser(Cursor c) {
        // Cursor columns use snake_case names and the key column "_id", unlike the JSON keys.
        this.id = CursorUtils.getString(c, "_id");
        this.name = CursorUtils.getString(c, "name");
        this.publicProfile = CursorUtils.getBoolean(c, "public_profile");
        this.homeClubUuid = CursorUtils.getString(c, "home_club_uuid");
        this.profilePicture = CursorUtils.getString(c, "profile_picture");
        this.gender = Gender.fromValue(CursorUtils.getString(c, "gender"));
    }

    public String getName(int defaultNumber) {
        // Example: an anonymous user with getName(5) gets 5 % 3 = 2, so "Joe D."; any other name
        // is returned unchanged.
        return this.name.equals("???") ? getJohnDoe(defaultNumber) : this.name;
    }

    public boolean isJohnDoe()
    {
        return this.name.equals("???");
    }


    @Override
    public String toString() {
        return "SocialUser{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", publicProfile=" + publicProfile +
                ", homeClubUuid='" + homeClubUuid + '\'' +
                ", gender=" + gender +
                ", profilePicture=" + profilePicture +
                '}';
    }
}
