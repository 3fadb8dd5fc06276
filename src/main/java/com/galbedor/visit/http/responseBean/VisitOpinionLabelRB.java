package com.galbedor.visit.http.responseBean;

/**
 * One opinion label of the record form's step 2; cached as JSON by the homepage.
 */
public class VisitOpinionLabelRB {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
