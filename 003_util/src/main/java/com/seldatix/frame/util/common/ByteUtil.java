/*
 * Static helpers that turn Java primitives, strings, char arrays and URIModel prefix/suffix pairs
 * into bytes and back, most of them offered for an OutputStream/InputStream, a byte array and a
 * ByteBuffer. Fixed-width numbers are written big-endian, most significant byte first, and floats
 * and doubles travel as their IEEE bit patterns through the int and long routines. Variable-length
 * ("Vb") integers use 7-bit groups, lowest group first, in which only the last byte has its high
 * bit set. checkVbLengthInt predicts their size, so array writers can size buffers and array
 * readers can skip past a prefix. Strings and char arrays share one layout: a flag byte (0 for
 * null, 1 otherwise), a Vb length, then two big-endian bytes per char. No format tag is stored, so
 * a reader must call the fixed or Vb variant that matches the writer, in the same order.
 */
package com.seldatix.frame.util.common;

import com.seldatix.frame.util.common.vector.CharVector;
import com.seldatix.frame.util.common.vector.VectorReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * All members are static and the class holds no state, so calls may be mixed freely as long as
 * reads follow the order of the writes.
 */
public class ByteUtil
{
    /**
     * Byte written for false and as the leading marker of a null string or char array; readers
     * compare the first byte against it.
     */
    private static final byte NULL_FLAG = 0;
    
    /**
     * Byte written for true and as the marker that a non-null string or char array follows.
     */
    private static final byte NONE_NULL_DUMMY = 1;

    public static final void writeBoolean(OutputStream out, boolean value) throws IOException
    {
        if (value)
        {
            out.write(NONE_NULL_DUMMY);
        }
        else
        {
            out.write(NULL_FLAG);
        }
    }

    public static final boolean readBoolean(InputStream in) throws IOException
    {
        // Only a byte equal to 1 reads as true; 0, any other value and the -1 that read() returns
        // at end of stream all read as false.
        if (in.read() == NONE_NULL_DUMMY)
            return true;

        return false;
    }

    public static final byte[] writeBoolean(boolean value)
    {
        byte[] out;
        if (value)
        {
            out = new byte[1];
            out[0] = NONE_NULL_DUMMY;
            return out;
        }
        else
        {
            // A new byte array starts zeroed, so the false branch needs no explicit store of
            // NULL_FLAG.
            out = new byte[1];
        }
        return out;
    }

    public static final boolean readBoolean(byte[] in, int offset)
    {
        // As with the stream form, only the value 1 counts as true.
        if (in[offset] == NONE_NULL_DUMMY)
            return true;

        return false;
    }

    public static final void writeBoolean(ByteBuffer buf, boolean value)
    {
        if (value)
        {
            buf.put(NONE_NULL_DUMMY);
        }
        else
        {
            buf.put(NULL_FLAG);
        }
    }

    public static final boolean readBoolean(ByteBuffer buf)
    {
        // This reader treats every nonzero byte as true, so a byte of 2 reads as true here but as
        // false in the stream and array readers.
        int c = buf.get();
        if (c == NULL_FLAG)
            return false;

        return true;
    }

    public static final void writeByte(OutputStream out, byte value) throws IOException
    {
        // Masking gives the unsigned value 0..255 that write() expects; the shift by 0 leaves it
        // unchanged.
        out.write((value & 0xFF) >>> 0);
    }

    public static final byte readByte(InputStream in) throws IOException
    {
        // The cast keeps the low 8 bits, so a stream value of 200 comes back as -56.
        return (byte) (in.read() << 0);
    }

    public static final void writeBytes(OutputStream out, byte value[], int offset, int length) throws IOException
    {
        // Layout is a Vb length followed by the raw bytes; for offset 2 and length 3 the one-byte
        // prefix 0x83 is written, then value[2], value[3] and value[4].
        writeVbInt(out, length);
        for (int i = offset; i < offset + length; ++i)
        {
            out.write((value[i] & 0xFF) >>> 0);
        }
    }

    public static final byte[] readBytes(InputStream in) throws IOException
    {
        // Reads the prefix written by writeBytes, then one byte per element; the array size comes
        // only from that prefix.
        int length = readVbInt(in);
        byte result[] = new byte[length];
        for (int i = 0; i < length; ++i)
        {
            result[i] = (byte) (in.read() << 0);
        }
        return result;
    }

    public static final void writeBytes(OutputStream out, byte value[]) throws IOException
    {
        writeBytes(out, value, 0, value.length);
    }

    public static final void writeBytes(ByteBuffer buf, byte[] value)
    {
        // Same Vb length plus raw bytes layout as writeBytes(OutputStream, ...), and it advances
        // the buffer position by prefix size plus value.length.
        ByteUtil.writeVbInt(buf, value.length);
        buf.put(value);
    }

    public static final byte[] writeByte(byte value)
    {
        byte[] ret = new byte[1];
        ret[0] = (byte) ((value & 0xFF) >>> 0);
        return ret;
    }

    public static final byte readByte(byte[] in, int offset)
    {
        return (byte) (in[offset] << 0);
    }

    public static final void writeByte(ByteBuffer buf, byte value)
    {
        buf.put(value);
    }

    public static final byte readByte(ByteBuffer buf)
    {
        return buf.get();
    }

    public static final void writeShort(OutputStream out, short value) throws IOException
    {
        // High byte first: 0x1234 writes 0x12 then 0x34.
        out.write((value & 0xFF00) >>> 8);
        out.write((value & 0x00FF) >>> 0);
    }

    public static final void writeShort(short value, byte[] buffer, int offset)
    {
        // The offset increments are local; the caller must advance its own position by 2.
        buffer[offset++] = (byte) ((value & 0xFF00) >>> 8);
        buffer[offset++] = (byte) ((value & 0x00FF) >>> 0);
    }

    public static final short readShort(InputStream in) throws IOException
    {
        // The two read() calls are evaluated left to right, so the first byte lands in the high
        // half; the cast keeps the low 16 bits, so 0xFF, 0xFE reads as -2.
        return (short) ((in.read() << 8) | (in.read() << 0));
    }

    public static final byte[] writeShort(short value)
    {
        byte[] ret = new byte[2];
        ret[0] = (byte) ((value & 0xFF00) >>> 8);
        ret[1] = (byte) ((value & 0x00FF) >>> 0);
        return ret;
    }

