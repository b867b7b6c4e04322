/*
 * Builds a schema type system once, when the class initializes, by reflectively creating an
 * implementation class through the holder's own class loader and handing the holder class to its
 * one-argument Class constructor; the result is published as a public constant. Checked lookup or
 * construction failures become RuntimeExceptions with a hint about the jar.
 */
package schemacom_bea_xml.system.s31065069A7974F6373976019FA67D918;

import com.bea.xml.SchemaTypeSystem;

/**
 * Holds the SchemaTypeSystem of this package, built through
 * SchemaTypeSystemImpl.
 */
public class TypeSystemHolder
{
    /**
     * Created with the ClassLoader that defined the holder class.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * Private so the holder is never instantiated; callers only read the static field.
     */
    private TypeSystemHolder()
    {
        
    }
          
    private final static SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Passing true initializes the implementation class before its constructor is looked
            // up and invoked.
            return (SchemaTypeSystem) Class.forName(
                "com.bea.xbean.schema.SchemaTypeSystemImpl", true,
                classForName(
                    "schemacom_bea_xml.system.s31065069A7974F6373976019FA6" 
                    +"7D918.TypeSystemHolder").getClassLoader()) 
                        .getConstructor(
                            new Class[] {classForName("java.lang.Class")}) 
                                .newInstance(
                                    new Object[] { classForName("schemacom" 
                                    +"_bea_xml.system."
                                    +"s31065069A7974F6373976019FA67D918."
                                    +"TypeSystemHolder") });
        }
        catch (ClassNotFoundException e)
        {
            // Only the outer forName reaches here, because classForName reports its failures as
            // NoClassDefFoundError, an Error that neither catch handles.
            throw new RuntimeException(
                "Cannot load com.bea.xbean.SchemaTypeSystemImpl: "
                    + "make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Wraps other reflective failures, such as a missing constructor or one that throws,
            // with the cause's text in the message.
            throw new RuntimeException(
                "Could not instantiate SchemaTypeSystemImpl (" + e.toString() +
                "): is the version of xbean.jar correct?", e);
        }
    }

    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // initCause returns Throwable, so the cast is needed; the error keeps the lookup
            // failure as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }        
    }
}
