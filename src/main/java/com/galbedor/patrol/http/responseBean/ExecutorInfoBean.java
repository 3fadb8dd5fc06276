/*
 * Holds an executor's name and department for display. The name has a setter, but the department
 * has only a getter, so code here can read it and never change it.
 */
package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * Name and department of a patrol executor.
 */
public class ExecutorInfoBean implements Serializable {
    private String executorName;
    private String executorDeptName;

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }


    public String getExecutorDeptName() {
        return executorDeptName;
    }
}
