/*
 * Mutable record of one analytics event: the device id is fixed at construction and every other
 * field is set afterwards, holding 0, null or false until then. AnalyticsDatabase.insert copies
 * each getter into a column of the analytic_item table.
 */
package com.exacttarget.etpushsdk.data;

/**
 * One analytics event of this device, as stored in the analytics database until it is sent.
 */
public class WamaItem {

    private final String deviceId;
    private long eventDate;
    private String wamaAppKey;
    private int eventType;
    private String jsonPayload;
    /**
     * Stored as 1 or 0 in the ready_to_send column.
     */
    private boolean readyToSend;

    public WamaItem(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public String getWamaAppKey() {
        return wamaAppKey;
    }

    public void setWamaAppKey(String wamaAppKey) {
        this.wamaAppKey = wamaAppKey;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getJsonPayload() {
        return jsonPayload;
    }

    public void setJsonPayload(String jsonPayload) {
        this.jsonPayload = jsonPayload;
    }

    public boolean isReadyToSend() {
        return readyToSend;
    }

    public void setReadyToSend(boolean readyToSend) {
        this.readyToSend = readyToSend;
    }
}
