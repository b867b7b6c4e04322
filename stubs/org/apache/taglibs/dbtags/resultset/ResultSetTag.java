// Stand-in for the Jakarta DBTags resultSet tag, which no package registry serves: runs its body
// once for each row of the ResultSet or RowSet found under a name in a scope.
package org.apache.taglibs.dbtags.resultset;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class ResultSetTag extends BodyTagSupport
{
    private String name;
    private String scope = "page";
    private ResultSet resultSet;

    public void setName(String name)
    {
        this.name = name;
    }

    /** page, request, session or application. */
    public void setScope(String scope)
    {
        this.scope = scope;
    }

    /** The result set, standing on the row whose body is being run. */
    public ResultSet getResultSet()
    {
        return resultSet;
    }

    public int doStartTag() throws JspException
    {
        resultSet = (ResultSet) pageContext.getAttribute(name, scopeOf(scope));
        if (resultSet == null)
        {
            throw new JspTagException("No ResultSet named " + name + " in " + scope + " scope");
        }
        pageContext.setAttribute(id, resultSet);
        return next() ? EVAL_BODY_BUFFERED : SKIP_BODY;
    }

    public int doAfterBody() throws JspException
    {
        return next() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    public int doEndTag() throws JspException
    {
        try
        {
            if (bodyContent != null)
            {
                bodyContent.writeOut(getPreviousOut());
            }
        }
        catch (IOException e)
        {
            throw new JspTagException(e.getMessage());
        }
        return EVAL_PAGE;
    }

    public void release()
    {
        super.release();
        name = null;
        scope = "page";
        resultSet = null;
    }

    private boolean next() throws JspTagException
    {
        try
        {
            return resultSet.next();
        }
        catch (SQLException e)
        {
            throw new JspTagException(e.getMessage());
        }
    }

    private static int scopeOf(String scope)
    {
        switch (scope)
        {
        case "request":
            return PageContext.REQUEST_SCOPE;
        case "session":
            return PageContext.SESSION_SCOPE;
        case "application":
            return PageContext.APPLICATION_SCOPE;
        default:
            return PageContext.PAGE_SCOPE;
        }
    }
}
