package com.seldatix.frame.common.database.handler;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.common.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 페이징과 정렬을 지원하는 데이터베이스 클래스의 부모 클래스.
 * <p />
 *
 */

public abstract class AbstractGeneralDB extends AbstractDB implements Sortable, Pageable {
	/**
	 * -1 in offset or limit means no paging.
	 */
	static final int DISABLED = -1;

	private int offset = DISABLED;
	private int limit = DISABLED;

	private String orderColumn = null;
	private boolean orderDirection = true;


	/**
	 * 기본 생성자.
	 */
	public AbstractGeneralDB() {
		super();
	}

	/*
	 * @see com.seldatix.frame.util.msg.Transmitable#deserialize(java.io.InputStream)
	 */
	public void deserialize(InputStream in) throws IOException {
		this.offset = ByteUtil.readInt(in);
		this.limit = ByteUtil.readInt(in);
		this.orderColumn = ByteUtil.readString(in);
		this.orderDirection = ByteUtil.readBoolean(in);
	}

	public final void disablePaging() {
		setOffset(DISABLED);
		setLimit(DISABLED);
	}

	/**
	 * 두 객체를 동등성을 비교한다.
	 *
	 * @param o 비교할 객체
	 * @return true 두 객체가 동일할 경우<br/>
	 *         false 두 객체가 다를 경우
	 */
	public boolean equals(Object o) {
		// Two objects are equal when paging and sort settings match; subclass fields are not
		// compared here.
		if (this == o) {
			return true;
		} else if (o == null) {
			return false;
		} else if (o instanceof AbstractGeneralDB) {
			if (this.offset != ((AbstractGeneralDB)o).offset || this.limit != ((AbstractGeneralDB) o).limit) {
				return false;
			}

			if (!StringUtil.equals(this.orderColumn, ((AbstractGeneralDB) o).orderColumn)) {
				return false;
			}

			if (this.orderDirection != ((AbstractGeneralDB) o).orderDirection) {
				return false;
			}

			return true;
		} else {
			return false;
		}
	}

	public final int getLimit() {
		return this.limit;
	}

	public final int getOffset() {
		return this.offset;
	}

	public final String getOrderColumn() {
		return orderColumn;
	}

	public final boolean getOrderDirection() {
		return this.orderDirection;
	}

	/**
	 * 객체에 대한 해쉬 코드.
	 *
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// XOR of the fields that equals compares; a false direction flips every bit.
		return this.offset ^
			this.limit ^
			StringUtil.hashCode(this.orderColumn) ^
			((this.orderDirection) ? 0 : -1);
	}

	/**
	 * Paging applies only when both offset and limit are zero or more; one disabled value turns it
	 * off.
	 */
	public final boolean isPageable() {
		if (this.offset >= 0 && this.limit >= 0) {
			return true;
		} else {
			return false;
		}
	}

	/*
	 * @see com.seldatix.frame.util.msg.Transmitable#serialize(java.io.OutputStream)
	 */
	public void serialize(OutputStream out) throws IOException {
		ByteUtil.writeInt(out, this.offset);
		ByteUtil.writeInt(out, this.limit);
		ByteUtil.writeString(out, this.orderColumn);
		ByteUtil.writeBoolean(out, this.orderDirection);
	}

	/**
	 * 페이지에서 보여줄 가장 큰 개수를 지정한다.
	 *
	 * @param limit 지정할 페이지의 크기
	 */
	public final void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * 페이지에서 보여줄 첫번째 위치를 지정한다.
	 *
	 * @param offset 지정할 첫번째 순서의 위치
	 */
	public final void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * 결과집합을 정렬할 컬럼 이름을 설정한다.
	 *
	 * @param orderColumn 해당 컬럼 이름
	 */
	public void setOrderColumn(String orderColumn) {
		this.orderColumn = orderColumn;
	}

	/**
	 * 결과집합을 정렬할 정렬 방법을 지정한다.
	 *
	 * @param orderDirection 오름차순(true) / 내림차순(false)
	 */
	public void setOrderDirection(boolean orderDirection) {
		this.orderDirection = orderDirection;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("[");
		b.append("offset").append("=").append(this.offset);
		b.append(", ");
		b.append("limit").append("=").append(this.limit);
		b.append(", ");
		b.append("orderColumn").append("=").append(this.orderColumn);
		b.append(", ");
		b.append("orderDirection").append("=").append(this.orderDirection);
		b.append("]");

		return b.toString();
	}
}
