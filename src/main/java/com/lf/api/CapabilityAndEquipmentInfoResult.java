/*
 * Holds one parsed result: two status flags, an equipment family and QR type from fixed enum sets,
 * and optional cardio, strength and workout details. The constructor has package access, so only
 * code in com.lf.api can build one; callers then read it through the getters. It implements
 * Serializable, so serializing it also requires every non-null object it references to be
 * serializable.
 */
package com.lf.api;

import java.io.Serializable;

public class CapabilityAndEquipmentInfoResult implements Serializable {
    private boolean misOnline;
    private boolean mhasBluetooth;
    private boolean misProduction;
    private CardioEquipmentInfo mcardioEquipmentInfo;
    private StrengthEquipmentInfo mstrengthEquipmentInfo;
    private WorkoutResult result;
    /**
     * The UNKNOWN defaults are always overwritten by the sole constructor, even with null, so
     * getEquipmentFamily and getQRType can still return null.
     */
    private EQUIPMENT_FAMILY family = EQUIPMENT_FAMILY.UNKNOWN;
    private QR_TYPE qrtype = QR_TYPE.UNKNOWN;

    public enum EQUIPMENT_FAMILY implements Serializable {
        INTEGRITY,
        DISCOVER,
        EXPLORE,
        STRENGTH,
        TRACK,
        UNKNOWN
    }

    public enum QR_TYPE implements Serializable {
        CARDIO_LOGIN,
        CARDIO_RESULT,
        STRENGTH_INFO,
        UNKNOWN
    }

    /**
     * Copies each argument straight into its field with no checks; any of the object arguments may
     * be null.
     */
    CapabilityAndEquipmentInfoResult(boolean pIsOnline, boolean pHasBluetooth, boolean pIsproduction, EQUIPMENT_FAMILY pfamily, QR_TYPE ptype, StrengthEquipmentInfo pstrengthEquipmentInfo, CardioEquipmentInfo pcardioEquipmentInfo, WorkoutResult presult) {
        misOnline = pIsOnline;
        mhasBluetooth = pHasBluetooth;
        misProduction = pIsproduction;

        family = pfamily;
        qrtype = ptype;

        mstrengthEquipmentInfo = pstrengthEquipmentInfo;
        mcardioEquipmentInfo = pcardioEquipmentInfo;
        result = presult;
    }

    public CardioEquipmentInfo getCardioEquipmentInfo() {
        return mcardioEquipmentInfo;
    }

    public WorkoutResult getResult() {
        return result;
    }

    public boolean isOnline() {
        return misOnline;
    }

    public QR_TYPE getQRType() {
        return qrtype;
    }

    public EQUIPMENT_FAMILY getEquipmentFamily() {
        return family;
    }
}
