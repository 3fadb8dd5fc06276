package com.galbedor.patrol.http.responseBean;

import java.io.Serializable;

/**
 * Name of a patrol executor.
 */
public class ExecutorInfoBean implements Serializable {
    private String executorName;

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }


}
