// Stand-in for the application server's string utilities: the one member the pages call.
package weblogic.utils;

public final class StringUtils
{
    private StringUtils()
    {
    }

    public static String valueOf(Object o)
    {
        return String.valueOf(o);
    }
}
