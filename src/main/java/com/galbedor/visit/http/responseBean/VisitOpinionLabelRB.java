/*
 * A read-only id and name; with no setters, neither can be changed here.
 */
package com.galbedor.visit.http.responseBean;

/**
 * One opinion label a visit record can carry.
 */
public class VisitOpinionLabelRB {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
