/*
 * Holds a fixed-length, position-indexed record of Transmitable values and moves it to and from a
 * byte stream. Typed setters wrap a Java value in its matching wrapper type before storing it in a
 * slot. Typed getters unwrap a slot only when it holds that exact wrapper and throw otherwise.
 * serialize writes the slot count followed by each slot in Transmitable's tagged form, so slots
 * can be nested messages or be empty. deserialize rebuilds the array from that layout, normally on
 * an empty instance made by getInstance.
 */
package com.seldatix.frame.util.msg;

import com.seldatix.frame.util.common.ByteUtil;
import com.seldatix.frame.util.msg.type.ArrayT;
import com.seldatix.frame.util.msg.type.BooleanT;
import com.seldatix.frame.util.msg.type.ByteT;
import com.seldatix.frame.util.msg.type.CharT;
import com.seldatix.frame.util.msg.type.DataT;
import com.seldatix.frame.util.msg.type.IntegerT;
import com.seldatix.frame.util.msg.type.ListT;
import com.seldatix.frame.util.msg.type.LongT;
import com.seldatix.frame.util.msg.type.MapT;
import com.seldatix.frame.util.msg.type.SerializableT;
import com.seldatix.frame.util.msg.type.ShortT;
import com.seldatix.frame.util.msg.type.StringT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Message
 * 메시지 형태의 객체
 */
public class Message extends Transmitable{
    /**
     * Each slot is indexed by position, and a null element is an empty slot. deserialize replaces
     * the whole array, so outside references to the old array go stale.
     */
    public Transmitable[] values;

    /**
     * Leaves values null so that deserialize can allocate an array of the length read from the
     * stream. Until then, size reports 0.
     */
    protected Message(){
    }

    /**
     * Every slot starts null. Any pos outside 0 to size-1 in the setters below throws
     * ArrayIndexOutOfBoundsException.
     */
    public Message(final int size){
        values = new Transmitable[size];
    }

    /**
     * Overwrites whatever the slot held. Passing null empties the slot, and it is later written as
     * the null tag.
     */
    public final void set(final int pos, final Transmitable v){
        values[pos] = v;
    }
    public final void setInt(final int pos, final int v){
        this.set(pos, new IntegerT(v));
    }
    public final void setLong(final int pos, final long v){
        this.set(pos, new LongT(v));
    }
    public final void setShort(final int pos, final short v){
        this.set(pos, new ShortT(v));
    }
    public final void setByte(final int pos, final byte v){
        this.set(pos, new ByteT(v));
    }
    public final void setChar(final int pos, final char v){
        this.set(pos, new CharT(v));
    }
    public final void setBoolean(final int pos, final boolean v){
        this.set(pos, new BooleanT(v));
    }
    public final void setString(final int pos, final String v){
        this.set(pos, new StringT(v));
    }
    public final void setArray(final int pos, final Transmitable[] v){
        this.set(pos, new ArrayT(v));
    }
    public final void setList(final int pos, final List v){
        this.set(pos, new ListT(v));
    }
    public final void setMap(final int pos, final Map v){
        this.set(pos, new MapT(v));
    }
    /**
     * Wraps a plain map in a new DataT, while the DataT overload below stores the given wrapper
     * itself without copying it.
     */
    public final void setData(final int pos, final Map v){
        this.set(pos, new DataT(v));
    }
    public final void setData(final int pos, final DataT v){
        this.set(pos, v);
    }
    public final void setSerializable(final int pos, final Serializable v){
        values[pos] = new SerializableT(v);
    }

