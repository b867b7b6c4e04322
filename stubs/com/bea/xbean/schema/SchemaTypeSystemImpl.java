// Stand-in for the vendor XMLBeans implementation's SchemaTypeSystemImpl: Apache XMLBeans loads the
// compiled type system that sits beside the holder class it is given.
package com.bea.xbean.schema;

public class SchemaTypeSystemImpl extends org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl
        implements com.bea.xml.SchemaTypeSystem
{
    public SchemaTypeSystemImpl(Class<?> holder)
    {
        super(holder);
    }
}
