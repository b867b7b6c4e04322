/*
 * Tag that looks up a DataSource by JNDI name at the end of the tag, runs its body text as a query
 * and prints an HTML table with one header row of column names and one row per result. The
 * connection, statement and result set are fields so that doFinally, which the container calls
 * after the tag whether or not it failed, can close them. A failure is wrapped and passed to
 * doCatch, which prints it in place of the table.
 */
package examples.webapp.jsp.tags.simple;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;
import javax.sql.DataSource;

/**
 * Runs the SQL of its body against the DataSource named by dataSourceName and writes the rows
 * as an HTML table, headed by the column names. An error is written into the page instead.
 */
public class ExecuteSql extends BodyTagSupport implements TryCatchFinally
{
    /**
     * Set from the tag's attribute before doEndTag runs.
     */
    private String dataSourceName;
    private Connection connection;
    private Statement statement;
    private ResultSet resultSet;

    public void setDataSourceName(String dataSourceName)
    {
        this.dataSourceName = dataSourceName;
    }

    public int doEndTag() throws JspException
    {
        try
        {
            DataSource dataSource = (DataSource) new InitialContext().lookup(dataSourceName);
            connection = dataSource.getConnection();
            statement = connection.createStatement();
            // The body is the query itself; trim drops the whitespace around it in the page
            // source.
            resultSet = statement.executeQuery(bodyContent.getString().trim());
            ResultSetMetaData meta = resultSet.getMetaData();
            JspWriter out = pageContext.getOut();
            out.println("<table border=\"1\">");
            out.print("<tr>");
            // Column indexes count from 1, so the loop runs up to and including getColumnCount.
            for (int i = 1; i <= meta.getColumnCount(); i++)
            {
                out.print("<th>" + meta.getColumnName(i) + "</th>");
            }
            out.println("</tr>");
            while (resultSet.next())
            {
                out.print("<tr>");
                for (int i = 1; i <= meta.getColumnCount(); i++)
                {
                    // A SQL NULL comes back as null and prints as the text "null".
                    out.print("<td>" + resultSet.getString(i) + "</td>");
                }
                out.println("</tr>");
            }
            out.println("</table>");
        }
        catch (Exception e)
        {
            throw new JspTagException(e.getMessage(), e);
        }
        // The rest of the page is always evaluated after the table.
        return EVAL_PAGE;
    }

    public void doCatch(Throwable t) throws Throwable
    {
        // Prints the message into the page rather than rethrowing, so the page still renders after
        // an error.
        pageContext.getOut().println("Error: " + t.getMessage());
    }

    /**
     * Closes in the reverse order of opening, then clears the fields so that a reused tag instance
     * starts with none.
     */
    public void doFinally()
    {
        try
        {
            if (resultSet != null)
            {
                resultSet.close();
            }
            if (statement != null)
            {
                statement.close();
            }
            if (connection != null)
            {
                connection.close();
            }
        }
        catch (SQLException e)
        {
            // nothing more can be done with a failed close
        }
        resultSet = null;
        statement = null;
        connection = null;
    }
}
