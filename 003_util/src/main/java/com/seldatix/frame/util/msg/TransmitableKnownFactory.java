/*
 * Builds a fixed table of type names whose list positions serve as the known type codes on the
 * wire. At class load it instantiates one prototype per name and quietly leaves a null entry for
 * any class that cannot be loaded or created. Reading a tag for such an entry then fails in
 * Transmitable. getType maps a class name to its code, and getKnownInstance turns a code back into
 * a fresh empty instance.
 */
package com.seldatix.frame.util.msg;

import java.util.ArrayList;
import java.util.List;

/**
 * TransmitableKnownFactory
 * Transmitable 형태를 표현하는 Factory
 * 
 */
public class TransmitableKnownFactory{
    /**
     * Position in this list is the wire code. Inserting or reordering entries changes which class
     * an existing tag decodes to, so new names belong at the end.
     */
    private static List knownTypes;
    /**
     * Holds prototypes parallel to knownTypes, with null wherever loading or instantiation failed.
     */
    private static Transmitable[] knownTypeFactory;
    
    static{
        knownTypes = new ArrayList();
        
        String typePrefix = "com.seldatix.frame.util.msg.type.";

        knownTypes.add(typePrefix + "ArrayT");
        knownTypes.add(typePrefix + "BooleanT");
        knownTypes.add(typePrefix + "ByteT");
        knownTypes.add(typePrefix + "CharT");
        knownTypes.add(typePrefix + "CharArrayT");

        knownTypes.add(typePrefix + "DataT");
        knownTypes.add(typePrefix + "IntegerT");
        knownTypes.add(typePrefix + "ListT");
        knownTypes.add(typePrefix + "LongT");
        knownTypes.add(typePrefix + "MapT");

        knownTypes.add(typePrefix + "ShortT");
        knownTypes.add(typePrefix + "StringT");



        //Framework
        knownTypes.add("com.seldatix.frame.framework.msg.GlobalIdentifier");
        knownTypes.add("com.seldatix.frame.framework.msg.JobInfo");
		
		knownTypes.add("com.seldatix.frame.framework.setting.SettingNotifyList");

		// External
		knownTypes.add("com.seldatix.frame.util.msg.external.ExtRequest");
		knownTypes.add("com.seldatix.frame.util.msg.external.ExtResponse");


        knownTypeFactory = new Transmitable[knownTypes.size()];

        for(int i = 0; i < knownTypeFactory.length; ++i){
            knownTypeFactory[i] = null;

            try{
                // Unlike Transmitable.readFrom, this runs static initializers. A missing class,
                // including a NoClassDefFoundError, only leaves its slot null.
                Class c = Class.forName((String)knownTypes.get(i));
                knownTypeFactory[i] = (Transmitable)c.newInstance();
            }
            catch(final InstantiationException
                  |IllegalAccessException
                  |ClassNotFoundException
                  |NoClassDefFoundError e){
            }
        }
    }

    /**
     * Returns -1 for a name not in the list. A listed class that failed to load still gets its
     * index.
     */
    public static final int getType(final String className){
        return (knownTypes.indexOf(className));
    }

    /**
     * Returns a new instance from the prototype's getInstance, or null for a negative, too-large
     * or unloaded index.
     */
    public final static Transmitable getKnownInstance(final int index){
        if(index < 0 || index >= knownTypeFactory.length || knownTypeFactory[index] == null){
            return null;
        }

        else return knownTypeFactory[index].getInstance();
    }
}
