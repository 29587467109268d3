package com.seldatix.frame.util.msg.external;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.TransmitableKnownFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A request to an external server: the class name of the message the server runs, the time the
 * caller still waits for it (negative when unlimited) and the message body (may be null).
 * Wire format: class name, timeout, then the body last, since some bodies read to the end of the
 * stream.
 */
public class ExtRequest extends Transmitable {
	/**
	 * Looked up once, when the class loads, from this class's name.
	 */
	protected static final int typecode = TransmitableKnownFactory.getType(ExtRequest.class.getName());

	protected int typecode() {
		return typecode;
	}

	private String messageClass;
	/**
	 * Stays -1 (unlimited) unless setTimeout is called.
	 */
	private long timeout = -1;
	private Transmitable body;

	public ExtRequest() {
	}

	public ExtRequest(String messageClass) {
		this(messageClass, null);
	}

	public ExtRequest(String messageClass, Transmitable body) {
		this.messageClass = messageClass;
		this.body = body;
	}

	public String getMessageClass() {
		return messageClass;
	}

	public Transmitable getBody() {
		return body;
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public boolean isNull() {
		return false;
	}

	public void serialize(OutputStream out) throws IOException {
		// deserialize reads the fields back in exactly this order. No field carries a tag, so
		// adding or moving one breaks both sides together.
		ByteUtil.writeString(out, messageClass);
		ByteUtil.writeLong(out, timeout);
		writeTo(body, out);
	}

	public void deserialize(InputStream in) throws IOException {
		messageClass = ByteUtil.readString(in);
		timeout = ByteUtil.readLong(in);
		body = readFrom(in);
	}

	/**
	 * An empty instance for deserialize to fill. Until it does, the timeout is -1 and the body
	 * null.
	 */
	public Transmitable getInstance() {
		return new ExtRequest();
	}

	public String toString() {
		return new StringBuffer("[ExtRequest] ").append(messageClass).append(", timeout=").append(timeout)
			.append(", body=").append(body).toString();
	}
}
