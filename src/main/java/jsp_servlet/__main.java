/*
 * Renders the chat example page: it includes a header page with a title parameter, writes a fixed
 * intro table, then shows either a form asking for a chat handle or the chat panels, and always
 * ends with the footer markup. The chat handle is read from the session first and from the request
 * parameter second; a parameter value is copied into the session so later requests skip the form.
 * Each static text block is kept both as a string and as ISO-8859-1 bytes, and both forms are
 * handed to the page writer. Staleness is reported by checking two page resources against stored
 * stamps. Any failure other than a skip request unwinds pushed body writers, walks the tag chain
 * and passes the error to the page context.
 */
package jsp_servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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
 * Page servlet whose output is fixed markup plus one session-dependent branch; staleness is
 * answered through the StaleIndicator contract.
 */
public final class __main
extends JspBase
implements StaleIndicator {

    // Walks up the tag hierarchy, releasing every classic tag and ignoring failures.
    private static void releaseTags(JspTag jspTag) {
        // The parent is read before release() is called, so the walk up the chain does not depend
        // on the tag's state after release; a failing release is ignored and the walk goes on.
        Object current = jspTag;
        while (current != null) {
            if (current instanceof Tag) {
                Tag tag = (Tag)current;
                current = ((Tag)current).getParent();
                try {
                    tag.release();
                    continue;
                }
                catch (Exception exception) {}
                continue;
            }
            // Any tag that is not a classic Tag is cast to SimpleTag and only stepped over, not
            // released, so the chain is expected to hold just these two kinds.
            current = ((SimpleTag)current).getParent();
        }
    }

    @Override
    public boolean _isStale() {
        // Relies on the container's servlet context also implementing StaleChecker; otherwise the
        // cast throws.
        return __main._staticIsStale((StaleChecker)this.getServletConfig().getServletContext());
    }

    /**
     * Checks the main page first, then the footer, and returns true on the first stale one; false
     * only when both match their recorded stamps.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker) {
        if (staleChecker.isResourceStale("/main.jsp", 1240655092234L, "10.0.2.0", "America/New_York")) {
            return true;
        }
        if (staleChecker.isResourceStale("/ExamplesFooter.jsp", 1240655092250L, "10.0.2.0", "America/New_York")) {
            return true;
        }
        return false;
    }

    /**
     * Declared before the block byte arrays so its true initializer runs first; a later encoding
     * failure in getBytes then sets it to false instead of being overwritten.
     */
    private static boolean encodedBytesOk = true;
    private static byte[] getBytes(String string) {
        try {
            // On an unsupported encoding the result is null and the flag records that the byte
            // arrays cannot be used.
            return string.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * intern() makes this a non-constant field, so it is set in textual order; it sits above the
     * byte-array fields so getBytes never sees it as null.
     */
    private static final String originalEncoding = "ISO-8859-1".intern();

    /**
     * Each block is a literal output fragment paired with its pre-encoded bytes, written together
     * through ByteWriter.
     */
    private static final String block0 = "\r\n  ";
    private static final byte[] block0Bytes = __main.getBytes(block0);
    private static final String block1 = "\r\n";
    private static final byte[] block1Bytes = __main.getBytes(block1);
    private static final String block2 = "\r\n\r\n<table>\r\n  <tr>\r\n    <td colSpan=\"2\">\r\n      This example shows how to use AbstractAsyncServlet to create a simple chatting program. AbstractAsyncServlet implementation can prevent hung threads by decoupling response from incoming request and timing out unresponsive\r\n      requests.\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n\r\n    ";
    private static final byte[] block2Bytes = __main.getBytes(block2);
    private static final String block3 = "\r\n\r\n  <form name=\"new_user\" action=\"main.jsp\">\r\n    <tr><td>Enter your chat handle:&nbsp;&nbsp;&nbsp;&nbsp;<input type=\"text\" name=\"chat_handle\"/></tr>\r\n    <tr><td><input type=\"submit\"/></td></tr>\r\n  </form>\r\n</table>\r\n";
    private static final byte[] block3Bytes = __main.getBytes(block3);
    private static final String block4 = "</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a href=\"/examplesWebApp/examples/src/examples/webapp/servlets/async/instructions.html\"\r\n                                target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n    <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2005, Example Vendor, Inc. All rights reserved.\r\n    <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by Example Vendor, Inc. All Rights Reserved.-->\r\n";
    private static final byte[] block4Bytes = __main.getBytes(block4);
    private static final String block5 = "\r\n\r\n\r\n<script language=\"javascript\" src=\"chat.js\"></script>\r\n\r\n<td>\r\n  <form name=\"receiver\">\r\n    <textarea name=\"message\" rows=\"20\" cols=\"50\" readonly=\"true\"></textarea>\r\n    <!--br/>\r\n <input type=\"reset\" value=\"clear messages\"/-->\r\n  </form>\r\n  <form name=\"sender\" onsubmit=\"return sendMessage();\">\r\n    <input type=\"text\" name=\"message\" size=\"50\"/>\r\n    <br/>\r\n    <input type=\"submit\" value=\"Send\"/>\r\n    <input type=\"reset\" value=\"Reset\"/>\r\n  </form>\r\n</td>\r\n\r\n<td valign=\"top\">\r\n  <form name=\"logger\">\r\n    <textarea name=\"message\" rows=\"20\" cols=\"70\" readonly=\"true\"></textarea>\r\n    <!--br/>\r\n <input type=\"reset\" value=\"clear logs\"/-->\r\n  </form>\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n<a href=\"logout.jsp\">Logout</a>\r\n\r\n";
    private static final byte[] block5Bytes = __main.getBytes(block5);
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

    @Override
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        this.getServletConfig().getServletContext();
        JspTag currentTag = null;
        // Requests a page context with a session, an 8192-byte buffer and auto-flush enabled.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        response.setHeader("Content-Type", "text/html");
        JspWriter jspWriter = pageContext.getOut();
        // The cast requires the container's page writer to be a ByteWriter, which accepts both the
        // bytes and the string of a block.
        ByteWriter byteWriter = (ByteWriter)jspWriter;
        // Tells the writer which encoding the byte arrays use and whether they were encoded
        // without error.
        byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // Kept so the error path can pop body writers until it is back to this one.
        JspWriter originalOut = jspWriter;
        HttpSession session = request.getSession(true);
        try {
            String headerPage = "ExamplesHeader.jsp";
            // The single title parameter means the header is included through a URI built by
            // makeURI, with the parameter encoded in the request's character encoding.
            String[][] headerParams = new String[][]{{StringUtils.valueOf("title"), StringUtils.valueOf("AbstractAsyncServlet Example")}};
            String characterEncoding = request.getCharacterEncoding();
            // A request that declares no encoding falls back to ISO-8859-1 for the header query
            // string.
            if (characterEncoding == null) {
                characterEncoding = "ISO-8859-1";
            }
            if (headerParams.length == 0) {
                pageContext.include(headerPage);
            } else {
                pageContext.include(HttpParsing.makeURI(headerPage, headerParams, characterEncoding));
            }
            byteWriter.write(block2Bytes, block2);
            // Example: a first visit with no session handle and no parameter gets the form;
            // submitting chat_handle=alice stores it, and later visits show the chat panels even
            // without the parameter.
            String chatHandle = (String)session.getAttribute("chat_handle");
            if (chatHandle == null) {
                String handleParameter = request.getParameter("chat_handle");
                if (handleParameter == null) {
                    byteWriter.write(block3Bytes, block3);
                    byteWriter.write(block4Bytes, block4);
                    byteWriter.write(block1Bytes, block1);
                    // The early return still writes the footer and trailing newline, so both
                    // branches end with the same markup.
                    return;
                }
                // Any non-null value is stored, including an empty string from a blank form field,
                // which then counts as a handle.
                session.setAttribute("chat_handle", handleParameter);
            }
            byteWriter.write(block5Bytes, block5);
            byteWriter.write(block4Bytes, block4);
            byteWriter.write(block1Bytes, block1);
        }
        catch (Throwable throwable) {
            // A SkipPageException ends the page quietly without error handling.
            if (!(throwable instanceof SkipPageException)) {
                while (jspWriter != null && jspWriter != originalOut) {
                    jspWriter = pageContext.popBody();
                }
                __main.releaseTags(currentTag);
                // Releases the tag chain and unwinds writers first, then lets the page context
                // report or forward the error.
                pageContext.handlePageException(throwable);
            }
            return;
        }
    }
}
