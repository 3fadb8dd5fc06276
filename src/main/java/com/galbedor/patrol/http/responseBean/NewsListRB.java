/*
 * Holds one page of news items: four paging counters and a list of DataBean entries, each a
 * summary of one item. The paging numbers are stored exactly as set; nothing here derives one from
 * another or checks them against the list size. The @SerializedName annotation ties this class to
 * Gson, whose default mapping uses each field name as its key unless that annotation overrides it.
 */
package com.galbedor.patrol.http.responseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListRB {

	/**
	 * No relation between the counters is enforced. For example, total 25 with per_page 10 is
	 * stored alongside whatever last_page was set, whether or not that value is 3.
	 */
	private int current_page;
	private int last_page;
	private int per_page;
	private int total;
	/**
	 * getData returns the same list given to setData, not a copy, so changes made through either
	 * reference show in both. The field is null until set.
	 */
	private List<DataBean> data;

	public int getCurrent_page() {
		return current_page;
	}

	public List<DataBean> getData() {
		return data;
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

	public void setCurrent_page( int current_page ) {
		this.current_page = current_page;
	}

	public void setData( List<DataBean> data ) {
		this.data = data;
	}

	public void setLast_page( int last_page ) {
		this.last_page = last_page;
	}

	public void setPer_page( int per_page ) {
		this.per_page = per_page;
	}

	public void setTotal( int total ) {
		this.total = total;
	}

	public static class DataBean {

		/**
		 * abstract is a reserved word in Java, so the field is named abstractX, and the annotation
		 * maps the key "abstract" onto it for Gson in both directions.
		 */
		@SerializedName( "abstract" )
		private String abstractX;
		private String author;
		private long category_id;
		private long content_id;
		private String create_time;
		private long department_id;
		private long id;
		/**
		 * Kept as an int, while the detail class stores the same flag as a long, so values above
		 * Integer.MAX_VALUE fit there but not here.
		 */
		private int is_recommend;
		private int is_signfor;
		private int is_top;
		private int is_url;
		private long primary_document_id;
		private String source;
		private String title;
		private String url;
		/**
		 * Like the other primitive fields, view reads 0 when never set, which is the same value as
		 * an item with no views recorded.
		 */
		private int view;
		private String video;
		private String cover;

		public String getAbstractX() {
			return abstractX;
		}

		public String getAuthor() {
			return author;
		}

		public long getCategory_id() {
			return category_id;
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

		public int getIs_recommend() {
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

		public void setAbstractX( String abstractX ) {
			this.abstractX = abstractX;
		}

		public void setAuthor( String author ) {
			this.author = author;
		}

		public void setCategory_id( long category_id ) {
			this.category_id = category_id;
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

		public void setIs_recommend( int is_recommend ) {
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
	}
}
