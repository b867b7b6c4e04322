/*
 * Writes one fixed block of closing HTML markup, the page's footer tables and links, as a servlet
 * response. A static initializer encodes that markup once to ISO-8859-1 bytes. Each request then
 * gets a page context, sets the content type, creates a session if none exists, and writes the
 * byte and string forms through the container's byte writer. On any failure other than a skip
 * signal, the service unwinds nested body writers back to the top writer, releases any tag chain,
 * and hands the exception to the page context. The staleness check delegates to the servlet
 * context, treated as a checker for this page's path.
 */
package jsp_servlet._simpletag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import javelin.jsp.JspFunctionMapper;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Auto-generated servlet file for the JSP page /ExamplesFooter.jsp
 * You shouldn't edit this file.
 */
public final class __examplesfooter extends JspBase implements StaleIndicator {

    // TAGS
    private static void _releaseTags( JspTag t ) {

        // Climbs from the given tag through its ancestors; a null start does nothing, which is
        // what the service passes, since its tag stays null.
        Object last =  t;
        while ( last != null ) {

            if (last instanceof Tag) {

                Tag tag = (Tag) last;
                // The parent is read before release so the walk continues upward; exceptions from
                // release are swallowed so one failing tag does not stop the rest.
                last = ((Tag)last).getParent();

                try { tag.release(); } catch (Exception e) { }

            } else {

                // Simple tags are only climbed past, not released; an object that is neither kind
                // would fail this cast.
                last = ((SimpleTag) last).getParent();
            }
        }
    }


    /**
     * The servlet context must implement StaleChecker, or this cast throws ClassCastException.
     */
    public boolean _isStale() {
        ServletContext    application = getServletConfig().getServletContext();
        return _staticIsStale((StaleChecker)application);
    }

    public static boolean _staticIsStale(StaleChecker application) {

        // The result is exactly the checker's answer for this path with these fixed arguments.
        if (
    
            application.isResourceStale("/ExamplesFooter.jsp", 
                1240655063671L, "10.0.2.0", "America/New_York")
       ) return true;

        return false;
    }

    // USES
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding
                 = "ISO-8859-1".intern();
    private static JspFunctionMapper functionMapper; 


    // BLOCKS
    final private static String block0 =
        "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=" +
        "\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">" +
        "\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n" +
        "<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=" +
        "\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\">" +
        "<a href=\"../examplesWebApp/examples/src/examples/webapp/jsp/tags/simple/instructions.html\" " +
        "target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p " +
        "class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table " +
        "cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" " +
        "bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>" +
        "\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor" +
        ".example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press" +
        "/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" " +
        "target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" " +
        "target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" " +
        "target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">" +
        "Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |" +
        "\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |" +
        "\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank" +
        "\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Vendor Corp. All rights reserved.\r" +
        "\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Vendor</a>" +
        "\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Vendor " +
        "Corp. All Rights Reserved.-->";
    /**
     * Stays null if the encoding is unsupported; the service then passes that null, the markup
     * string and a false flag to the writer.
     */
    private static byte[] block0Bytes;

    static {
        byte[] b = null;
        boolean encoded = true;
        try { 
            // Encoding happens once at class load, so requests reuse the same byte array rather
            // than converting the string each time.
            b = block0.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encoded = false;
        }
        block0Bytes = b;
        encodedBytesOk = encoded;
        // The function mapper is fetched once at class load.
        functionMapper = JspFunctionMapper.getInstance();
    }

    public void _jspService(HttpServletRequest request,  
        HttpServletResponse response)
        throws ServletException, IOException
    {

        JspTag tag = null;
        // The arguments give no error page, require a session, and set an 8192-byte buffer with
        // autoflush on.
        PageContext       pageContext = JspFactory.getDefaultFactory().getPageContext(
        this,  request,  response, null,  true,  8192, true);
        // The content type is set as a raw header on the response.
        response.setHeader("Content-Type", "text/html");
        JspWriter out = pageContext.getOut();

        ((ByteWriter)out).setInitCharacterEncoding(originalEncoding,
                                                             encodedBytesOk);
        // The starting writer is kept so the rollback knows where to stop popping.
        JspWriter  topOut = out;
        // Passing true creates a session when the request has none.
        request.getSession(true);

        try {

            ((ByteWriter)out).write(block0Bytes, block0);

            // Returning inside the try ends the normal path; only the catch block follows.
            return;

        } catch ( Throwable e ) {

            // A SkipPageException ends the request quietly, with no rollback and no error
            // handling.
            if (e instanceof SkipPageException) return;

            // Rollback
            while (out != null && out != topOut) {
                // Each pop restores the enclosing writer until the original top writer is current
                // again.
                out = pageContext.popBody();
            }

            // RELEASE TAGS
            _releaseTags(tag);

            // Any other throwable goes to the page context's error handling after writers and tags
            // are cleaned up.
            pageContext.handlePageException(e);

        }
    }
}
