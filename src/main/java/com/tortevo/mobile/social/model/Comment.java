/*
 * Models one comment with an id, author, creation time and text, parsed from JSON or read from a
 * cursor row. The cursor path does not read an author, so callers supply it through setAuthor.
 * compareTo orders comments by creation time, oldest first.
 */
package com.tortevo.mobile.social.model;

import android.database.Cursor;

import com.tortevo.mobile.core.util.CursorUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
      "comments": {
        "count": N,
        "comments": [
          {
            "id": 0,
            "author": {
              "id": UUID,
              "name": "NAME",
              "publicProfile": true/false,
              "homeClubUuid": "UUID",
              "gender": "GENDER",
            },
            "createdAt": UNIX_EPOCH_TIMESTAMP,
            "content": "WRITTEN_COMMENTS"
          },
          ...
        ]
      },
    */
public class Comment implements Comparable<Comment> {
    private int id;
    private SocialUser author;
    private long createdAt;
    private String content;


    // Factory methods

    public static Comment fromJSON(JSONObject json) throws JSONException {
        return new Comment(json);
    }

    public static Comment fromCursor(Cursor c) {
        return new Comment(c);
    }

    // internals

    private Comment(JSONObject json) throws JSONException {
        // All four keys are required; a missing one makes the org.json getter throw JSONException.
        this.id = json.getInt("id");

        author = SocialUser.fromJSON(json.getJSONObject("author"));

        this.createdAt = json.getLong("createdAt");

        this.content = json.getString("content");

    }

    /**
     * The author stays null here until setAuthor is called.
     */
    private Comment(Cursor c) {
        this.id = CursorUtils.getInt(c, "id");
        this.createdAt = CursorUtils.getLong(c, "created_at");
        this.content = CursorUtils.getString(c, "content");
    }

    public int getId()
    {
        return id;
    }

    public SocialUser getAuthor()
    {
        return author;
    }

    /**
     * Sets author on comment.
     */
    public void setAuthor(SocialUser author) {
        this.author = author;
    }

    public long getCreatedAt()
    {
        return createdAt;
    }

    public String getContent()
    {
        return content;
    }


    @Override
    public int compareTo(Comment another) {
        // A null argument returns -1, so this comment sorts before null.
        if (another == null) return -1;

        // Example: createdAt 100 against 200 returns -1, equal times return 0, and 200 against 100
        // returns 1.
        return (this.createdAt == another.getCreatedAt())?
                0:((this.createdAt > another.getCreatedAt())?
                        1:-1);
    }
}
