/*
 * A mutable holder for one nullable Long id.
 */
package com.elnevo.uicore;

public class LongIdHolder {
    private Long id;

    public LongIdHolder(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