    public static final short readShort(byte in[], int offset)
    {
        // Each byte is masked to 0..255 before shifting, so a negative byte does not sign-extend
        // into the other half.
        return (short) (((in[offset + 0] & 0xFF) << 8) | ((in[offset + 1] & 0xFF) << 0));
    }

    public static final void writeShort(ByteBuffer buf, short value)
    {
        buf.put((byte) ((value & 0xFF00) >>> 8));
        buf.put((byte) ((value & 0x00FF) >>> 0));
    }

    public static final short readShort(ByteBuffer buf)
    {
        // The two get() calls run left to right, taking the high byte first, and advance the
        // position by 2.
        return (short) (((buf.get() & 0xFF) << 8) | ((buf.get() & 0xFF) << 0));
    }

    public static final void writeChar(OutputStream out, char value) throws IOException
    {
        // Same big-endian two-byte layout as writeShort; Byte.SIZE is 8.
        out.write((value & 0xFF00) >>> Byte.SIZE);
        out.write((value & 0x00FF) >>> 0);
    }

    public static final char readChar(InputStream in) throws IOException
    {
        // char is unsigned, so the cast yields 0..65535 with no sign handling needed.
        return (char) ((in.read() << Byte.SIZE) | (in.read() << 0));
    }

    public static final byte[] writeChar(char value)
    {
        byte[] ret = new byte[2];
        ret[0] = (byte)((value & 0xFF00) >>> Byte.SIZE);
        ret[1] = (byte)((value & 0x00FF) >>> 0);
        return ret;
    }

    public static final char readChar(byte in[], int offset)
    {
        return (char) (((in[offset] & 0xFF) << Byte.SIZE) | ((in[offset+1] & 0xFF) << 0));
    }

    public static final void writeChar(ByteBuffer buf, char value)
    {
        buf.put((byte)((value & 0xFF00) >>> Byte.SIZE));
        buf.put((byte)((value & 0x00FF) >>> 0));
    }

    public static final char readChar(ByteBuffer in)
    {
        return (char) (((in.get() & 0xFF) << Byte.SIZE) | ((in.get() & 0xFF) << 0));
    }
    
    /**
     * Fixed eight-byte form: the prefix int goes at start and the suffix int at start+4, both
     * big-endian; a null model is stored as prefix -1 and suffix -1, the pair the readUriModel
     * methods turn back into null.
     */
    public static final void writeUriModel(URIModel value, byte[] array, int start) {
    	if ( value != null ) {
            ByteUtil.writeInt(value.getPrefix(), array, start);
            ByteUtil.writeInt(value.getSuffix(), array, (start + 4));
    	}
    	else {	// null
            // The caller must still reserve eight bytes, since null takes the same space as a real
            // model.
            ByteUtil.writeInt(-1, array, start);
            ByteUtil.writeInt(-1, array, (start + 4));    		
    	}
    }

    public static final void writeInt(OutputStream out, int value) throws IOException
    {
        // 0x12345678 writes 0x12, 0x34, 0x56, 0x78 in that order.
        out.write((value & 0xFF000000) >>> 24);
        out.write((value & 0x00FF0000) >>> 16);
        out.write((value & 0x0000FF00) >>> 8);
        out.write((value & 0x000000FF) >>> 0);
    }

    public static final int readInt(InputStream in) throws IOException
    {
        // Reads four bytes, the first one highest; readIntSafe is the variant that checks each
        // read for end of stream.
        return (in.read() << 24) | (in.read() << 16) | (in.read() << 8) | (in.read() << 0);
    }

    public static final byte[] writeInt(int value)
    {
        byte[] ret = new byte[4];
        ret[0] = (byte) ((value & 0xFF000000) >>> 24);
        ret[1] = (byte) ((value & 0x00FF0000) >>> 16);
        ret[2] = (byte) ((value & 0x0000FF00) >>> 8);
        ret[3] = (byte) ((value & 0x000000FF) >>> 0);
        return ret;
    }

    public static final void writeInt(int value, byte[] array, int offset)
    {
        array[offset] = (byte) ((value & 0xFF000000) >>> 24);
        array[offset + 1] = (byte) ((value & 0x00FF0000) >>> 16);
        array[offset + 2] = (byte) ((value & 0x0000FF00) >>> 8);
        array[offset + 3] = (byte) ((value & 0x000000FF) >>> 0);
    }

    public static final int readInt(byte in[], int offset)
    {
        // Assembles the same big-endian order as writeInt, listed lowest byte first; masking each
        // byte keeps 0xFF from sign-extending over the others.
        return ((in[offset + 3] & 0xFF) << 0) | ((in[offset + 2] & 0xFF) << 8) | ((in[offset + 1] & 0xFF) << 16) | ((in[offset] & 0xFF) << 24);
    }

    public static final void writeInt(ByteBuffer buf, int value)
    {
        buf.put((byte) ((value & 0xFF000000) >>> 24));
        buf.put((byte) ((value & 0x00FF0000) >>> 16));
        buf.put((byte) ((value & 0x0000FF00) >>> 8));
        buf.put((byte) ((value & 0x000000FF) >>> 0));
    }

    public static final int readInt(ByteBuffer buf)
    {
        // Pulls the four bytes into a temporary array so the assembly matches the array reader;
        // the buffer position advances by 4.
        byte[] in = new byte[Integer.SIZE / Byte.SIZE];
        for (int i = 0; i < in.length; ++i)
        {
            in[i] = buf.get();
        }
        return ((in[3] & 0xFF) << 0) | ((in[2] & 0xFF) << 8) | ((in[1] & 0xFF) << 16) | ((in[0] & 0xFF) << 24);
    }

    public static final void writeFloat(OutputStream out, float value) throws IOException
    {
        // floatToIntBits maps every NaN to one canonical bit pattern, so a NaN's payload is not
        // preserved.
        int intValue = Float.floatToIntBits(value);
        out.write((intValue & 0xFF000000) >>> 24);
        out.write((intValue & 0x00FF0000) >>> 16);
        out.write((intValue & 0x0000FF00) >>> 8);
        out.write((intValue & 0x000000FF) >>> 0);
    }

    public static final void writeFloat(float value, byte[] buffer, int pos)
    {
        final int intValue = Float.floatToIntBits(value);
        writeInt(intValue, buffer, pos);
    }

