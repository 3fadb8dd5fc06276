/*
 * Carries a text body together with a list of uploaded-file descriptors from the shared base
 * module. The bean only stores and returns them, and transforms neither.
 */
package com.galbedor.visit.http.responseBean;

import com.galbedor.base.http.responseBean.UploadFliesRB;

import java.util.List;

public class DynamicInTroRB {

    private String content;
    private List<UploadFliesRB> fileLists;

    public String getContent() {
        return content;
    }

    public List<UploadFliesRB> getFileLists() {
        return fileLists;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileLists(List<UploadFliesRB> fileLists) {
        this.fileLists = fileLists;
    }
}
