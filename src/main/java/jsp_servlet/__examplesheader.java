/*
 * Writes the start of every example page: an html head whose title and an h1 both show the
 * request's title parameter, then the opening of a full-width table, row and cell left open for
 * the footer. The fixed text is held as strings with ISO-8859-1 byte copies made once when the
 * class loads, and the writer is given both forms.
 */
package jsp_servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;

/**
 * ExamplesHeader.jsp, which every example page includes with its title. It opens the table, row
 * and cell that each example's footer closes.
 */
public final class __examplesheader extends JspBase
{
    /**
     * Cleared by _getBytes if ISO-8859-1 cannot be encoded, and handed to the writer along with
     * the encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

    /**
     * Runs during class loading for each fixed block; on failure it returns null and clears the
     * flag rather than throwing.
     */
    private static byte[] _getBytes(String s)
    {
        try
        {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    private static final String _wl_block0 = "<html>\r\n<head>\r\n<title>";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = "</title>\r\n</head>\r\n<body>\r\n<h1>";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 = "</h1>\r\n<table border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td>\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    /**
     * & is replaced first so the entities added afterwards are not escaped again: "<a&b>" becomes
     * "&lt;a&amp;b&gt;".
     */
    private static String _escapeHtml(String in)
    {
        return in.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException
    {
        // Arguments: no error page, a session, an 8192-character buffer and automatic flushing.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                null, true, 8192, true);
        response.setHeader("Content-Type", "text/html");
        JspWriter out = pageContext.getOut();
        // The page writer is cast so that the byte copies of the blocks can be written.
        ByteWriter writer = (ByteWriter) out;
        writer.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
        try
        {
            // Escaped once and printed twice; a missing parameter prints as "null".
            String title = _escapeHtml(String.valueOf(request.getParameter("title")));
            writer.write(_wl_block0Bytes, _wl_block0);
            out.print(title);
            writer.write(_wl_block1Bytes, _wl_block1);
            out.print(title);
            writer.write(_wl_block2Bytes, _wl_block2);
        }
        catch (Throwable e)
        {
            // SkipPageException only stops the page; any other error goes to the page context's
            // error handling.
            if (!(e instanceof SkipPageException))
            {
                pageContext.handlePageException(e);
            }
        }
    }
}