    /**
     * Vb encoding of the float's bit pattern, written inline rather than through writeVbInt, so no
     * non-negative assertion applies. The unsigned shift makes a negative pattern, such as that of
     * -1.0f, end after five bytes, and 0.0f has bits 0 and becomes the single byte 0x80.
     */
    public static final void writeVbFloat(OutputStream out, float value) throws IOException
    {
        int intValue = Float.floatToIntBits(value);
        while ((intValue & ~0x7F) != 0)
        {
            out.write((byte) (intValue & 0x7f));
            intValue >>>= 7;
        }
        out.write((byte) (intValue | 0x80));
    }

    public static final float readFloat(InputStream in) throws IOException
    {
        int intValue = (in.read() << 24) | (in.read() << 16) | (in.read() << 8) | (in.read() << 0);
        return Float.intBitsToFloat(intValue);
    }

    public static final float readVbFloat(InputStream in) throws IOException
    {
        // Decodes writeVbFloat's output, which has the same byte layout as a Vb int.
        int intValue = readVbInt(in);
        return Float.intBitsToFloat(intValue);
    }

    public static final byte[] writeFloat(float value)
    {
        byte[] ret = new byte[4];
        int intValue = Float.floatToIntBits(value);
        ret[0] = (byte) ((intValue & 0xFF000000) >>> 24);
        ret[1] = (byte) ((intValue & 0x00FF0000) >>> 16);
        ret[2] = (byte) ((intValue & 0x0000FF00) >>> 8);
        ret[3] = (byte) ((intValue & 0x000000FF) >>> 0);
        return ret;
    }

    public static final float readFloat(byte in[], int offset)
    {
        int intValue = readInt(in, offset);
        return Float.intBitsToFloat(intValue);
    }

    public static final float readVbFloat(byte in[], int offset)
    {
        // Only the value is returned; working out how many bytes were consumed is left to the
        // caller.
        int intValue = readVbInt(in, offset);
        return Float.intBitsToFloat(intValue);
    }

    public static final void writeFloat(ByteBuffer buf, float value)
    {
        int intValue = Float.floatToIntBits(value);
        buf.put((byte) ((intValue & 0xFF000000) >>> 24));
        buf.put((byte) ((intValue & 0x00FF0000) >>> 16));
        buf.put((byte) ((intValue & 0x0000FF00) >>> 8));
        buf.put((byte) ((intValue & 0x000000FF) >>> 0));
    }

    public static final void writeVbFloat(ByteBuffer buf, float value)
    {
        int intValue = Float.floatToIntBits(value);
        // Produces the same bytes as the stream form of writeVbFloat.
        writeVbInt(buf, intValue);
    }

    public static final float readFloat(ByteBuffer buf)
    {
        byte[] in = new byte[Float.SIZE / Byte.SIZE];
        for (int i = 0; i < in.length; ++i)
        {
            in[i] = buf.get();
        }
        int intValue = ((in[3] & 0xFF) << 0) | ((in[2] & 0xFF) << 8) | ((in[1] & 0xFF) << 16) | ((in[0] & 0xFF) << 24);
        return Float.intBitsToFloat(intValue);
    }

    public static final float readVbFloat(ByteBuffer buf)
    {
        int intValue = readVbInt(buf);
        return Float.intBitsToFloat(intValue);
    }

    public static final void writeDouble(OutputStream out, double value) throws IOException
    {
        // The double's bits go through writeLong, eight bytes with the high byte first;
        // doubleToLongBits collapses every NaN to one pattern.
        long l = Double.doubleToLongBits(value);
        writeLong(out, l);
    }

    public static final void writeDouble(double value, byte[] buffer, int offset)
    {
        long l = Double.doubleToLongBits(value);
        writeLong(l, buffer, offset);
    }

    public static final void writeVbDouble(OutputStream out, double value) throws IOException
    {
        long l = Double.doubleToLongBits(value);
        // Vb encoding of the bit pattern; the loop in writeVbLong(OutputStream, long) ends after
        // ten bytes when the pattern is negative, as it is for a negative double.
        writeVbLong(out, l);
    }

    public static final double readDouble(InputStream in) throws IOException
    {
        long l = readLong(in);
        return Double.longBitsToDouble(l);
    }

    public static final double readVbDouble(InputStream in) throws IOException
    {
        long l = readVbLong(in);
        return Double.longBitsToDouble(l);
    }

    public static final byte[] writeDouble(double value)
    {
        long l = Double.doubleToLongBits(value);
        return writeLong(l);
    }

    public static final byte[] writeVbDouble(double value)
    {
        long l = Double.doubleToLongBits(value);
        return writeVbLong(l);
    }

    public static final double readDouble(byte in[], int offset)
    {
        return Double.longBitsToDouble(readLong(in, offset));
    }

    public static final double readVbDouble(byte in[], int offset)
    {
        return Double.longBitsToDouble(readVbLong(in, offset));
    }

    public static final void writeDouble(ByteBuffer buf, double value)
    {
        long l = Double.doubleToLongBits(value);
        writeLong(buf, l);
    }

    public static final void writeVbDouble(ByteBuffer buf, double value)
    {
        long l = Double.doubleToLongBits(value);
        writeVbLong(buf, l);
    }

    public static final double readDouble(ByteBuffer buf)
    {
        return Double.longBitsToDouble(readLong(buf));
    }

    public static final double readVbDouble(ByteBuffer buf)
    {
        return Double.longBitsToDouble(readVbLong(buf));
    }

    public static final void writeLong(OutputStream out, long value) throws IOException
    {
        // The long masks and unsigned shifts take one byte at a time from the top; the int cast
        // keeps that byte for write().
        out.write((int) ((value & 0xFF00000000000000L) >>> 56));
        out.write((int) ((value & 0x00FF000000000000L) >>> 48));
        out.write((int) ((value & 0x0000FF0000000000L) >>> 40));
        out.write((int) ((value & 0x000000FF00000000L) >>> 32));
        out.write((int) ((value & 0x00000000FF000000L) >>> 24));
        out.write((int) ((value & 0x0000000000FF0000L) >>> 16));
        out.write((int) ((value & 0x000000000000FF00L) >>> 8));
        out.write((int) ((value & 0x00000000000000FFL) >>> 0));
    }
    
