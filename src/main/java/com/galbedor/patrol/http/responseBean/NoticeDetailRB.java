/*
 * Holds the detail of one notice: its text and metadata, department and author fields, signing
 * data, and a list of FilesBean attachments. Every accessor passes its field straight through
 * except getRealname. That method returns a display string built from deptname and realname
 * instead of the stored name, so a value given to setRealname does not come back unchanged.
 */
package com.galbedor.patrol.http.responseBean;

import android.text.TextUtils;

import java.util.List;

public class NoticeDetailRB {

	private String attachment;
	private int category;
	private int check;
	private String content;
	private int cover_id;
	private String create_time;
	private String data;
	/**
	 * dept is an int while deptid is a String. The two are stored separately and never compared.
	 */
	private int dept;
	private String deptid;
	private String deptname;
	private long id;
	private int quick;
	private String realname;
	private int sign_time;
	/**
	 * sign_uids and uids are single strings; nothing in this class splits or parses them.
	 */
	private String sign_uids;
	private String title;
	private int type;
	private long uid;
	private String uids;
	private String update_time;
	private int view;
	private List<FilesBean> files;

	public String getAttachment() {
		return attachment;
	}

	public int getCategory() {
		return category;
	}

	public int getCheck() {
		return check;
	}

	public String getContent() {
		return content;
	}

	public int getCover_id() {
		return cover_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getData() {
		return data;
	}

	public int getDept() {
		return dept;
	}

	public String getDeptid() {
		return deptid;
	}

	public String getDeptname() {
		return deptname;
	}

	public List<FilesBean> getFiles() {
		return files;
	}

	public long getId() {
		return id;
	}

	public int getQuick() {
		return quick;
	}

	/**
	 * The result depends on both fields. With deptname "Ops" and realname "Li", it returns "Ops •
	 * Li", using space, bullet, space as the separator. With deptname null or "", it returns just
	 * "Li". With realname null and deptname "Ops", it returns "Ops • null", because
	 * StringBuilder.append writes "null" for a null String.
	 */
	public String getRealname() {
		//给姓名加上部门名称
		StringBuilder sb = new StringBuilder();
		String name = realname;
		// The first append tests only for null, while the separator uses TextUtils.isEmpty, which
		// is true for both null and "". Together they leave no leading separator when there is no
		// department.
		sb.append( deptname == null ? "" : deptname ).append( TextUtils.isEmpty( deptname ) ? "" : " \u2022 " ).append( name );
		return sb.toString();
	}

	public int getSign_time() {
		return sign_time;
	}

	public String getSign_uids() {
		return sign_uids;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public long getUid() {
		return uid;
	}

	public String getUids() {
		return uids;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public int getView() {
		return view;
	}

	public void setAttachment( String attachment ) {
		this.attachment = attachment;
	}

	public void setCategory( int category ) {
		this.category = category;
	}

	public void setCheck( int check ) {
		this.check = check;
	}

	public void setContent( String content ) {
		this.content = content;
	}

	public void setCover_id( int cover_id ) {
		this.cover_id = cover_id;
	}

	public void setCreate_time( String create_time ) {
		this.create_time = create_time;
	}

	public void setData( String data ) {
		this.data = data;
	}

	public void setDept( int dept ) {
		this.dept = dept;
	}

	public void setDeptid( String deptid ) {
		this.deptid = deptid;
	}

	public void setDeptname( String deptname ) {
		this.deptname = deptname;
	}

	public void setFiles( List<FilesBean> files ) {
		this.files = files;
	}

	public void setId( long id ) {
		this.id = id;
	}

	public void setQuick( int quick ) {
		this.quick = quick;
	}

	public void setRealname( String realname ) {
		this.realname = realname;
	}

	public void setSign_time( int sign_time ) {
		this.sign_time = sign_time;
	}

	public void setSign_uids( String sign_uids ) {
		this.sign_uids = sign_uids;
	}

	public void setTitle( String title ) {
		this.title = title;
	}

	public void setType( int type ) {
		this.type = type;
	}

	public void setUid( long uid ) {
		this.uid = uid;
	}

	public void setUids( String uids ) {
		this.uids = uids;
	}

	public void setUpdate_time( String update_time ) {
		this.update_time = update_time;
	}

	public void setView( int view ) {
		this.view = view;
	}

	/**
	 * One attachment entry: a saved name, a float size, a title and an int type, all passed
	 * through unchanged.
	 */
	public static class FilesBean {

		private String savename;
		private float size;
		private String title;
		private int type;

		public String getSavename() {
			return savename;
		}

		public float getSize() {
			return size;
		}

		public String getTitle() {
			return title;
		}

		public int getType() {
			return type;
		}

		public void setSavename( String savename ) {
			this.savename = savename;
		}

		public void setSize( float size ) {
			this.size = size;
		}

		public void setTitle( String title ) {
			this.title = title;
		}

		public void setType( int type ) {
			this.type = type;
		}
	}
}
