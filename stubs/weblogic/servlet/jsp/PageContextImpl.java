// Stand-in for the application server's JSP runtime: the PageContext its factory hands a page.
package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * Page attributes, the four scopes, the writer stack of pushed bodies, and includes and forwards
 * resolved relative to the page through the request dispatcher. There is no error page: a page
 * exception is thrown on to the container.
 */
final class PageContextImpl extends PageContext
{
    private final Map<String, Object> pageAttributes = new HashMap<String, Object>();
    private Servlet servlet;
    private ServletRequest request;
    private ServletResponse response;
    private JspWriter out;

    public void initialize(Servlet servlet, ServletRequest request, ServletResponse response,
            String errorPageURL, boolean needsSession, int bufferSize, boolean autoFlush)
    {
        this.servlet = servlet;
        this.request = request;
        this.response = response;
        // bufferSize and autoFlush are ignored here, while the JSP runtime sizes and flushes the
        // page's writer as the page directive asks.
        this.out = new PageWriter(null, response);
        if (needsSession)
        {
            ((HttpServletRequest) request).getSession(true);
        }
    }

    public void release()
    {
        pageAttributes.clear();
    }

    public HttpSession getSession()
    {
        return ((HttpServletRequest) request).getSession(false);
    }

    public Object getPage()
    {
        return servlet;
    }

    public ServletRequest getRequest()
    {
        return request;
    }

    public ServletResponse getResponse()
    {
        return response;
    }

    public Exception getException()
    {
        return (Exception) request.getAttribute("javax.servlet.error.exception");
    }

    public ServletConfig getServletConfig()
    {
        return servlet.getServletConfig();
    }

    public ServletContext getServletContext()
    {
        return getServletConfig().getServletContext();
    }

    public void forward(String relativeUrlPath) throws ServletException, IOException
    {
        request.getRequestDispatcher(relativeUrlPath).forward(request, response);
    }

    public void include(String relativeUrlPath) throws ServletException, IOException
    {
        include(relativeUrlPath, true);
    }

    public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException
    {
        if (flush)
        {
            out.flush();
        }
        request.getRequestDispatcher(relativeUrlPath).include(request, response);
    }

    public void handlePageException(Exception e) throws ServletException, IOException
    {
        handlePageException((Throwable) e);
    }

    public void handlePageException(Throwable t) throws ServletException, IOException
    {
        if (t instanceof ServletException)
        {
            throw (ServletException) t;
        }
        if (t instanceof IOException)
        {
            throw (IOException) t;
        }
        if (t instanceof RuntimeException)
        {
            throw (RuntimeException) t;
        }
        if (t instanceof Error)
        {
            throw (Error) t;
        }
        throw new ServletException(t);
    }

    public BodyContent pushBody()
    {
        out = new PageWriter(out, null);
        return (BodyContent) out;
    }

    public JspWriter popBody()
    {
        out = ((BodyContent) out).getEnclosingWriter();
        return out;
    }

    public JspWriter getOut()
    {
        return out;
    }

    public void setAttribute(String name, Object value)
    {
        setAttribute(name, value, PAGE_SCOPE);
    }

    public void setAttribute(String name, Object value, int scope)
    {
        if (value == null)
        {
            removeAttribute(name, scope);
            return;
        }
        switch (scope)
        {
        case PAGE_SCOPE:
            pageAttributes.put(name, value);
            break;
        case REQUEST_SCOPE:
            request.setAttribute(name, value);
            break;
        case SESSION_SCOPE:
            ((HttpServletRequest) request).getSession(true).setAttribute(name, value);
            break;
        case APPLICATION_SCOPE:
            getServletContext().setAttribute(name, value);
            break;
        default:
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
    }

    public Object getAttribute(String name)
    {
        return getAttribute(name, PAGE_SCOPE);
    }

    public Object getAttribute(String name, int scope)
    {
        switch (scope)
        {
        case PAGE_SCOPE:
            return pageAttributes.get(name);
        case REQUEST_SCOPE:
            return request.getAttribute(name);
        case SESSION_SCOPE:
            HttpSession session = getSession();
            // Without a session this gives null, and removeAttribute and getAttributeNamesInScope
            // also pass over it quietly. The JSP API throws IllegalStateException for session
            // scope on a page that takes no part in a session.
            return session == null ? null : session.getAttribute(name);
        case APPLICATION_SCOPE:
            return getServletContext().getAttribute(name);
        default:
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
    }

    /** Looks in page, request, session and application scope, in that order. */
    public Object findAttribute(String name)
    {
        for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++)
        {
            Object value = getAttribute(name, scope);
            if (value != null)
            {
                return value;
            }
        }
        return null;
    }

    public int getAttributesScope(String name)
    {
        for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++)
        {
            if (getAttribute(name, scope) != null)
            {
                return scope;
            }
        }
        return 0;
    }

    public void removeAttribute(String name)
    {
        for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++)
        {
            removeAttribute(name, scope);
        }
    }

    public void removeAttribute(String name, int scope)
    {
        switch (scope)
        {
        case PAGE_SCOPE:
            pageAttributes.remove(name);
            break;
        case REQUEST_SCOPE:
            request.removeAttribute(name);
            break;
        case SESSION_SCOPE:
            HttpSession session = getSession();
            if (session != null)
            {
                session.removeAttribute(name);
            }
            break;
        case APPLICATION_SCOPE:
            getServletContext().removeAttribute(name);
            break;
        default:
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
    }

    public Enumeration<String> getAttributeNamesInScope(int scope)
    {
        switch (scope)
        {
        case PAGE_SCOPE:
            return Collections.enumeration(pageAttributes.keySet());
        case REQUEST_SCOPE:
            return request.getAttributeNames();
        case SESSION_SCOPE:
            HttpSession session = getSession();
            return session == null ? Collections.<String>emptyEnumeration() : session.getAttributeNames();
        case APPLICATION_SCOPE:
            return getServletContext().getAttributeNames();
        default:
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
    }

    /** No page uses the expression language. */
    public ExpressionEvaluator getExpressionEvaluator()
    {
        return null;
    }

    /**
     * This stub gives null here and for getELContext, while the JSP runtime returns a working
     * resolver and ELContext.
     */
    public VariableResolver getVariableResolver()
    {
        return null;
    }

    public ELContext getELContext()
    {
        return null;
    }
}