    /**
     * Stream counterpart of the array writer: eight bytes, prefix then suffix, with -1/-1 standing
     * for null.
     */
    public static final void writeUriModel(OutputStream out, URIModel value) throws IOException
    {
    	if ( value != null ) {
	        ByteUtil.writeInt(out, value.getPrefix());
	        ByteUtil.writeInt(out, value.getSuffix());
    	}
    	else {	// null
	        ByteUtil.writeInt(out, -1);
	        ByteUtil.writeInt(out, -1);    		
    	}
    }

    public static final long readLong(InputStream in) throws IOException
    {
        // Each read() result is widened to long before shifting, because an int shift of 56 would
        // wrap to a shift of 24.
        return ((long) in.read() << 56) | ((long) in.read() << 48) | ((long) in.read() << 40) | ((long) in.read() << 32) | ((long) in.read() << 24) | ((long) in.read() << 16) | ((long) in.read() << 8)
                | ((long) in.read() << 0);
    }
    
    public static final URIModel readUriModel(InputStream in) throws IOException
    {
    	// Both ints are always consumed, even for null, so the stream stays aligned for the next
    	// field.
    	URIModel ret = new URIModel();
    	ret.setPrefix(ByteUtil.readInt(in));
    	ret.setSuffix(ByteUtil.readInt(in));
    	
    	// The -1/-1 pair is the null marker, so a model whose prefix and suffix are both -1 also
    	// reads back as null.
    	if ( ret.getPrefix() == -1 && ret.getSuffix() == -1 ) {
    		return null;
    	}
    	
    	return ret;
    }
    
    public static final URIModel readUriModel(byte[] in, int start)
    {
    	URIModel ret = new URIModel();
    	
    	ret.setPrefix(ByteUtil.readInt(in, start));
    	// The suffix sits four bytes after the prefix; the caller advances its own offset by 8.
    	ret.setSuffix(ByteUtil.readInt(in, (start+4)));
    	
    	if ( ret.getPrefix() == -1 && ret.getSuffix() == -1 ) {
    		return null;
    	}
    	
    	return ret;
    }
    
    public static final URIModel readUriModel(ByteBuffer buf)
    {
    	URIModel ret = new URIModel();
    	ret.setPrefix(ByteUtil.readInt(buf));
    	ret.setSuffix(ByteUtil.readInt(buf));
    	
    	
    	if ( ret.getPrefix() == -1 && ret.getSuffix() == -1 ) {
    		return null;
    	}
    	
    	return ret;
    }

    public static final byte[] writeLong(long value)
    {
        byte[] ret = new byte[8];
        ret[0] = (byte) ((value & 0xFF00000000000000L) >>> 56);
        ret[1] = (byte) ((value & 0x00FF000000000000L) >>> 48);
        ret[2] = (byte) ((value & 0x0000FF0000000000L) >>> 40);
        ret[3] = (byte) ((value & 0x000000FF00000000L) >>> 32);
        ret[4] = (byte) ((value & 0x00000000FF000000L) >>> 24);
        ret[5] = (byte) ((value & 0x0000000000FF0000L) >>> 16);
        ret[6] = (byte) ((value & 0x000000000000FF00L) >>> 8);
        ret[7] = (byte) ((value & 0x00000000000000FFL) >>> 0);
        return ret;
    }

    public static final void writeLong(long value, byte[] array, int offset)
    {
        array[offset] = (byte) ((value & 0xFF00000000000000L) >>> 56);
        array[offset + 1] = (byte) ((value & 0x00FF000000000000L) >>> 48);
        array[offset + 2] = (byte) ((value & 0x0000FF0000000000L) >>> 40);
        array[offset + 3] = (byte) ((value & 0x000000FF00000000L) >>> 32);
        array[offset + 4] = (byte) ((value & 0x00000000FF000000L) >>> 24);
        array[offset + 5] = (byte) ((value & 0x0000000000FF0000L) >>> 16);
        array[offset + 6] = (byte) ((value & 0x000000000000FF00L) >>> 8);
        array[offset + 7] = (byte) ((value & 0x00000000000000FFL) >>> 0);
    }

    public static final long readLong(byte in[], int offset)
    {
        // Each byte is masked, widened to long and shifted, the first byte highest, mirroring
        // writeLong.
        return ((long) (in[offset + 0] & 0xFF) << 56) | ((long) (in[offset + 1] & 0xFF) << 48) | ((long) (in[offset + 2] & 0xFF) << 40) | ((long) (in[offset + 3] & 0xFF) << 32) | ((long) (in[offset + 4] & 0xFF) << 24)
                | ((long) (in[offset + 5] & 0xFF) << 16) | ((long) (in[offset + 6] & 0xFF) << 8) | ((long) (in[offset + 7] & 0xFF) << 0);
    }

    public static final void writeLong(ByteBuffer buf, long value)
    {
        buf.put((byte) ((value & 0xFF00000000000000L) >>> 56));
        buf.put((byte) ((value & 0x00FF000000000000L) >>> 48));
        buf.put((byte) ((value & 0x0000FF0000000000L) >>> 40));
        buf.put((byte) ((value & 0x000000FF00000000L) >>> 32));
        buf.put((byte) ((value & 0x00000000FF000000L) >>> 24));
        buf.put((byte) ((value & 0x0000000000FF0000L) >>> 16));
        buf.put((byte) ((value & 0x000000000000FF00L) >>> 8));
        buf.put((byte) ((value & 0x00000000000000FFL) >>> 0));
    }

    public static final long readLong(ByteBuffer buf)
    {
        // Copies eight bytes out, advancing the position by 8, then assembles them like
        // readLong(byte[], int).
        byte[] in = new byte[Long.SIZE / Byte.SIZE];
        for (int i = 0; i < in.length; ++i)
        {
            in[i] = buf.get();
        }
        return ((long) (in[0] & 0xFF) << 56) | ((long) (in[1] & 0xFF) << 48) | ((long) (in[2] & 0xFF) << 40) | ((long) (in[3] & 0xFF) << 32) | ((long) (in[4] & 0xFF) << 24) | ((long) (in[5] & 0xFF) << 16)
                | ((long) (in[6] & 0xFF) << 8) | ((long) (in[7] & 0xFF) << 0);
    }

