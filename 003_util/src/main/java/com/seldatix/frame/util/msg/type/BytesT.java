package com.seldatix.frame.util.msg.type;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.Transmitable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <pre>
 * byte[] 값을 직렬화하는 별도의 타입.
 * 
 * 1 차원에 대해서만 지원한다. (byte[][] 는 안됨)
 * </pre>
 * @subpackage type
 */
public final class BytesT extends Transmitable
{
    /**
     * The whole array is read and written through ByteUtil.readBytes and writeBytes, so the byte
     * layout follows those methods.
     */
    private byte[] bs;

    public BytesT() { }

    public BytesT(byte[] bs) {
        this.bs = bs;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#deserialize(java.io.InputStream)
     */
    @Override
    public void deserialize(InputStream in) throws IOException {
        bs = ByteUtil.readBytes(in);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#getInstance()
     */
    @Override
    public Transmitable getInstance() {
        return new BytesT();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#isNull()
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldatix.frame.util.msg.Transmitable#serialize(java.io.OutputStream)
     */
    @Override
    public void serialize(OutputStream out) throws IOException {
        ByteUtil.writeBytes(out, bs);
    }

    /**
     * Returns the internal array itself, so a caller's changes show up in this object.
     */
    public final byte[] getBs() {
        return this.bs;
    }

}
