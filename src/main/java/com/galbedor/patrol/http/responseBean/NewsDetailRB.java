/*
 * Holds the detail of one news item: text, media links, counters and flags, plus two moreNewsBean
 * links for the neighbouring items. Fields carry snake_case names and the accessors keep them as
 * getX_y and setX_y. Every accessor copies a value in or out without checks. The nested
 * moreNewsBean keeps only an id and a title, so next and prev expose nothing more than those two
 * values each.
 */
package com.galbedor.patrol.http.responseBean;

public class NewsDetailRB {

	private String abstracts;
	private String author;
	/**
	 * Primitive long ids read 0 when never set, so an id of 0 cannot be told apart from a missing
	 * one.
	 */
	private long category_id;
	private String content;
	private long content_id;
	private String cover;
	private String create_time;
	private long department_id;
	private long id;
	/**
	 * Held as a long here, while NewsListRB.DataBean keeps is_recommend as an int, so copying a
	 * value from this class into that one needs a narrowing cast.
	 */
	private long is_recommend;
	/**
	 * Flag fields are plain ints with no range check, so any value set is returned unchanged.
	 */
	private int is_signfor;
	private int is_top;
	private int is_url;
	private long primary_document_id;
	private String source;
	private String title;
	private String url;
	private String video;
	private int view;

	/**
	 * next and prev stay null until set, so a caller must test them before calling getId or
	 * getTitle on the result.
	 */
	private moreNewsBean next;
	private moreNewsBean prev;

	public String getAbstracts() {
		return abstracts;
	}

	public String getAuthor() {
		return author;
	}

	public long getCategory_id() {
		return category_id;
	}

	public String getContent() {
		return content;
	}

	public long getContent_id() {
		return content_id;
	}

	public String getCover() {
		return cover;
	}

	public String getCreate_time() {
		return create_time;
	}

	public long getDepartment_id() {
		return department_id;
	}

	public long getId() {
		return id;
	}

	public long getIs_recommend() {
		return is_recommend;
	}

	public int getIs_signfor() {
		return is_signfor;
	}

	public int getIs_top() {
		return is_top;
	}

	public int getIs_url() {
		return is_url;
	}

	public moreNewsBean getNext() {
		return next;
	}

	public moreNewsBean getPrev() {
		return prev;
	}

	public long getPrimary_document_id() {
		return primary_document_id;
	}

	public String getSource() {
		return source;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getVideo() {
		return video;
	}

	public int getView() {
		return view;
	}

	public void setAbstracts( String abstracts ) {
		this.abstracts = abstracts;
	}

	public void setAuthor( String author ) {
		this.author = author;
	}

	public void setCategory_id( long category_id ) {
		this.category_id = category_id;
	}

	public void setContent( String content ) {
		this.content = content;
	}

	public void setContent_id( long content_id ) {
		this.content_id = content_id;
	}

	public void setCover( String cover ) {
		this.cover = cover;
	}

	public void setCreate_time( String create_time ) {
		this.create_time = create_time;
	}

	public void setDepartment_id( long department_id ) {
		this.department_id = department_id;
	}

	public void setId( long id ) {
		this.id = id;
	}

	public void setIs_recommend( long is_recommend ) {
		this.is_recommend = is_recommend;
	}

	public void setIs_signfor( int is_signfor ) {
		this.is_signfor = is_signfor;
	}

	public void setIs_top( int is_top ) {
		this.is_top = is_top;
	}

	public void setIs_url( int is_url ) {
		this.is_url = is_url;
	}

	public void setNext( moreNewsBean next ) {
		this.next = next;
	}

	public void setPrev( moreNewsBean prev ) {
		this.prev = prev;
	}

	public void setPrimary_document_id( long primary_document_id ) {
		this.primary_document_id = primary_document_id;
	}

	public void setSource( String source ) {
		this.source = source;
	}

	public void setTitle( String title ) {
		this.title = title;
	}

	public void setUrl( String url ) {
		this.url = url;
	}

	public void setVideo( String video ) {
		this.video = video;
	}

	public void setView( int view ) {
		this.view = view;
	}

	/**
	 * Because the class is static and nested, it can be created without an enclosing NewsDetailRB
	 * instance.
	 */
	public static class moreNewsBean {
		private long id;
		private String title;

		public long getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public void setId( long id ) {
			this.id = id;
		}

		public void setTitle( String title ) {
			this.title = title;
		}
	}
}