    public static final void writeString(OutputStream out, String value) throws IOException
    {
        // The flag byte comes first so a reader can tell null from the empty string: null writes
        // only 0x00, while "" writes 0x01 followed by the length byte 0x80.
        if (value == null)
        {
            out.write(NULL_FLAG);
            return;
        }
        else
        {
            out.write(NONE_NULL_DUMMY);
        }

        // The length counts UTF-16 chars, so a surrogate pair adds 2 and each char takes exactly
        // two bytes; "hi" becomes 01 82 00 68 00 69.
        int length = value.length();
        writeVbInt(out, length);

        for (int i = 0; i < length; ++i)
        {
            char c = value.charAt(i);

            out.write((c & 0xFF00) >>> 8);
            out.write((c & 0x00FF) >>> 0);
        }
    }

    public static final String readString(InputStream in) throws IOException
    {
        // Any flag byte other than 0 is taken as non-null.
        if (in.read() == NULL_FLAG)
        {
            return null;
        }
        int length = readVbInt(in);
        char[] buf = new char[length];
        for (int i = 0; i < length; ++i)
        {
            // Chars are rebuilt high byte first, matching the writer.
            buf[i] = (char) ((in.read() << 8) + (in.read() << 0));
        }
        return new String(buf);
    }

    public static final String readString(VectorReader in) throws IOException
    {
        // Same layout as readString(InputStream), read through the VectorReader's byte and Vb
        // helpers.
        if (in.readByte() == NULL_FLAG)
        {
            return null;
        }
        int length = in.readVbInt();
        char[] buf = new char[length];
        for (int i = 0; i < length; ++i)
        {
            // Masking each byte to 0..255 keeps a negative byte from spilling into the high bits
            // of the char.
            buf[i] = (char) (((in.readByte() & 0xFF) << 8) + ((in.readByte() & 0xFF) << 0));
        }
        return new String(buf);
    }

    /**
     * Writes into the caller's array and returns the byte count, or returns -1 with nothing
     * written when the space after position is too small.
     */
    public static final int writeString(String value, byte[] dest, int position)
    {
        if (value == null)
        {
            dest[position] = NULL_FLAG;
            // A null takes only the flag byte, and no space check is made for it.
            return 1;
        }

        final int length = value.length();
        final int lengthLen = ByteUtil.checkVbLengthInt(length);
        // The space needed is flag + Vb prefix + two bytes per char; for "abc" at position 10 that
        // is 1 + 1 + 6 = 8, so dest.length must be at least 18.
        if (dest.length - position < length * 2 + lengthLen + 1)
            return -1;

        int writePos = position;
        dest[writePos++] = NONE_NULL_DUMMY;
        final int intwrited = ByteUtil.writeVbInt(dest, writePos, length);
        writePos += intwrited;

        for (int i = 0; i < length; ++i)
        {
            char c = value.charAt(i);

            dest[writePos++] = (byte) ((c & 0xFF00) >>> 8);
            dest[writePos++] = (byte) ((c & 0x00FF) >>> 0);
        }

        // The number of bytes written, which the caller adds to its position.
        return (writePos - position);
    }

    public static final byte[] writeString(String value)
    {
        if (value == null)
        {
            // A fresh one-byte array is already zero, which is NULL_FLAG.
            byte[] ret = new byte[1];
            return ret;
        }

        int length = value.length();

        // Sizing from checkVbLengthInt gives an exact fit, so no trim copy is needed as in
        // writeString_old.
        final int lengthLen = ByteUtil.checkVbLengthInt(length);
        byte[] out = new byte[1 + lengthLen + length * 2];

        int writePos = 0;
        out[writePos++] = NONE_NULL_DUMMY;
        final int intwrited = ByteUtil.writeVbInt(out, writePos, length);
        writePos += intwrited;

        for (int i = 0; i < length; ++i)
        {
            char c = value.charAt(i);

            out[writePos++] = (byte) ((c & 0xFF00) >>> 8);
            out[writePos++] = (byte) ((c & 0x00FF) >>> 0);
        }

        return out;
    }

    public static final byte[] writeString_old(String value)
    {
        if (value == null)
        {
            byte[] ret = new byte[1];
            return ret;
        }

        // Allocates room for the flag, a prefix of up to four bytes (enough for lengths below
        // 2^28) and the chars, then copies the written part into an array of exactly writePos
        // bytes.
        byte[] out = new byte[5 + value.length() * 2];

        int writePos = 0;
        out[writePos++] = NONE_NULL_DUMMY;
        int length = value.length();
        final int intwrited = ByteUtil.writeVbInt(out, writePos, length);
        writePos += intwrited;

        for (int i = 0; i < length; ++i)
        {
            char c = value.charAt(i);

            out[writePos++] = (byte) ((c & 0xFF00) >>> 8);
            out[writePos++] = (byte) ((c & 0x00FF) >>> 0);
        }

        byte[] realOut = new byte[writePos];
        System.arraycopy(out, 0, realOut, 0, writePos);

        return realOut;
    }

    public static final String readStringOld(byte in[], int offset)
    {
        if (in[offset++] == NULL_FLAG)
        {
            return null;
        }
        int length = readVbInt(in, offset);
        // The length is re-encoded only to learn its prefix size, because readVbInt does not
        // report how many bytes it consumed.
        offset += writeVbInt(length).length;

        char[] buf = new char[length];
        for (int i = 0; i < length; ++i)
        {
            buf[i] = (char) (((in[offset] & 0xFF) << 8) + ((in[offset + 1] & 0xFF) << 0));
            offset += 2;
        }
        return new String(buf);
    }

    public static final String readString(byte in[], int offset)
    {
        if (in[offset++] == NULL_FLAG)
        {
            return null;
        }
        int length = readVbInt(in, offset);
        // checkVbLengthInt gives the same prefix size without allocating; a length of 200 needs a
        // two-byte prefix, so the chars start three bytes after the flag.
        offset += ByteUtil.checkVbLengthInt(length);

        char[] buf = new char[length];
        for (int i = 0; i < length; ++i)
        {
            buf[i] = (char) (((in[offset] & 0xFF) << 8) + ((in[offset + 1] & 0xFF) << 0));
            offset += 2;
        }
        return new String(buf);
    }

    public static final void writeString(ByteBuffer buf, String value)
    {
        // Writes the flag, the Vb length and the big-endian chars straight into the buffer,
        // advancing its position by 1 + prefix + 2 × length bytes.
        if (value != null)
        {
            buf.put(NONE_NULL_DUMMY);
            int length = value.length();
            ByteUtil.writeVbInt(buf, length);

            for (int i = 0; i < length; ++i)
            {
                char c = value.charAt(i);

                buf.put((byte) ((c & 0xFF00) >>> 8));
                buf.put((byte) ((c & 0x00FF) >>> 0));
            }
        }
        else
        {
            buf.put(NULL_FLAG);
        }
    }

