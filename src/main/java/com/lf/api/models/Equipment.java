/*
 * Plain holder for equipment identity and version details, with public mutable fields that callers
 * read and write directly.
 */
package com.lf.api.models;

public class Equipment {
    public int manufactureID;
    public String serialNo;
    public int deviceType;
    public String softwareVersion;
    public String buildVersion;
    public String osVersion;
    public String mibVersion;
    public String motorControllerVersion;

    /**
     * Strings start as "" and numbers as 0, so a fresh object prints empty values rather than
     * "null".
     */
    public Equipment() {
        manufactureID = 0;
        serialNo = "";
        deviceType = 0;
        softwareVersion = "";
        buildVersion = "";
        osVersion = "";
        mibVersion = "";
        motorControllerVersion = "";
    }

    /**
     * Only the manufacturer ID, serial number, device type and software version are printed, one
     * "label:value" per line.
     */
    public String toString() {
        return "manufactureId:" + manufactureID + "\nserialNo:" + serialNo
                + "\ndeviceType:" + deviceType + "\nsoftwareVersion:"
                + softwareVersion + "\n";
    }
}
