// Stand-in for the Jakarta DBTags getColumn tag, which no package registry serves: prints a column
// of the enclosing resultSet tag's current row, or keeps it as a page attribute.
package org.apache.taglibs.dbtags.resultset;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

public class GetColumnTag extends TagSupport
{
    private int position;
    private String to;

    /** The column's position, counted from 1. */
    public void setPosition(int position)
    {
        this.position = position;
    }

    /** The page attribute that takes the value instead of the page. */
    public void setTo(String to)
    {
        this.to = to;
    }

    public int doStartTag() throws JspException
    {
        ResultSetTag rows = (ResultSetTag) findAncestorWithClass(this, ResultSetTag.class);
        if (rows == null)
        {
            throw new JspTagException("getColumn must stand inside a resultSet tag");
        }
        try
        {
            String value = rows.getResultSet().getString(position);
            if (to != null)
            {
                pageContext.setAttribute(to, value);
            }
            else if (value != null)
            {
                pageContext.getOut().print(value);
            }
        }
        catch (SQLException | IOException e)
        {
            throw new JspTagException(e.getMessage());
        }
        return SKIP_BODY;
    }

    public void release()
    {
        super.release();
        position = 0;
        to = null;
    }
}