    public static final String readString(ByteBuffer buf)
    {
        // The byte is masked to 0..255 before the compare, and only 0 means null.
        if (((buf.get() & 0xFF) << 0) == NULL_FLAG)
        {
            return null;
        }
        int length = readVbInt(buf);
        char[] cbuf = new char[length];
        for (int i = 0; i < length; ++i)
        {
            cbuf[i] = (char) (((buf.get() & 0xFF) << 8) + ((buf.get() & 0xFF) << 0));
        }
        return new String(cbuf);
    }

    public static final void writeChars(OutputStream out, char[] value) throws IOException
    {
        // Same layout as writeString, so readChars and readString can each read the other's
        // output.
        if (value == null)
        {
            out.write(NULL_FLAG);
            return;
        }
        else
        {
            out.write(NONE_NULL_DUMMY);
        }
        int length = value.length;
        writeVbInt(out, length);
        for (int i = 0; i < length; ++i)
        {
            char c = value[i];
            out.write((c & 0xFF00) >>> 8);
            out.write((c & 0x00FF) >>> 0);
        }
    }

    public static final char[] readChars(InputStream in) throws IOException
    {
        if (in.read() == NULL_FLAG)
        {
            return null;
        }
        int length = readVbInt(in);
        
        // Checked only when assertions are enabled.
        assert (length >= 0) : length;
        char[] buf = new char[length];
        for (int i = 0; i < length; ++i)
        {
            buf[i] = (char) ((in.read() << 8) + (in.read() << 0));
        }
        return buf;
    }

    public static final char[] readChars(byte in[], int offset)
    {
        if (in[offset++] == NULL_FLAG)
        {
            return null;
        }
        int length = readVbInt(in, offset);
        // As in readStringOld, the prefix is re-encoded just to learn its size before the chars
        // are read.
        offset += writeVbInt(length).length;

        char[] buf = new char[length];
        for (int i = 0; i < length; ++i)
        {
            buf[i] = (char) (((in[offset] & 0xFF) << 8) + ((in[offset + 1] & 0xFF) << 0));
            offset += 2;
        }
        return buf;
    }

    /**
     * 쓰려고 한 스트링보다 실제 쓰는 버퍼 사이즈가 크다
     */
    public static final byte[] writeChars(CharVector value)
    {
        if (value == null)
        {
            byte[] ret = new byte[1];
            return ret;
        }

        // Sized for the flag, a prefix of up to four bytes and two bytes per char, then trimmed
        // below to writePos.
        byte[] out = new byte[5 + value.length * 2];

        int writePos = 0;
        out[writePos++] = NONE_NULL_DUMMY;
        int length = value.length;
        final int intwrited = ByteUtil.writeVbInt(out, writePos, length);
        writePos += intwrited;

        // Only the window value.vector[start .. start+length-1] is written, so a CharVector over
        // part of a larger array encodes just that part.
        for (int i = value.start; i < value.start + length; ++i)
        {
            char c = value.vector[i];

            out[writePos++] = (byte) ((c & 0xFF00) >>> 8);
            out[writePos++] = (byte) ((c & 0x00FF) >>> 0);
        }

        byte[] realOut = new byte[writePos];
        System.arraycopy(out, 0, realOut, 0, writePos);

        return realOut;
    }

    /**
     * 쓰려고 한 스트링보다 실제 쓰는 버퍼 사이즈가 크다
     */
    public static final byte[] writeChars_old(char[] value)
    {
        if (value == null)
        {
            byte[] ret = new byte[1];
            return ret;
        }

        // Same over-allocate-then-trim approach as writeString_old, applied to a whole char array.
        byte[] out = new byte[5 + value.length * 2];

        int writePos = 0;
        out[writePos++] = NONE_NULL_DUMMY;
        int length = value.length;
        final int intwrited = ByteUtil.writeVbInt(out, writePos, length);
        writePos += intwrited;

        for (int i = 0; i < length; ++i)
        {
            char c = value[i];

            out[writePos++] = (byte) ((c & 0xFF00) >>> 8);
            out[writePos++] = (byte) ((c & 0x00FF) >>> 0);
        }

        byte[] realOut = new byte[writePos];
        System.arraycopy(out, 0, realOut, 0, writePos);

        return realOut;
    }

    public static final byte[] writeChars(char[] value)
    {
        if (value == null)
        {
            byte[] ret = new byte[1];
            return ret;
        }
        int length = value.length;

        final int lengthLen = ByteUtil.checkVbLengthInt(length);
        // Exact size as in writeString(String), so a char[] and a String holding the same chars
        // encode to identical bytes.
        byte[] out = new byte[1 + lengthLen + length * 2];

        int writePos = 0;
        out[writePos++] = NONE_NULL_DUMMY;

        final int intwrited = ByteUtil.writeVbInt(out, writePos, length);
        writePos += intwrited;

        for (int i = 0; i < length; ++i)
        {
            char c = value[i];

            out[writePos++] = (byte) ((c & 0xFF00) >>> 8);
            out[writePos++] = (byte) ((c & 0x00FF) >>> 0);
        }

        return out;
    }

    public static final void writeVbInt(OutputStream out, int num) throws IOException
    {
        // Only non-negative values are accepted when assertions are on.
        assert (num >= 0) : num;
        // Emits the low 7 bits with the high bit clear while more bits remain, then the last group
        // with 0x80 set; 300 becomes 0x2C 0x82, and 0..127 take one byte.
        while ((num & ~0x7F) != 0)
        {
            out.write((byte) (num & 0x7F));
            num >>>= 7;
        }
        out.write((byte) (num | 0x80));
    }

    public static final void writeVbInt(ByteBuffer buffer, int num)
    {
        assert (num >= 0) : num;
        while ((num & ~0x7F) != 0)
        {
            buffer.put((byte) (num & 0x7F));
            num >>>= 7;
        }
        // The last group carries 0x80 as the end marker; each byte advances the buffer position by
        // one.
        buffer.put((byte) (num | 0x80));
    }

