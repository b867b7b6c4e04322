/*
 * Renders a login page over HTTP: it writes fixed markup blocks, includes a header page with a
 * title parameter, then writes the form and footer markup. Each block is kept both as a String and
 * as ISO-8859-1 bytes encoded once when the class loads, and the writer is handed both forms. A
 * static flag shared by the byte encoder and the request handler records whether that encoding
 * failed. The staleness methods let the container check whether the page or its footer source has
 * changed. On any error other than a skip request, the handler unwinds nested body writers, walks
 * the tag chain and hands the exception to the page context.
 */
package jsp_servlet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

public final class __loginform extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /*
     * Releases the supplied tag handler and all of its ancestors,
     * walking up via getParent.
     */
    private static void releaseTags(javax.servlet.jsp.tagext.JspTag t) {
        while (t != null) {
            if (t instanceof Tag) {
                Tag rt = (Tag) t;
                // The parent is read before release() is called, so the walk upward does not
                // depend on any state the handler resets while being released.
                t = ((Tag) t).getParent();
                try {
                    // An exception from one handler is swallowed so that the remaining ancestors
                    // are still released.
                    rt.release();
                } catch (Exception e) {
                    // exception from a custom tag
                }
            } else {
                // Any handler that is not a classic Tag is treated as a SimpleTag; it is only
                // stepped past, never released.
                t = ((SimpleTag) t).getParent();
            }
        }
    }

    public boolean _isStale() {
        // The servlet context is cast to a StaleChecker, so this works only where the container's
        // context implements that interface.
        return _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
    }

    /**
     * Returns true as soon as either resource reports stale, checking the page before the footer;
     * false only when both are current.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        if (checker.isResourceStale("/loginForm.jsp", 1240655102359l, "10.0.2.0", "America/New_York"))
            return true;

        if (checker.isResourceStale("/ExamplesFooter.jsp", 1240655102359l, "10.0.2.0", "America/New_York"))
            return true;

        return false;
    }

    /**
     * Starts true and is cleared by getBytes if the encoding is unsupported; _jspService passes it
     * to the writer so the writer knows whether the byte arrays can be used.
     */
    private static boolean encodedBytesOk = true;

    /**
     * This is not a compile-time constant, so it must stay declared above the byte-array fields:
     * static initializers run in textual order and getBytes reads it.
     */
    private static final String originalEncoding = "ISO-8859-1".intern();

    private static final String block0 = "<!-- Copyright (c) 2006 by Example Vendor, Inc. All Rights Reserved.-->\r\n\r\n";

    /**
     * Returns null on an unsupported encoding instead of throwing, so class loading still
     * succeeds, and records the failure in encodedBytesOk.
     */
    private static byte[] getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Encoded once at class load and reused for every request; this field and the other byte
     * fields must stay below encodedBytesOk so that its initial true does not overwrite a failure
     * recorded here.
     */
    private static final byte[] block0Bytes = getBytes(
            "<!-- Copyright (c) 2006 by Example Vendor, Inc. All Rights Reserved.-->\r\n\r\n");

    private static final String block1 = "\r\n  ";

    private static final byte[] block1Bytes = getBytes("\r\n  ");

    private static final String block2 = "\r\n";

    private static final byte[] block2Bytes = getBytes("\r\n");

    private static final String block3 = "\r\n\r\n<!-- EXAMPLE CONTENT -->\r\n<table summary=\"EXAMPLES_CONTENT\" border=\"0\" cellspacing=\"18\" cellpadding=\"0\">\r\n  <tr>\r\n    <td valign=\"top\">\r\n      <p>\r\n        <font face=\"Helvetica\">\r\n          Please enter your username and password configured in weblogic console.\r\n          <form method=\"post\" action=\"session\">\r\n            <table border=\"0\" bgcolor=\"#eeeeee\" align=\"center\" cellspacing=\"10\">\r\n              <tr>\r\n                <td>Username:</td>\r\n                <td>\r\n                  <input type=\"TEXT\" name=\"username\">\r\n                </td>\r\n              </tr>\r\n              <tr>\r\n                <td>Password:</td>\r\n                <td>\r\n                  <input type=\"PASSWORD\" name=\"password\">\r\n                </td>\r\n              </tr>\r\n            </table>\r\n            <p>\r\n            <center>\r\n              <input type=\"SUBMIT\" name=\"submit\" value=\"Login\">\r\n            </center>\r\n          </form>\r\n        </font>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<!-- RED LINE -->\r\n";

    private static final byte[] block3Bytes = getBytes(
            "\r\n\r\n<!-- EXAMPLE CONTENT -->\r\n<table summary=\"EXAMPLES_CONTENT\" border=\"0\" cellspacing=\"18\" cellpadding=\"0\">\r\n  <tr>\r\n    <td valign=\"top\">\r\n      <p>\r\n        <font face=\"Helvetica\">\r\n          Please enter your username and password configured in weblogic console.\r\n          <form method=\"post\" action=\"session\">\r\n            <table border=\"0\" bgcolor=\"#eeeeee\" align=\"center\" cellspacing=\"10\">\r\n              <tr>\r\n                <td>Username:</td>\r\n                <td>\r\n                  <input type=\"TEXT\" name=\"username\">\r\n                </td>\r\n              </tr>\r\n              <tr>\r\n                <td>Password:</td>\r\n                <td>\r\n                  <input type=\"PASSWORD\" name=\"password\">\r\n                </td>\r\n              </tr>\r\n            </table>\r\n            <p>\r\n            <center>\r\n              <input type=\"SUBMIT\" name=\"submit\" value=\"Login\">\r\n            </center>\r\n          </form>\r\n        </font>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<!-- RED LINE -->\r\n");

    /**
     * Closing table tags plus the footer markup written inline, which is why the footer source is
     * also part of the staleness check.
     */
    private static final String block4 = "</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a\r\n            href=\"/examplesWebApp/examples/src/examples/webapp/servlets/annotations/extension/instructions.html\"\r\n            target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n    <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2006-2005, Example Vendor, Inc. All rights reserved.\r\n    <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by Example Vendor, Inc. All Rights Reserved.-->\r\n";

    private static final byte[] block4Bytes = getBytes(
            "</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a\r\n            href=\"/examplesWebApp/examples/src/examples/webapp/servlets/annotations/extension/instructions.html\"\r\n            target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n    <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2006-2005, Example Vendor, Inc. All rights reserved.\r\n    <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by Example Vendor, Inc. All Rights Reserved.-->\r\n");

    private static javelin.jsp.JspFunctionMapper functionMapper = javelin.jsp.JspFunctionMapper.getInstance();

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, java.io.IOException {
        getServletConfig().getServletContext();
        javax.servlet.jsp.tagext.JspTag __current = null;
        // Arguments are the servlet, request, response, no error page URL, a session required, an
        // 8192-character buffer and auto-flush on.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
                this, request, response, null, true, 8192, true);

        response.setHeader("Content-Type", "text/html");
        JspWriter out = pageContext.getOut();
        // The cast relies on the container's page writer being a ByteWriter; a different writer
        // would fail here with a ClassCastException before any output.
        weblogic.servlet.jsp.ByteWriter __writer = (weblogic.servlet.jsp.ByteWriter) out;
        // Must run before the first write so the writer knows the byte arrays' encoding and
        // whether they are valid.
        __writer.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        // Kept so the error path can pop nested body writers until it is back at this one.
        JspWriter __originalOut = out;
        // Forces a session to exist for this request, creating one if the client has none.
        request.getSession(true);

        try {
            // Output order is block0, the included header, block3, block4, then block2; changing
            // it changes the page structure.
            __writer.write(block0Bytes, block0);

            {
                String relURI = "ExamplesHeader.jsp";
                String params[][] = { { weblogic.utils.StringUtils.valueOf("title"),
                        weblogic.utils.StringUtils.valueOf("WLS extended servlet annotation example") } };
                // Falls back to ISO-8859-1 when the request names no character encoding, so the
                // parameters are always encoded with some charset.
                String reqEnc = request.getCharacterEncoding();
                if (reqEnc == null)
                    reqEnc = "ISO-8859-1";

                // params holds exactly one pair here, so the else branch always runs; the plain
                // include is taken only for an empty parameter list.
                if (params.length == 0)
                    pageContext.include(relURI);
                else {
                    // Builds the include URI from "ExamplesHeader.jsp" and the single title pair,
                    // encoding the values with reqEnc.
                    pageContext.include(weblogic.utils.http.HttpParsing.makeURI(relURI, params, reqEnc));
                }
            }

            // Writes the login form, which posts the username and password fields to "session".
            __writer.write(block3Bytes, block3);

            __writer.write(block4Bytes, block4);

            __writer.write(block2Bytes, block2);

        } catch (Throwable __ee) {
            // A SkipPageException ends the page quietly with no error handling; every other
            // Throwable, including Errors, goes through the steps below.
            if (!(__ee instanceof javax.servlet.jsp.SkipPageException)) {
                // Pops pushed body writers until out is the original writer again, so the error
                // output does not land inside a nested body buffer.
                while (out != null && out != __originalOut) {
                    out = pageContext.popBody();
                }
                // __current is never reassigned from null in this method, so with the code as it
                // stands this call returns without releasing anything.
                releaseTags(__current);
                // Delegates to the page context, which forwards to an error page or rethrows; with
                // no error page URL given at creation, there is none to forward to.
                pageContext.handlePageException(__ee);
            }
        }
    }
}
