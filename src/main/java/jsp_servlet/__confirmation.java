/*
 * Serves a fixed HTML page telling the user their updates were saved, with a link back to the
 * search action. Each request gets a page context with a session, writes an opening comment block,
 * includes a header page with a title parameter, then writes the body and footer blocks. Static
 * text blocks are encoded to ISO-8859-1 bytes at class load, and a shared flag records whether
 * that encoding worked. Staleness checks tell the container when the page or its footer has
 * changed. Any failure other than a skip request unwinds writers and tags before the page context
 * handles it.
 */
package jsp_servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

/**
 * Implementing the staleness hook lets the container ask this servlet whether the pages it renders
 * have changed since it was loaded.
 */
public final class __confirmation extends JspBase
    implements StaleIndicator
{

    /**
     * Walks from the given tag up through its parents, releasing each classic tag. A null argument
     * ends the loop at once, so nothing is released.
     */
    private static void releaseTags(JspTag jsptag)
    {
        Object obj;
        for(obj = jsptag; obj != null;)
            if(obj instanceof Tag)
            {
                Tag tag = (Tag)obj;
                // The parent is read before release is called, because release may reset the tag's
                // state, including its parent link.
                obj = ((Tag) (obj)).getParent();
                try
                {
                    // Exceptions from release are ignored so one failing tag cannot stop the walk
                    // up the rest of the chain.
                    tag.release();
                }
                catch(Exception _ex) { }
            } else
            {
                // Simple tags have no release method, so the walk only steps to their parent.
                obj = ((SimpleTag) (obj)).getParent();
            }

    }

    public boolean _isStale()
    {
        // The servlet context is cast to the container's checker type. This assumes the container
        // supplies a context that implements it.
        return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
    }

    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stalechecker)
    {
        // Returns true if either the page itself or the footer it pulls in is stale. The second
        // check is skipped once the first reports true.
        return stalechecker.isResourceStale("/Confirmation.jsp", 1240655041093L, "10.0.2.0", "America/New_York") || stalechecker.isResourceStale("/ExamplesFooter.jsp", 1240655041078L, "10.0.2.0", "America/New_York");
    }

    public void _jspService(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws ServletException, IOException
    {
        getServletConfig().getServletContext();
        JspTag jsptag = null;
        // Requests a page context with no error page URL, session participation on, an
        // 8192-character buffer and auto-flush enabled.
        PageContext pagecontext = JspFactory.getDefaultFactory().getPageContext(this, httpservletrequest, httpservletresponse, null, true, 8192, true);
        httpservletresponse.setHeader("Content-Type", "text/html");
        JspWriter originalOut = pagecontext.getOut();
        // The cast assumes the container's page writer is its byte-capable writer. Any other
        // writer fails here with a ClassCastException before anything is written.
        weblogic.servlet.jsp.ByteWriter bytewriter = (weblogic.servlet.jsp.ByteWriter)originalOut;
        // The flag set while the static blocks were encoded tells the writer whether the
        // pre-encoded byte arrays can be used.
        bytewriter.setInitCharacterEncoding("ISO-8859-1".intern(), encodedBytesOk);
        JspWriter out = originalOut;
        // Creates a session if the request has none. The result is not kept, but it ensures the
        // session exists before output begins.
        httpservletrequest.getSession(true);
        try
        {
            // Each write passes both the pre-encoded bytes and the same text as a string.
            bytewriter.write(block0Bytes, "<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Acme Corp. All Rights Reserved.-->\r\n");
            {
                String headerPage = "ExamplesHeader.jsp";
                // Holds a single name/value pair, the header title, which is encoded into the
                // include URI's query string.
                String headerParams[][] = {
                    {
                        StringUtils.valueOf("title"),
                        StringUtils.valueOf("JDBC RowSets - Confirmation Page")
                    }

                };
                // The request's declared encoding is used to encode the parameters. When the
                // client sent none, it falls back to ISO-8859-1, matching the page's own output
                // encoding.
                String characterEncoding = httpservletrequest.getCharacterEncoding();
                if(characterEncoding == null)
                    characterEncoding = "ISO-8859-1";
                // With the one pair defined above, the makeURI branch is always taken. An empty
                // parameter array would include the bare page name instead.
                if(headerParams.length == 0)
                    pagecontext.include(headerPage);
                else
                    pagecontext.include(HttpParsing.makeURI(headerPage, headerParams, characterEncoding));
            }
            // The body links to the search action with action=Home, and block4 then closes the
            // layout table and adds the footer.
            bytewriter.write(block3Bytes, "\r\n\r\n<p>\r\n  Your updates have been saved.\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n");
            bytewriter.write(block4Bytes, "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.acme.example\">Home</a> |\r\n  <a href=\"http://www.acme.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.acme.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.acme.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.acme.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.acme.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.acme.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.acme.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.acme.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.acme.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Acme Corp. All rights reserved.\r\n  <br><br> <a href=\"http://www.acme.example/contact/index.shtml\" target=\"_blank\">Contact Acme</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Acme Corp. All Rights Reserved.-->");
            return;
        }
        catch(Throwable throwable)
        {
            // A SkipPageException only stops page processing, so it returns without any error
            // handling.
            if(!(throwable instanceof SkipPageException))
            {
                // If nested body writers were pushed, they are popped until the original writer is
                // current again. This ensures error output goes to the real response rather than a
                // buffered body.
                if(out != null && out != originalOut)
                    do
                        out = pagecontext.popBody();
                    while(out != null && out != originalOut);
                // Tags are released before the exception is handed on, so the handler runs with no
                // tag still holding state.
                releaseTags(jsptag);
                // The page context reports the failure. With no error page configured above, how
                // it is reported is left to the container.
                pagecontext.handlePageException(throwable);
            }
            return;
        }
    }

    /**
     * Encodes a block in ISO-8859-1. If that encoding is unsupported, it returns null and clears
     * the shared flag so the writer is told the byte arrays cannot be relied on.
     */
    private static byte[] getBytes(String s)
    {
        try
        {
            return s.getBytes(ORIGINAL_ENCODING);
        }
        catch(UnsupportedEncodingException _ex)
        {
            // A single failure leaves the flag false for the class's lifetime, because nothing
            // sets it back to true.
            encodedBytesOk = false;
        }
        return null;
    }

    /**
     * This field must stay declared above the byte-array fields. Static initializers run in
     * textual order, so placing it after them would reset the flag to true after a failed
     * encoding.
     */
    private static boolean encodedBytesOk = true;
    /**
     * This field must also be initialized before the getBytes calls below. Otherwise they would
     * pass a null charset name and fail during class initialization.
     */
    private static final String ORIGINAL_ENCODING = "ISO-8859-1".intern();
    /**
     * Each block is kept both as text and as bytes encoded once at class load, so requests do not
     * re-encode the static markup.
     */
    private static final String block0 = "<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Acme Corp. All Rights Reserved.-->\r\n";
    private static final byte[] block0Bytes = getBytes("<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Acme Corp. All Rights Reserved.-->\r\n");
    private static final String block1 = "\r\n\t";
    private static final byte[] block1Bytes = getBytes("\r\n\t");
    private static final String block2 = "\r\n";
    private static final byte[] block2Bytes = getBytes("\r\n");
    /**
     * The body and footer text, written in that order by the service method after the header
     * include.
     */
    private static final String block3 = "\r\n\r\n<p>\r\n  Your updates have been saved.\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n";
    private static final byte[] block3Bytes = getBytes("\r\n\r\n<p>\r\n  Your updates have been saved.\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n");
    private static final String block4 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.acme.example\">Home</a> |\r\n  <a href=\"http://www.acme.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.acme.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.acme.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.acme.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.acme.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.acme.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.acme.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.acme.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.acme.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Acme Corp. All rights reserved.\r\n  <br><br> <a href=\"http://www.acme.example/contact/index.shtml\" target=\"_blank\">Contact Acme</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Acme Corp. All Rights Reserved.-->";
    private static final byte[] block4Bytes = getBytes("    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.acme.example\">Home</a> |\r\n  <a href=\"http://www.acme.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.acme.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.acme.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.acme.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.acme.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.acme.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.acme.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.acme.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.acme.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Acme Corp. All rights reserved.\r\n  <br><br> <a href=\"http://www.acme.example/contact/index.shtml\" target=\"_blank\">Contact Acme</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Acme Corp. All Rights Reserved.-->");
    /**
     * Held in a static field, so it is obtained once at class load and shared by every request to
     * this page.
     */
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();
}
