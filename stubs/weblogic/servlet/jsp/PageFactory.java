// Stand-in for the application server's JSP runtime: the JspFactory that JspBase makes the default.
package weblogic.servlet.jsp;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

final class PageFactory extends JspFactory
{
    public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
            String errorPageURL, boolean needsSession, int bufferSize, boolean autoflush)
    {
        PageContextImpl pageContext = new PageContextImpl();
        pageContext.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoflush);
        return pageContext;
    }

    public void releasePageContext(PageContext pageContext)
    {
        pageContext.release();
    }

    /** No page asks for the engine's description or the EL application context. */
    public JspEngineInfo getEngineInfo()
    {
        return null;
    }

    public JspApplicationContext getJspApplicationContext(ServletContext context)
    {
        // Returns null here, where a container's JspFactory gives the servlet context's
        // JspApplicationContext.
        return null;
    }
}
