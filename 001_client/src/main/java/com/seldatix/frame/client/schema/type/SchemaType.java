/*
 * Describes a column type by a name, a minimum and maximum precision and two flags, and predefines
 * six shared instances built through the one constructor; toString returns the name, so an
 * instance prints as its type name.
 */
package com.seldatix.frame.client.schema.type;

/**
 * Settings related to database columns.
 *
 */
public class SchemaType
{
    /**
     * Among the presets, only CHAR and VARCHAR set isIndexing, only VARCHAR sets isVariable, and
     * VARCHAR's maximum is 0.
     */
    public static SchemaType INTEGER  = new SchemaType( "INTEGER", 1, 10, false, false );
    public static SchemaType LONG     = new SchemaType( "LONG", 0, 19, false, false );
    public static SchemaType CHAR     = new SchemaType( "CHAR", 0, 128, true, false );
    public static SchemaType VARCHAR  = new SchemaType( "VARCHAR", 0, 0, true, true );
    public static SchemaType DATE     = new SchemaType( "DATE", 0, 6, false, false );
    public static SchemaType ENUM     = new SchemaType( "ENUM", 0, 1, false, false );

    public String name;
    public int min;
    public int max;
    public boolean isIndexing;
    public boolean isVariable;

    /**
     * Constructs a <tt>SchemaType</tt> instance.
     */
    public SchemaType(
            String name,
            int minimumPrecision,
            int maximumPrecision,
            boolean isIndexing,
            boolean isVariable
            )
    {
        this.name = name;
        // Both precisions are stored as given; nothing checks that min does not exceed max.
        this.min = minimumPrecision;
        this.max = maximumPrecision;
        this.isIndexing = isIndexing;
        this.isVariable = isVariable;
    }

    public String toString()
    {
        return name;
    }
}
