/*
 * Mutable holder for one boxed offline record id. The id is set at construction, can be replaced
 * by the setter, and may be null.
 */
package com.galbedor.visit.contract;

public class OfflineRecordParam {
    private Long offlineRecordId;

    public OfflineRecordParam(Long offlineRecordId) {
        this.offlineRecordId = offlineRecordId;
    }

    public Long getOfflineRecordId() {
        return offlineRecordId;
    }

    public void setOfflineRecordId(Long offlineRecordId) {
        this.offlineRecordId = offlineRecordId;
    }
}
