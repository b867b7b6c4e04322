// Stand-in for the application server's JSP runtime: the EL function mapper each page holds. No
// page declares an EL function, so it maps none.
package javelin.jsp;

public final class JspFunctionMapper
{
    private static final JspFunctionMapper INSTANCE = new JspFunctionMapper();

    private JspFunctionMapper()
    {
    }

    public static JspFunctionMapper getInstance()
    {
        return INSTANCE;
    }
}
