/*
 * Default plus eight capabilities, each paired with a _Gray variant, for seventeen constants in
 * all.
 */
package com.ixveto.android.app.cache;

public enum PermissionType {
    Default,
    PhoneState,
    PhoneState_Gray,
    PhoneCall,
    PhoneCall_Gray,
    SendMessage,
    SendMessage_Gray,
    HasAD,
    HasAD_Gray,
    Internet,
    Internet_Gray,
    Location,
    Location_Gray,
    AutoRun,
    AutoRun_Gray,
    StoreInSD,
    StoreInSD_Gray
}
