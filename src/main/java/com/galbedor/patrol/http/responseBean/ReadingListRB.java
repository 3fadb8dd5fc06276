package com.galbedor.patrol.http.responseBean;

import java.util.List;

public class ReadingListRB {

    /**
     * Paging values are stored as received. Nothing checks that current_page does not exceed
     * last_page or that data holds at most per_page rows.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * data stays null when never set, and getData returns the stored reference itself rather than
     * a copy.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the page. All ids are long except drafter, which is an int, and both time fields
     * are kept as unparsed strings.
     */
    public static class DataBean {

        private long ac_id;
        private String create_time;
        private String depart;
        private int drafter;
        /**
         * fileNo is camelCase while its neighbours use underscores, so its key follows a different
         * spelling style from the rest of the row.
         */
        private String fileNo;
        private long id;
        private String name;
        private String print_time;
        /**
         * status is an unlabelled int; no method maps it to text.
         */
        private int status;
        private String title;
        private long touid;
        private long uid;
        private String word;

        public long getAc_id() {
            return ac_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDepart() {
            return depart;
        }

        public int getDrafter() {
            return drafter;
        }

        public String getFileNo() {
            return fileNo;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrint_time() {
            return print_time;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public long getTouid() {
            return touid;
        }

        public long getUid() {
            return uid;
        }

        public String getWord() {
            return word;
        }

        public void setAc_id(long ac_id) {
            this.ac_id = ac_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public void setDrafter(int drafter) {
            this.drafter = drafter;
        }

        public void setFileNo(String fileNo) {
            this.fileNo = fileNo;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrint_time(String print_time) {
            this.print_time = print_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTouid(long touid) {
            this.touid = touid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
