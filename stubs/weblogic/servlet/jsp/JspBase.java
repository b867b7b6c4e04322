// Stand-in for the application server's JSP runtime: the base class of its compiled pages.
package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;

/**
 * A compiled page is a servlet whose service() runs its _jspService. Loading this class makes
 * this runtime's JspFactory the default one, which the pages ask for their PageContext.
 */
public abstract class JspBase extends HttpServlet implements HttpJspPage
{
    static
    {
        JspFactory.setDefaultFactory(new PageFactory());
    }

    /**
     * Neither this nor jspDestroy is ever called from init or destroy here, unlike a JSP runtime.
     */
    public void jspInit()
    {
    }

    public void jspDestroy()
    {
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        _jspService(request, response);
    }
}
