/*
 * Checks the wire format. Every `Transmitable` kind is written as a packet by `MessageLogic`, read
 * back through the same two reused buffers, and decoded again. Because these types need not define
 * equals, each decoded value is compared by its own encoding. A second test checks that reading
 * refuses a serialized class from outside the JDK and this code base, whether it is wrapped as
 * `SerializableT` or as `ThrowableT`.
 */
package com.seldatix.frame.util.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seldatix.frame.util.io.FastByteArrayInputStream;
import com.seldatix.frame.util.io.FastByteArrayOutputStream;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MessageLogicTest {

	/**
	 * Encodes without a packet header. The byte comparison and the lone `ThrowableT` decode both
	 * rely on this.
	 */
	private static byte[] bytes(Transmitable t) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Transmitable.writeTo(t, out);
		return out.toByteArray();
	}

	/** Every Transmitable type goes into a packet and comes back with the same encoding, through one reused pair of streams as ExternalClientWorker uses them. */
	@Test
	public void everyTypeRoundTripsThroughPackets() throws Exception {
		Map map = new HashMap();
		map.put(new StringT("k"), new IntegerT(7));
		Message message = new Message(3);
		message.setString(0, "한글 text");
		message.setLong(1, -5L);
		// A null slot checks that an empty field survives the round trip.
		message.set(2, null);
		DataT data = new DataT();
		data.put("name", new StringT("v"));
		StringBuffer big = new StringBuffer();
		// 3000 copies of ten characters make a 30,000-character string, far larger than the
		// 16-byte start of the output buffer below.
		for (int i = 0; i < 3000; i++) big.append("0123456789");

		Transmitable[] all = {
			new ArrayT(new Transmitable[] { new IntegerT(1), null, new StringT("a") }),
			new BooleanT(true), new ByteT((byte) -3), new BytesT(new byte[] { 0, -1, 127 }),
			new CharArrayT("xyz".toCharArray()), new CharT('가'), data, new IntegerT(Integer.MIN_VALUE),
			new ListT(new ArrayList(Arrays.asList(new Transmitable[] { new LongT(Long.MAX_VALUE), new BooleanT(false) }))),
			new LongT(-1L), new MapT(map), new SerializableT(new java.util.Date(1234L)), new ShortT((short) -2),
			new StringT(big.toString()), new StringT(""), new ThrowableT(new IllegalStateException("boom")),
			new XmlT(null, "com.example.none"), message,
			new ExtRequest("com.seldatix.frame.server.msg.ExtMessageNotifyJob"),
			new ExtRequest("x.Y", new ArrayT(new Transmitable[] { new StringT("body") })),
			new ExtResponse(0, message),
		};
		((ExtRequest) all[all.length - 2]).setTimeout(1500);

		// Starting at 16 bytes forces the buffer to grow for most packets. The same output and
		// input buffers are reused on every pass.
		FastByteArrayOutputStream baos = new FastByteArrayOutputStream(16);
		FastByteArrayInputStream bais = new FastByteArrayInputStream();
		for (int i = 0; i < all.length; i++) {
			MessageLogic.makePacket(baos, all[i]);
			// Only the bytes up to `position()` form the packet. Anything past that is spare
			// buffer space and must not be read.
			ByteArrayInputStream socket = new ByteArrayInputStream(baos.array(), 0, baos.position());
			// `readPacket` returns the packet's header and leaves the body in `bais` for
			// `readFrom`.
			assertEquals(MessageLogic.MSG_HEADER, MessageLogic.readPacket(bais, socket));
			Transmitable back = Transmitable.readFrom(bais);
			assertEquals(all[i].getClass(), back.getClass());
			assertArrayEquals(all[i].getClass().getName(), bytes(all[i]), bytes(back));
			// -1 here means `readFrom` consumed exactly the body, neither less nor more.
			assertEquals("whole packet consumed", -1, bais.read());
		}

		// Index 15 is the `ThrowableT`; its exception message must survive decoding on its own,
		// outside a packet.
		assertEquals("boom", ((ThrowableT) Transmitable.readFrom(new ByteArrayInputStream(bytes(all[15])))).getThrowable().getMessage());

		// A close packet yields the close header instead of the message header.
		assertEquals(MessageLogic.CLOSE_HEADER, MessageLogic.readPacket(bais, new ByteArrayInputStream(MessageLogic.CLOSE_PACKET)));
	}

	/** A serialized object of a class outside the JDK and this code base is refused on reading. */
	@Test
	public void foreignClassesAreRefused() throws Exception {
		// `ComparisonFailure` is a JUnit class, outside both the JDK and this code base.
		Throwable foreign = new org.junit.ComparisonFailure("differs", "a", "b");
		Transmitable[] all = { new SerializableT(foreign), new ThrowableT(foreign) };
		for (int i = 0; i < all.length; i++) {
			try {
				// Both wrappers must fail with `InvalidClassException`; any other outcome,
				// including a successful read, fails the test.
				Transmitable.readFrom(new ByteArrayInputStream(bytes(all[i])));
				fail(all[i].getClass().getName());
			} catch (InvalidClassException expected) {
			}
		}
	}
}
