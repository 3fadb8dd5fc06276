/*
 * Mutable holder for one patrol log id, which may be null because it is boxed.
 */
package com.elnevo.uicore;

public class PatrolLogIdHolder {

    private Long patrolLogId;

    public PatrolLogIdHolder(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

    public Long getPatrolLogId() {
        return patrolLogId;
    }

    public void setPatrolLogId(Long patrolLogId) {
        this.patrolLogId = patrolLogId;
    }

}
