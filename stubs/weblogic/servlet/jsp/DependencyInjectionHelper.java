// Stand-in for the application server's JSP runtime: resource injection into tag handlers. The tag
// handlers of these pages declare no injected resources, so there is nothing to inject.
package weblogic.servlet.jsp;

import javax.servlet.jsp.PageContext;

public final class DependencyInjectionHelper
{
    private DependencyInjectionHelper()
    {
    }

    public static void inject(PageContext pageContext, Object handler)
    {
    }
}