    /**
     * Returns null both for an empty slot and for pos at or past the end, so null alone cannot
     * tell the two apart. A negative pos still throws.
     */
    public final Transmitable get(final int pos){
        if(pos < values.length)
            return values[pos];
        else return null;
    }
    /**
     * The typed getters below succeed only when the slot holds that wrapper class or a subclass of
     * it. No conversion is done, so after setLong(0, 5L) a call to getInt(0) throws
     * IllegalArgumentException naming position 0, this class and LongT.
     */
    public final int getInt(final int pos){
        if(values[pos] instanceof IntegerT){
            return ((IntegerT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a IntegerT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final long getLong(final int pos){
        if(values[pos] instanceof LongT){
            return ((LongT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a LongT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final short getShort(final int pos){
        if(values[pos] instanceof ShortT){
            return ((ShortT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a ShortT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final byte getByte(final int pos){
        if(values[pos] instanceof ByteT){
            return ((ByteT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a ByteT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final char getChar(final int pos){
        if(values[pos] instanceof CharT){
            return ((CharT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a CharT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final boolean getBoolean(final int pos){
        if(values[pos] instanceof BooleanT){
            return ((BooleanT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a BooleanT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final String getString(final int pos){
        if(values[pos] instanceof StringT){
            return ((StringT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a StringT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final List getList(final int pos){
        if(values[pos] instanceof ListT){
            return ((ListT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a ListT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    public final Transmitable[] getArray(final int pos){
        if(values[pos] instanceof ArrayT){
            return ((ArrayT)values[pos]).value;
        }
        else{
            throw new IllegalArgumentException("Not a ArrayT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    /**
     * MapT exposes its map through the field value_ rather than value.
     */
    public final Map getMap(final int pos){
        if(values[pos] instanceof MapT){
            return ((MapT)values[pos]).value_;
        }
        else{
            throw new IllegalArgumentException("Not a MapT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }
    /**
     * Unlike the other typed getters, an empty slot returns null here instead of reaching the type
     * check.
     */
    public final Serializable getSerializable(final int pos) {
        if (values[pos] == null)
            return null;
        if(values[pos] instanceof SerializableT){
            return ((SerializableT) values[pos]).getValue();
        }
        else{
            throw new IllegalArgumentException("Not a SerializableT : " + pos + "th value of "
                                               + getClass().getName() + " : "
                                               + values[pos].getClass().getName());
        }
    }

    /**
     * Layout is the count written by ByteUtil.writeInt, then each slot with its own tag. An empty
     * slot takes only the null tag, and a nested Message recurses through the same method.
     */
    @Override
    public void serialize(OutputStream out) throws IOException{
        final int length = values.length;
        ByteUtil.writeInt(out, values.length);

        for(int i = 0; i < length; ++i){
            writeTo(values[i],out);
        }
    }

    /**
     * Expects exactly the layout serialize produced. Any previous contents are discarded, and a
     * null tag read for a slot restores it as an empty slot.
     */
    @Override
    public void deserialize(InputStream in) throws IOException{
        final int length = ByteUtil.readInt(in);
        values = new Transmitable[length];

        for(int i = 0; i < length; ++i){
            values[i] = readFrom(in);
        }
    }

    /**
     * A Message is never reported as null, so writeTo always tags it with a type, even when it has
     * no slots.
     */
    @Override
    public boolean isNull(){
        return false;
    }

    /**
     * For a two-slot message holding only an empty slot and an empty slot, the output is
     * "[Message] : size = 2, 0th value : null, 1th value : null". Each value uses its own
     * toString.
     */
    @Override
    public String toString(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("[Message] :");
        buffer.append(" size = ");
        buffer.append(values.length);
        for(int i=0;i<=values.length-1;i++){
            buffer.append(", ");
            buffer.append(i).append("th value : ");
            buffer.append(get(i));
        }
        return buffer.toString();
    }

    /**
     * Returns an empty prototype with no array. readFrom calls this on its cached factory and then
     * fills the result through deserialize.
     */
    @Override
    public Transmitable getInstance(){
        return new Message();
    }

    /**
     * Requires the same runtime class, so a subclass instance never equals a plain Message. Slots
     * are then compared pairwise with each element's equals.
     */
    @Override
    public boolean equals(Object o) {
        if ( this == o ) return true;
        if ( o == null ) return false;
        if ( o.getClass() != this.getClass() ) return false;

        final Message castedObj = (Message)o;

        return Arrays.equals(this.values, castedObj.values);
    }

    /**
     * Folds slots like Arrays.hashCode, with empty slots adding 0. Two empty slots give
     * 31*(31*1+0)+0 = 961, and a message with no array gives 1.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        for(int i = 0 ; this.values != null && i < this.values.length ; i++) {
            hashCode = 31*hashCode + ( this.values[i] == null ? 0 : this.values[i].hashCode() );
        }
        return hashCode;
    }
    public int size(){
        return values != null ? values.length : 0;
    }
	/**
	 * True only when there is no array or it has length zero. A message whose slots are all empty
	 * still has a nonzero size and is not empty.
	 */
	public boolean isEmpty() {
		if( this.size() == 0){
			return true;
		}else { 
			return false;
		}
	}
}
