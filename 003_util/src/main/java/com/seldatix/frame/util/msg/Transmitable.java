/*
 * Defines the base type and the one-byte tagged wire format for values sent as streams. A tag of 0
 * stands for null. A tag of 1 is followed by the class name, which readFrom resolves through
 * reflection and a cache of prototypes. Any higher tag is the type's typecode plus 2 and is
 * decoded through TransmitableKnownFactory. After the tag, each subclass's serialize writes its
 * body, and the same class's deserialize must read exactly those bytes back on a fresh instance
 * from getInstance.
 */
package com.seldatix.frame.util.msg;

import com.seldatix.frame.util.common.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Hashtable;

public abstract class Transmitable{
    /**
     * The tag values are ordered so that known typecodes begin right after the two reserved tags.
     */
    public static final int VALUE_NULL = 0;
    public static final int VALUE_WITH_NAME = 1;
    public static final int VALUE_KNOWN_START = 2;

    /**
     * Maps a class name to a prototype instance, shared by both readFrom overloads. Each class is
     * loaded and instantiated once, and later reads only call getInstance on the prototype.
     */
    private static Hashtable factories = new Hashtable();
    
    /**
     * Tag byte first, then the optional class name, then the body. A null reference and an object
     * whose isNull is true both produce the single byte 0 and no body.
     */
    public static final void writeTo(final Transmitable object, final OutputStream out)
        throws IOException{
        if(object == null || object.isNull()){
            out.write(VALUE_NULL);
            return;
        }

        else {
            // A negative typecode selects the name-tagged form. OutputStream.write keeps only the
            // low eight bits, so a typecode must stay at or below 253 to survive the round trip.
            if(object.typecode() < 0){
                out.write(VALUE_WITH_NAME);
                ByteUtil.writeString(out, object.getClass().getName());
            }
            else{
                out.write(VALUE_KNOWN_START + object.typecode());
            }

            object.serialize(out);
        }
    }

    /**
     * Produces the same bytes as the static writeTo given this object.
     */
    public final void writeTo(final OutputStream out)
        throws IOException{
        if(this.isNull()){
            out.write(VALUE_NULL);
            return;
        }

        else {
            if(this.typecode() < 0){
                out.write(VALUE_WITH_NAME);
                ByteUtil.writeString(out, getClass().getName());
            }
            else{
                out.write(VALUE_KNOWN_START + this.typecode());
            }

            this.serialize(out);
        }
    }
    

    /**
     * Mirror of writeTo. It reads one tag byte and dispatches on it, and the end of the stream
     * before any tag throws EOFException.
     */
    public static final Transmitable readFrom(final InputStream in)
        throws IOException{

        final int type = in.read();
        if(type == -1){
            throw new EOFException("Cannot read data, reach to the end of input.");
        }

        switch(type){
        case VALUE_NULL:
            return null;
            
        case VALUE_WITH_NAME:
            final String name = ByteUtil.readString(in);
            Transmitable factory = (Transmitable)factories.get(name);
            if(factory == null){
                try{
                    // The class is loaded without running its static initializer at this point.
                    // Creating the instance below still initializes it.
                    Class c = Class.forName(name, false, Transmitable.class.getClassLoader());
                    if(!Transmitable.class.isAssignableFrom(c)){
                        throw new IOException("Not a Transmitable : " + name);
                    }
                    // Needs an accessible no-argument constructor. Failures are rethrown as
                    // IOException with only the message kept.
                    factory = (Transmitable)c.newInstance();
                    
                    factories.put(name, factory);
                }
                catch(final ClassNotFoundException e){
                    throw new IOException(e.getMessage());
                }
                catch(final InstantiationException e){
                    throw new IOException(e.getMessage());
                }
                catch(final IllegalAccessException e){
                    throw new IOException(e.getMessage());
                }
                catch(final ClassCastException e){
                    throw new IOException(e.getMessage());
                }
            }
            
            // A fresh instance is filled on each read, so the cached prototype itself is never
            // changed.
            final Transmitable instance = factory.getInstance();
            instance.deserialize(in);
            
            return instance;

        default:
            return reconstructKnownType(in, type);
        }
    }

    /**
     * Used when the caller knows the class better than the stream does. Known-type tags are still
     * decoded by their index, and the name given here is ignored for them.
     */
    public static final Transmitable readFrom(final InputStream in, final String
											  explicitName)
        throws IOException{

        final int type = in.read();
        if(type == -1){
            throw new EOFException("Cannot read data, reach to the end of input.");
        }

        switch(type){
        case VALUE_NULL:
            return null;

        case VALUE_WITH_NAME:
            // the stored name is read past; the one given is used
            ByteUtil.readString(in);
            // The name given here also keys the shared cache, so it is resolved and cached just as
            // a name read from the stream would be.
            String name = explicitName;
            Transmitable factory = (Transmitable)factories.get(name);
            if(factory == null){
                try{
                    Class c = Class.forName(name, false, Transmitable.class.getClassLoader());
                    if(!Transmitable.class.isAssignableFrom(c)){
                        throw new IOException("Not a Transmitable : " + name);
                    }
                    factory = (Transmitable)c.newInstance();
                    
                    factories.put(name, factory);
                }
                catch(final ClassNotFoundException e){
                    throw new IOException(e.getMessage());
                }
                catch(final InstantiationException e){
                    throw new IOException(e.getMessage());
                }
                catch(final IllegalAccessException e){
                    throw new IOException(e.getMessage());
                }
                catch(final ClassCastException e){
                    throw new IOException(e.getMessage());
                }
            }
            
            final Transmitable instance = factory.getInstance();
            instance.deserialize(in);
            
            return instance;

        default:
            return reconstructKnownType(in, type);
        }
    }
    
    /**
     * The tag maps to an index in the known list. Tag 8 gives index 6, the sixth entry after index
     * 0, which is IntegerT. An index with no loaded prototype throws IOException.
     */
    public final static Transmitable reconstructKnownType(final InputStream in, final
                                                           int type)
        throws IOException{
        final int value = type - Transmitable.VALUE_KNOWN_START;
        
        final Transmitable known = TransmitableKnownFactory.getKnownInstance(value);
        if(known == null) {
            throw new IOException("Unknown type of Transmitable : " + value);
        }
        else{
            known.deserialize(in);
            return known;
        }
    }
    
    /**
     * isNull decides whether a value is written as the bare null tag. getInstance must return a
     * new empty object that deserialize can fill.
     */
    public abstract boolean isNull();
    public abstract void serialize(OutputStream out) throws IOException;
    public abstract void deserialize(InputStream in) throws IOException;
    public abstract Transmitable getInstance();
    /**
     * The default of -1 makes subclasses travel with their class name unless they override it with
     * a known index.
     */
    protected int typecode(){
        return -1;
    }
    
    /**
     * Equal means the same runtime class and identical serialized bodies. Tags are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if ( this == o ) return true;
        if ( o == null ) return false;
        if ( o.getClass() != this.getClass() ) return false;

        final Transmitable castedObj = (Transmitable)o;

        try {
            final ByteArrayOutputStream out1 = new ByteArrayOutputStream();
            final ByteArrayOutputStream out2 = new ByteArrayOutputStream();
            this.serialize(out1);
            castedObj.serialize(out2);
            final byte[] b1 = out1.toByteArray();
            final byte[] b2 = out2.toByteArray();
            return Arrays.equals(b1, b2);
        }
        catch (final IOException e) {
            // Serializing to an in-memory stream is not expected to fail. With assertions on this
            // throws AssertionError, and otherwise the method reports not equal.
            assert false : "Cannot be happened.";
        }
        return false;
    }

}
