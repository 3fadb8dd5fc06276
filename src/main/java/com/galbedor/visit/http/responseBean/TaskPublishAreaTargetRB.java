/*
 * A read-only pair of id and realname; with no setters, code here cannot change either value.
 */
package com.galbedor.visit.http.responseBean;

/**
 * A visit target living in a village, as offered when a task is published by area.
 */
public class TaskPublishAreaTargetRB {

    private Long id;
    private String realname;

    public Long getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }
}
