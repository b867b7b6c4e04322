// Stand-in for the application server's JSP runtime: converts a tag attribute's value to the type
// of the handler's setter.
package javelin.jsp.utils;

public final class JspRuntimeUtils
{
    private JspRuntimeUtils()
    {
    }

    public static Object convertType(Object value, Class<?> type)
    {
        if (value == null || type.isInstance(value))
        {
            return value;
        }
        if (type == String.class)
        {
            return String.valueOf(value);
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to " + type.getName());
    }
}
