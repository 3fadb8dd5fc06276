package com.galbedor.patrol.http.responseBean;

import java.util.List;

/**
 * Holds one page of results of any element type T, with counts, position and two count-related
 * flags, all stored as set and never derived from one another.
 */
public class PageBean<T>{

	/**
	 * 分页总数据
	 */
	private Long total;
	/**
	 * 分页总页数
	 */
	private int pages;
	/**
	 * 当前页结果集
	 */
	private List<T> records;
	/**
	 * 当前页码
	 */
	private int current;
	/**
	 * 每页显示条数
	 */
	private Long size;
	/**
	 * 是否进行 count 查询
	 */
	private boolean searchCount;
	/**
	 * 是否命中count缓存
	 */
	private boolean hitCount;

	public int getCurrent() {
		return current;
	}

	public int getPages() {
		return pages;
	}

	public List<T> getRecords() {
		return records;
	}

	public Long getSize() {
		return size;
	}

	/**
	 * getTotal and getSize return Long and may be null. Unboxing either into a long then throws
	 * NullPointerException, whereas the int getters give 0.
	 */
	public Long getTotal() {
		return total;
	}

	public boolean isHitCount() {
		return hitCount;
	}

	public boolean isSearchCount() {
		return searchCount;
	}

	public void setCurrent( int current ) {
		this.current = current;
	}

	public void setHitCount( boolean hitCount ) {
		this.hitCount = hitCount;
	}

	public void setPages( int pages ) {
		this.pages = pages;
	}

	public void setRecords( List<T> records ) {
		this.records = records;
	}

	public void setSearchCount( boolean searchCount ) {
		this.searchCount = searchCount;
	}

	public void setSize( Long size ) {
		this.size = size;
	}

	public void setTotal( Long total ) {
		this.total = total;
	}
}
