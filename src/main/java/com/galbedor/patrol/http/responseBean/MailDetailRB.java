/*
 * Holds one mail message: sender and recipient fields, subject, content, int flags, size,
 * timestamps and attachment lists. Every member is a direct getter or setter except getSendTime,
 * which converts the stored sendtime long through DateUtils.getTime on each call. Field and
 * accessor names keep their snake_case spelling, such as getClassify_id and getFrom_eaddress. The
 * files list reuses NoticeDetailRB.FilesBean, so this class depends on that type.
 */
package com.galbedor.patrol.http.responseBean;

import com.galbedor.base.utils.DateUtils;

import java.util.List;

public class MailDetailRB {

    /**
     * attachment is a String held apart from the files and images lists; nothing keeps them
     * consistent with each other.
     */
    private String attachment;
    private String bccuid;
    /**
     * bccuid, ccuid, touid and uid are Strings stored as given; nothing here splits or parses
     * them.
     */
    private String ccuid;
    private int classify;
    /**
     * classify_id and id are primitive longs, so they read 0 rather than null when never set,
     * unlike the Long ids in the other beans.
     */
    private long classify_id;
    private String content;
    /**
     * create_time and update_time are Strings returned unchanged, while sendtime is a long that
     * can only be read in converted form.
     */
    private String create_time;
    private int del;
    private String from_eaddress;
    private String fromname;
    private long id;
    private int is_admin_del;
    private int isout;
    private String names;
    private int priority;
    private int quick;
    private String realname;
    private int receipt;
    private int sendbox;
    /**
     * No getter returns this raw value; it is written by setSendtime and read only through
     * getSendTime.
     */
    private long sendtime;
    private int size;
    private String subject;
    private String to_eaddress;
    private String toname;
    private String touid;
    private String uid;
    private String update_time;
    private String username;
    /**
     * Element type is NoticeDetailRB.FilesBean, so changing that nested class changes what this
     * list can hold.
     */
    private List<NoticeDetailRB.FilesBean> files;
    /**
     * Wildcard element type: callers get elements as Object and must cast them to use them.
     */
    private List<?> images;

    public String getAttachment() {
        return attachment;
    }

    public String getBccuid() {
        return bccuid;
    }

    public String getCcuid() {
        return ccuid;
    }

    public int getClassify() {
        return classify;
    }

    public long getClassify_id() {
        return classify_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDel() {
        return del;
    }

    public List<NoticeDetailRB.FilesBean> getFiles() {
        return files;
    }

    public String getFrom_eaddress() {
        return from_eaddress;
    }

    public String getFromname() {
        return fromname;
    }

    public long getId() {
        return id;
    }

    public List<?> getImages() {
        return images;
    }

    public int getIs_admin_del() {
        return is_admin_del;
    }

    public int getIsout() {
        return isout;
    }

    public String getNames() {
        return names;
    }

    public int getPriority() {
        return priority;
    }

    public int getQuick() {
        return quick;
    }

    public String getRealname() {
        return realname;
    }

    public int getReceipt() {
        return receipt;
    }

    /**
     * Computed on every call rather than cached; if setSendtime was never called,
     * DateUtils.getTime receives 0.
     */
    public String getSendTime() {
        return DateUtils.getTime(sendtime);
    }

    public int getSendbox() {
        return sendbox;
    }

    public int getSize() {
        return size;
    }

    public String getSubject() {
        return subject;
    }

    public String getTo_eaddress() {
        return to_eaddress;
    }

    public String getToname() {
        return toname;
    }

    public String getTouid() {
        return touid;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUsername() {
        return username;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBccuid(String bccuid) {
        this.bccuid = bccuid;
    }

    public void setCcuid(String ccuid) {
        this.ccuid = ccuid;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setClassify_id(long classify_id) {
        this.classify_id = classify_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public void setFiles(List<NoticeDetailRB.FilesBean> files) {
        this.files = files;
    }

    public void setFrom_eaddress(String from_eaddress) {
        this.from_eaddress = from_eaddress;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setIs_admin_del(int is_admin_del) {
        this.is_admin_del = is_admin_del;
    }

    public void setIsout(int isout) {
        this.isout = isout;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setQuick(int quick) {
        this.quick = quick;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReceipt(int receipt) {
        this.receipt = receipt;
    }

    public void setSendbox(int sendbox) {
        this.sendbox = sendbox;
    }

    /**
     * Lowercase t here but uppercase T in getSendTime, so under JavaBeans naming they form two
     * different properties: a write-only sendtime and a read-only sendTime.
     */
    public void setSendtime(long sendtime) {
        this.sendtime = sendtime;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTo_eaddress(String to_eaddress) {
        this.to_eaddress = to_eaddress;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
