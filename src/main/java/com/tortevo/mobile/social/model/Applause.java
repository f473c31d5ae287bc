/*
 * Holds an applause count and a read-only list of applauding users, built from a JSON object with
 * "count" and "applauders" or from a cursor row that supplies only the count. The count and the
 * list are kept separately, so the count can exceed the list size. removeApplauderById returns a
 * new instance and leaves this one unchanged, while removeSelf edits this instance in place.
 * Either removal lowers the count by one for each entry it takes out.
 */
package com.tortevo.mobile.social.model;

import android.database.Cursor;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
     "applause" : {
        "count": N,
        "applauders": [
            {
              "id": UUID,
              "name": "NAME",
              "publicProfile": true/false,
              "homeClubUuid": "UUID",
              "gender": "GENDER"
            },
            ...
        ]
      },
    */
public class Applause implements Serializable {
    private int count;
    private List<SocialUser> applauders;

    // Factory methods

    public static Applause fromJSON(JSONObject json) throws JSONException {
        return new Applause(json);
    }

    public static Applause fromCursor(Cursor c) {
        Applause a = new Applause();

        a.count = CursorUtils.getInt(c, "applause_count");
        // The argument is only a capacity: the list stays empty, so a row-built instance reports a
        // count but no applauders.
        a.applauders = new ArrayList<>(a.count);

        return a;
    }

    // internals

    private Applause(JSONObject json) throws JSONException {
        this.count = JsonUtils.getInt(json, "count", 0);
        // getJSONArray throws JSONException when "applauders" is missing or not an array, so the
        // list is required even though the count has a fallback.
        JSONArray jsonArray = json.getJSONArray("applauders");
        List<SocialUser> list = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonApplauder = jsonArray.getJSONObject(i);

            SocialUser applauder = SocialUser.fromJSON(jsonApplauder);

            list.add(applauder);
        }

        // Going through the setter wraps the list as read-only, the same as every other path that
        // sets it.
        this.setApplauders(list);
    }

    /**
     * Leaves applauders null, so setApplauders must be called before removeApplauderById, which
     * iterates the list without a null check.
     */
    public Applause() {
    }

    private Applause(int count, List<SocialUser> applauders) {
        this.count = count;

        this.setApplauders(applauders);
    }

    // public

    public int getCount()
    {
        return count;
    }

    public List<SocialUser> getApplauders()
    {
        return applauders;
    }

    /**
     * Example: count 5, applauders [a, b, a], id a gives a new instance with count 3 and list [b].
     * TextUtils.equals treats two nulls as equal, so a null id matches applauders whose id is
     * null.
     */
    public Applause removeApplauderById(String id) {
        int newCount = count;

        List<SocialUser> newList = new ArrayList<>(applauders.size());

        for (SocialUser applauder : applauders) {
            if (TextUtils.equals(applauder.id, id))
                newCount--;
            else
                newList.add(applauder);
        }

        return new Applause(newCount, newList);
    }

    // sets

    public void setCount(int count) {
        this.count = count;
    }

    /// Set list of applauders.
    public void setApplauders(List<SocialUser> applauders) {
        // unmodifiableList is a view, not a copy: later changes to the caller's list still show
        // through.
        this.applauders = Collections.unmodifiableList(applauders);
    }


    /// If list of applauders contains this user, then remove it from the list.
    /// Note, that if list contains himself, then applause count is decreased by 1.
    public void removeSelf() {
        // The applauders list may be missing.
        if (applauders != null) {
            List<SocialUser> newList = new ArrayList<>(applauders);
            // The stored view is read-only, so it is swapped for this mutable copy before the
            // removal at the end of the method.
            applauders = newList;

            String uuid = TortevoApplication
                    .getInstance()
                    .getLastUsedUserCredentials()
                    .getUuid();

            int index = -1;
            // The loop stops at the first match, so only one entry is removed and the count drops
            // by one even if the user appears twice.
            for (int i = 0; i < newList.size() && index == -1; i++) {
                if (uuid.equals(newList.get(i).id)) {
                    index = i;
                }
            }

            if (index != -1) {
                newList.remove(index);
                this.count--;
            }
        }
    }
}