    public static final byte[] writeVbInt(int num)
    {
        // The array is sized by checkVbLengthInt, so the loop fills it exactly.
        byte[] out = new byte[checkVbLengthInt(num)];
        int cnt = 0;
        assert (num >= 0) : num;
        while ((num & ~0x7F) != 0)
        {
            out[cnt++] = (byte) (num & 0x7F);
            num >>>= 7;
        }
        out[cnt++] = (byte) (num | 0x80);
        return out;
    }
    
    /**
     * Returns the Vb prefix followed by the Vb suffix in one array; null is encoded as -1 for
     * both, the pair readVbUriModel maps back to null.
     */
    public static final byte[] writeVbUriModel(URIModel num) {

    	if(num != null) {
            byte[] prefixBytes = new byte[checkVbLengthInt(num.getPrefix())];
            byte[] suffixBytes = new byte[checkVbLengthInt(num.getSuffix())];
            prefixBytes = writeVbInt(num.getPrefix());
            suffixBytes = writeVbInt(num.getSuffix());

            return bytePlus(prefixBytes, suffixBytes);
    	}
    	// null
    	else {
            byte[] prefixBytes = new byte[checkVbLengthInt(-1)];
            byte[] suffixBytes = new byte[checkVbLengthInt(-1)];
            prefixBytes = writeVbInt(-1);
            suffixBytes = writeVbInt(-1);

            return bytePlus(prefixBytes, suffixBytes);

    	}
    }
    
    /**
     * Returns a new array holding first then second; with lengths 2 and 3, indexes 0..1 copy first
     * and indexes 2..4 copy second[0..2].
     */
    public static byte[] bytePlus ( byte[] first, byte[] second ) {
    	byte[] output = new byte[first.length+second.length];
    	
    	for ( int i = 0; i < output.length; i++ ) {
    		if ( i< first.length ) {
    			output[i] = first[i];
    		}
    		else output[i] = second[i-first.length];
    	}
    	
    	return output;
    }
    
   
    /**
     * Same two-varint layout as the array form; readVbUriModel(InputStream) reads it back in the
     * same order.
     */
    public static final void writeVbUriModel(OutputStream out, URIModel num) throws IOException
    {
    	if(num != null){
	        writeVbInt(out, num.getPrefix());
	        writeVbInt(out, num.getSuffix());
    	}
    	// null
    	else {
	        writeVbInt(out, -1);
	        writeVbInt(out, -1);
    	}
    }
    
    public static final void writeVbUriModel(ByteBuffer buffer, URIModel num)
    {
    	if(num != null){
	        writeVbInt(buffer, num.getPrefix());
	        writeVbInt(buffer, num.getSuffix());
    	}
    	// null
    	else {
	        writeVbInt(buffer, -1);
	        writeVbInt(buffer, -1);
    	}
    }

    /**
     * Returns the total bytes written so the caller can advance its position; the suffix starts
     * right after however many bytes the prefix took.
     */
    public static final int writeVbUriModel(byte[] out, int start, URIModel num)
    {
        int cnt = 0;
        
    	if(num != null){
            cnt += writeVbInt(out, start, num.getPrefix());
            cnt += writeVbInt(out, (start+cnt), num.getSuffix());
    	}
    	// null
    	else {
            cnt += writeVbInt(out, start, -1);
            cnt += writeVbInt(out, (start+cnt), -1);
    	}
    	
        return cnt;
    }
    
    /**
     * Array form of the Vb writer; start is advanced only locally, so it returns how many bytes it
     * wrote, for example 2 for 300.
     */
    public static final int writeVbInt(byte out[], int start, int num)
    {
        int cnt = 0;
        assert (num >= 0) : num;
        while ((num & ~0x7F) != 0)
        {
            out[start++] = (byte) (num & 0x7F);
            ++cnt;
            num >>>= 7;
        }
        out[start++] = (byte) (num | 0x80);
        ++cnt;
        return cnt;
    }

    public static final void writeVbLong(OutputStream out, long num) throws IOException
    {
        // The first 7-bit group is taken before the test, so 0 still writes the one byte 0x80;
        // because the shift is unsigned, a negative value also terminates, after ten bytes.
        byte c = (byte) (num & 0x7FL);
        num >>>= 7;
        while (num > 0)
        {
            out.write(c);
            c = (byte) (num & 0x7FL);
            num >>>= 7;
        }
        // c is a byte, so c | 0x80 is an int whose low 8 bits are what write() sends.
        out.write(c | 0x80);
    }

    public static final void writeVbLong(ByteBuffer buffer, long num)
    {
        byte c = (byte) (num & 0x7FL);
        num >>>= 7;
        while (num > 0)
        {
            buffer.put(c);
            c = (byte) (num & 0x7FL);
            num >>>= 7;
        }
        buffer.put((byte) (c | 0x80));
    }

    public static final byte[] writeVbLong(long num)
    {
        // Sized by checkVbLengthLong, so the loop fills the array exactly.
        byte[] out = new byte[checkVbLengthLong(num)];
        int pos = 0;

        byte c = (byte) (num & 0x7FL);
        num >>>= 7;
        while (num > 0)
        {
            out[pos++] = c;
            c = (byte) (num & 0x7FL);
            num >>>= 7;
        }
        out[pos++] = (byte) (c | 0x80);
        return out;
    }

    public static final int writeVbLong(byte out[], int start, long num)
    {
        int pos = 0;
        byte c = (byte) (num & 0x7FL);
        num >>>= 7;
        while (num > 0)
        {
            out[start++] = c;
            ++pos;
            c = (byte) (num & 0x7FL);
            num >>>= 7;
        }
        // The last byte goes at out[start] without an increment, and pos counts it, so the return
        // equals the number of bytes written.
        out[start] = (byte) (c | 0x80);
        ++pos;
        return pos;
    }

    public static final int readVbInt(InputStream in) throws IOException
    {
        int num = 0;
        int i = 0;
        // Bytes with the high bit clear are continuation groups, lowest first, and the first byte
        // with 0x80 set ends the number; for 0x2C 0x82, num is 44, then 44 | (2 << 7) = 300.
        int c = in.read();
        while ((c & 0x80) == 0)
        {
            num |= (c << i);
            c = in.read();
            i += 7;
        }
        // The final group is masked with 0x7F to drop its end marker before it is shifted in.
        num |= ((c & 0x7F) << i);
        return num;
    }

