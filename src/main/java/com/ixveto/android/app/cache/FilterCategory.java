/*
 * Ordinals index AppFilter.typeFilters, so reordering the constants changes which BitSet each
 * category uses.
 */
package com.ixveto.android.app.cache;

public enum FilterCategory {
    StorageType,
    RunningStatus,
    AppSvrType,
    CanAccessInternet,
    CanCallOutgoing,
    CanSendMessage,
    CanReadPhoneState,
    CanAccessLocation,
    CanAutoRun,
    HasAD,
    FolderType
}
