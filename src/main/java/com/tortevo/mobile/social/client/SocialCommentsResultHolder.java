/*
 * Turns a comments JSON response into ContentValues rows for a comments table and a social users
 * table. The static factory runs the constructor, which stores the activity id, streams the JSON
 * through a Jackson parser, and then copies the collected authors into a list. Each comment object
 * goes through the anonymous builder, which hands its nested author object to parseAuthor.
 * parseAuthor puts the author id on the comment row and collects one user row per distinct author
 * in a shared map. Parse errors are logged, and whatever was collected up to that point is kept.
 */
package com.tortevo.mobile.social.client;

import android.content.ContentValues;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.collect.Lists;
import com.tortevo.mobile.core.client.parser.ContentValuesFromJsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class SocialCommentsResultHolder {

	/**
	 * Expects the parser to sit on a comment's START_OBJECT and consumes tokens up to its matching
	 * END_OBJECT. It renames JSON fields to column names, such as createdAt to created_at. For
	 * unknown fields it skips any nested value, so the loop stays at the object's own depth.
	 */
	private ContentValuesFromJsonBuilder commentsListBuilder = new ContentValuesFromJsonBuilder() {

		@Override
		public ContentValues buildContentValuesFromJson(JsonParser jp) throws JsonParseException, IOException {
			ContentValues vals = new ContentValues();
			while (jp.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = jp.getCurrentName();
				jp.nextToken();
				if ("id".equals(fieldName)) {
					vals.put("id", jp.getValueAsInt());
				} else if ("content".equals(fieldName)) {
					vals.put("content", jp.getValueAsString());
				} else if ("createdAt".equals(fieldName)) {
					vals.put("created_at", jp.getValueAsLong());
				} else if ("author".equals(fieldName)) {
					parseAuthor(jp, vals);
				} else {
					jp.skipChildren();
				}
			}
			// Reads activityUuid when the builder is called, so the constructor must set it before
			// parsing starts.
			vals.put("activity_id", activityUuid);
			return vals;
		}
	};

	private String activityUuid;
	/**
	 * Keyed by author id, so an author who wrote several comments yields one user row; the first
	 * object seen for an id is the one kept.
	 */
	private Map<String, ContentValues> applauderIdToSocialUserMap = new HashMap<String, ContentValues>();
	/**
	 * Stays null when the response has no comments field.
	 */
	private List<ContentValues> commentsList;
	private List<ContentValues> usersList;

	private SocialCommentsResultHolder(String json, String activityUuid) {
		this.activityUuid = activityUuid;
		fillCommentsList(json);
		// Built only after parsing, so it holds every author that parseAuthor added.
		usersList = Lists.newArrayList(applauderIdToSocialUserMap.values());
	}

	private void fillCommentsList(String json) {
		JsonFactory factory = new JsonFactory();
		try {
			JsonParser jp = factory.createParser(json);
			// Moves onto the root START_OBJECT. The loop then visits each field name, and on the
			// next pass its value, which reports the same current name.
			jp.nextToken();
			while (jp.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = jp.getCurrentName();
				if ("count".equals(fieldName)) {
					// Skipping here lets the next pass land on the count value; that token also
					// reports the name count, so it is skipped as well.
					continue;
				}
				if ("comments".equals(fieldName)) {
					commentsList = parseComments(jp);
				} else {
					// On a field name this skips nothing. On the next pass the value token carries
					// the same name, and a nested object or array is skipped then.
					jp.skipChildren();
				}
			}
		} catch (JsonParseException e) {
			Timber.d(e, "Error while parsing json");
		} catch (IOException e) {
			Timber.d(e, "Error while parsing json");
		}
	}

	private List<ContentValues> parseComments(JsonParser jp) {
		List<ContentValues> result = new ArrayList<ContentValues>();
		try {
			// Steps onto the START_ARRAY; each loop pass then sits on one element's START_OBJECT.
			jp.nextToken();
			while (jp.nextToken() != JsonToken.END_ARRAY) {
				ContentValues vals = commentsListBuilder.buildContentValuesFromJson(jp);
				if (vals != null) {
					result.add(vals);
				}
			}
		} catch (IOException e) {
			// A parse failure ends the loop, and the comments parsed before it are still returned.
			e.printStackTrace();
		}

		return result;
	}

	private void parseAuthor(JsonParser jp, ContentValues vals) throws IOException {
		String authorId = null;
		ContentValues authorVals = new ContentValues();
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken();
			if ("id".equals(fieldName)) {
				authorId = jp.getValueAsString();
				authorVals.put("_id", authorId);
				vals.put("author_id", authorId);
			} else if ("name".equals(fieldName)) {
				authorVals.put("name", jp.getValueAsString());
			} else if ("publicProfile".equals(fieldName)) {
				authorVals.put("public_profile", jp.getValueAsBoolean());
			} else if ("homeClubUuid".equals(fieldName)) {
				authorVals.put("home_club_uuid", jp.getValueAsString());
			} else if ("profilePicture".equals(fieldName)) {
				authorVals.put("profile_picture", jp.getValueAsString());
			} else if ("gender".equals(fieldName)) {
				authorVals.put("gender", jp.getValueAsString());
			} else {
				jp.skipChildren();
			}
		}
		// An author without an id gets no user row, and the comment then has no author_id.
		if (authorId != null && !applauderIdToSocialUserMap.containsKey(authorId)) {
			applauderIdToSocialUserMap.put(authorId, authorVals);
		}
	}

	public List<ContentValues> getCommentsList() {
		return commentsList;
	}

	public List<ContentValues> getUsersList() {
		return usersList;
	}

	public static SocialCommentsResultHolder fromJson(String json, String activityUuid) {
		return new SocialCommentsResultHolder(json, activityUuid);
	}
}