    public static final int readVbInt(byte in[], int offset)
    {
        int n, shift;

        // offset is a local copy, so the caller does not learn how far the read went; the string,
        // char and URIModel readers here use checkVbLengthInt on the result to skip the prefix.
        for (shift = 0, n = 0; (in[offset] & 0x80) == 0; shift += 7)
        {
            // These bytes have the high bit clear, so the signed byte is already 0..127 and needs
            // no mask.
            n |= (in[offset++] << shift);
        }
        n |= ((in[offset++] & 0x7F) << shift);

        return n;
    }

    public static final int readVbInt(ByteBuffer buffer)
    {
        int n, shift;

        // Unlike the array form, this advances the buffer position past every byte of the number.
        byte c = buffer.get();
        for (shift = 0, n = 0; (c & 0x80) == 0; shift += 7)
        {
            n |= (c << shift);
            c = buffer.get();
        }
        n |= ((c & 0x7F) << shift);

        return n;
    }

    public static final long readVbLong(InputStream in) throws IOException
    {
        int i = 0;
        long num = 0;
        int c = in.read();
        while ((c & 0x80) == 0)
        {
            // Widening to long before shifting keeps groups beyond bit 31 from wrapping.
            num |= ((long) c) << i;
            c = in.read();
            i += 7;
        }
        // The terminating byte is masked with 0x7FL, which drops the end marker and widens the
        // value to long in one step.
        num |= (c & 0x7FL) << i;
        return num;
    }

    public static final long readVbLong(byte in[], int offset)
    {
        int i = 0;
        long num = 0;
        int c = in[offset++];
        while ((c & 0x80) == 0)
        {
            num |= ((long) c) << i;
            c = in[offset++];
            i += 7;
        }
        num |= (c & 0x7FL) << i;
        return num;
    }

    public static final long readVbLong(ByteBuffer buffer)
    {
        int i = 0;
        long num = 0;
        int c = buffer.get();
        while ((c & 0x80) == 0)
        {
            num |= ((long) c) << i;
            c = buffer.get();
            i += 7;
        }
        num |= (c & 0x7FL) << i;
        return num;
    }
    
    public static final URIModel readVbUriModel(InputStream in) throws IOException
    {
    	// Reads two varints in the order writeVbUriModel wrote them; -1 for both is the null
    	// marker.
    	URIModel ret = new URIModel();
    	ret.setPrefix(ByteUtil.readVbInt(in));
    	ret.setSuffix(ByteUtil.readVbInt(in));
    	
    	if ( ret.getPrefix() == -1 && ret.getSuffix() == -1 ) {
    		return null;
    	}
    	
    	return ret;
    }
    public static final URIModel readVbUriModel(ByteBuffer buffer)
    {
    	URIModel ret = new URIModel();
    	ret.setPrefix(ByteUtil.readVbInt(buffer));
    	ret.setSuffix(ByteUtil.readVbInt(buffer));
    	
    	if ( ret.getPrefix() == -1 && ret.getSuffix() == -1 ) {
    		return null;
    	}
    	
    	return ret;
    }
    
    public static final URIModel readVbUriModel(byte[] in, int start)
    {
    	int cnt = 0;
    	URIModel ret = new URIModel();
    	ret.setPrefix(ByteUtil.readVbInt(in, start));
    	// The prefix's encoded size is recomputed from its value to find where the suffix starts.
    	cnt = ByteUtil.checkVbLengthInt(ret.getPrefix());
    	ret.setSuffix(ByteUtil.readVbInt(in, (start+cnt)));
    	
    	if ( ret.getPrefix() == -1 && ret.getSuffix() == -1 ) {
    		return null;
    	}
    	return ret;
    }

    /**
     * Gives the number of bytes writeVbUriModel produces for this model, for sizing an array
     * before calling writeVbUriModel(byte[], int, URIModel).
     */
    public static final int checkVbLengthUriModel( URIModel num )
    {
        int ret = 0;
        
        if (num != null)
        {
        	ret += checkVbLengthInt(num.getPrefix());
        	ret += checkVbLengthInt(num.getSuffix());
	    }
	    else {
	    	ret += checkVbLengthInt(-1);
        	ret += checkVbLengthInt(-1);
	    }
	    
	    return ret;

    }
    
    /**
     * Counts 7-bit groups: 0..127 gives 1, 128..16383 gives 2, and 16384 gives 3, matching exactly
     * what writeVbInt emits.
     */
    public static final int checkVbLengthInt(int num)
    {
        assert (num >= 0) : num;
        int i = 1;
        num >>>= 7;
        while (num > 0)
        {
            ++i;
            num >>>= 7;
        }
        return i;
    }

    /**
     * Same group count for longs, matching writeVbLong for non-negative values.
     */
    public static final int checkVbLengthLong(long num)
    {
        assert (num >= 0) : num;
        int i = 1;
        num >>>= 7;
        while (num > 0)
        {
            ++i;
            num >>>= 7;
        }
        return i;
    }
    
    /* Reads a big-endian int, throwing an IOException if the stream ends early. */
    public static final int readIntSafe( InputStream in ) throws IOException {
    	int first = in.read();
    	int second = in.read();
    	int third = in.read();
    	int forth = in.read();
    	
    	// All four reads happen before the check, and read() returns -1 at end of stream, so any
    	// short read is caught here.
    	if ( first < 0 || second < 0 || third < 0 || forth < 0 ) {
    		throw new IOException ("Stream is reached EOF");
    	}
    	
    	return (first << 24) | (second << 16) | (third << 8 ) | (forth << 0);
    }
    
    /* Reads exactly len bytes into buffer, throwing an IOException if the stream ends first. */
    public static final void readExactBytes( InputStream in, byte[] buffer, int offset, int len ) throws IOException {
    	int nread = 0;
    	int start = offset;
    	int want = len;
    	
      // A single read() may return fewer bytes than asked, so the loop keeps reading into the rest
      // of the range until len bytes have arrived.
      do {
          
    	  final int n = in.read(buffer, start, want);
    	  // A negative count means end of stream; the message reports how many bytes had arrived,
    	  // and those bytes stay in buffer.
    	  if ( n < 0 ) {
    		  throw new IOException ("Cannot read any more : want=" + len + ", read=" + nread);
    	  }
    	  
          nread += n;
          start += n;
          want -= n;
          
	  } while (nread < len);
    	

    }
    
}
