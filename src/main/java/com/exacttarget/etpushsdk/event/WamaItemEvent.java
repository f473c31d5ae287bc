package com.exacttarget.etpushsdk.event;

import com.exacttarget.etpushsdk.data.WamaItem;
import com.exacttarget.etpushsdk.util.Logger;

import java.util.List;

import org.json.JSONObject;

public class WamaItemEvent implements IEventFactory<WamaItemEvent> {
	private static final long serialVersionUID = 1L;
	public static final String JF_USER_ID = "user_id";
	public static final String JF_SESSION_ID = "session_id";
	private static final String TAG = "~!WamaItemEvent";
	private String userId;
	private String sessionId;
	private List<Integer> databaseIds;
	private WamaItem wamaItem;
	
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the sessionId
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * @param sessionId the sessionId to set
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * @return the databaseIds
	 */
	public List<Integer> getDatabaseIds() {
		return databaseIds;
	}

	/**
	 * @param databaseIds the databaseIds to set
	 */
	public void setDatabaseIds(List<Integer> databaseIds) {
		this.databaseIds = databaseIds;
	}

	/**
	 * @return the wamaItem
	 */
	public WamaItem getWamaItem() {
		return wamaItem;
	}

	/**
	 * @param wamaItem the wamaItem to set
	 */
	public void setWamaItem(WamaItem wamaItem) {
		this.wamaItem = wamaItem;
	}

	/**
	 * Fills this event from a simple JSON object
	 * 
	 * @param json the JSON text
	 * @return this event, or null if the JSON could not be read
	 */
	@Override
	public WamaItemEvent fromJson(String json) {
		// Mutates and returns this instance rather than building a new event, so a failed parse
		// leaves any fields already set by earlier calls in place.
		WamaItemEvent result = this;
		try {
			JSONObject jObject = new JSONObject(json);
			// getString throws if either key is missing, so both user_id and session_id are
			// required; a missing session_id after user_id was set still yields null.
			result.setUserId(jObject.getString(JF_USER_ID));
			result.setSessionId(jObject.getString(JF_SESSION_ID));
		} catch (Exception e) {
			Logger.error(TAG,e.getMessage(),e);
			// Callers must handle null as the parse-failure signal; the exception is only logged.
			result =null;
		}
		return result;
	}

	/**
	 * Raw List parameter: the ids are stored unchecked into the List<Integer> field of the given
	 * event, not this one.
	 */
	@Override
	public void setDatabaseIds( WamaItemEvent event, List databaseIds){
		event.setDatabaseIds(databaseIds);
	}

}
