package com.seldatix.frame.util.msg.external;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The answer to an ExtRequest: an error code (negative on failure, the data then being an error
 * message) and the result data (may be null). The data goes last on the wire, since some bodies
 * read to the end of the stream.
 */
public class ExtResponse extends Transmitable {
	/**
	 * Looked up once, when the class loads, from this class's name.
	 */
	protected static final int typecode = TransmitableKnownFactory.getType(ExtResponse.class.getName());

	protected int typecode() {
		return typecode;
	}

	private int errorCode;
	private Transmitable data;

	public ExtResponse() {
	}

	public ExtResponse(int errorCode, Transmitable data) {
		this.errorCode = errorCode;
		this.data = data;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public Transmitable getData() {
		return data;
	}

	public boolean isNull() {
		return false;
	}

	public void serialize(OutputStream out) throws IOException {
		// deserialize reads the fields back in exactly this order. Neither field carries a tag, so
		// a change here must be matched there.
		ByteUtil.writeInt(out, errorCode);
		writeTo(data, out);
	}

	public void deserialize(InputStream in) throws IOException {
		errorCode = ByteUtil.readInt(in);
		data = readFrom(in);
	}

	/**
	 * An empty instance for deserialize to fill: errorCode 0 and data null until then.
	 */
	public Transmitable getInstance() {
		return new ExtResponse();
	}

	public String toString() {
		return new StringBuffer("[ExtResponse] errorCode=").append(errorCode).append(", data=").append(data).toString();
	}
}
