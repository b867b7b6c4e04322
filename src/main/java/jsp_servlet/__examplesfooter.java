/*
 * Serves a fixed HTML footer fragment for an examples page. At class load, one static markup
 * string is encoded to ISO-8859-1 bytes. On each request, a page context is set up, a session is
 * created if absent, and the string and its bytes go out through the container's byte writer. The
 * staleness methods let the container ask whether the page resource has changed. A write failure
 * other than SkipPageException unwinds body writers, releases tags and is passed to the page
 * context.
 */
package jsp_servlet;

public final class __examplesfooter extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  // Releases classic tags up the parent chain; simple tags are only walked past.
  private static void _releaseTags(javax.servlet.jsp.tagext.JspTag t) {
    javax.servlet.jsp.tagext.JspTag parent = t;
    while(parent != null) {
      if(parent instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag tt = (javax.servlet.jsp.tagext.Tag)parent;
        // The parent is read before release() so the walk can continue even if releasing resets
        // the tag's state.
        parent = ((javax.servlet.jsp.tagext.Tag)parent).getParent();
        // Exceptions from release() are ignored so one failing tag cannot stop the rest of the
        // chain from being released.
        try {
          tt.release();
        } catch(Exception e) {
        }
      } else {
        parent = ((javax.servlet.jsp.tagext.SimpleTag)parent).getParent();
      }
    }
  }

  public boolean _isStale() {
    // Assumes the container's servlet context also implements StaleChecker; otherwise the cast
    // throws ClassCastException.
    return _staticIsStale((weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext());
  }

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    // Passes the page path plus fixed build values to the context, which alone decides staleness.
    if (sc.isResourceStale("/ExamplesFooter.jsp", 1240655102359l, "10.0.2.0", "America/New_York")) {
      return true;
    }
    return false;
  }

  /**
   * Declared above _wl_block0Bytes so that it is initialized first; _getBytes may then set it
   * false during static initialization without being overwritten.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

  /**
   * Returns null and clears _WL_ENCODED_BYTES_OK when the JVM lacks the encoding.
   */
  private static byte[] _getBytes(String str) {
    try {
      return str.getBytes(_WL_ORIGINAL_ENCODING);
    } catch(java.io.UnsupportedEncodingException ex) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  private static final String _wl_block0 ="</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a\r\n            href=\"/examplesWebApp/examples/src/examples/webapp/servlets/annotations/extension/instructions.html\"\r\n            target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.acme.example\">Home</a> |\r\n    <a href=\"http://www.acme.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.acme.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.acme.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.acme.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.acme.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.acme.example/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.acme.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.acme.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.acme.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2006-2005, Acme Software, Inc. All rights reserved.\r\n    <br><br> <a href=\"http://www.acme.example/contact/index.shtml\" target=\"_blank\">Contact Acme</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by Acme Software, Inc. All Rights Reserved.-->\r\n";

  /**
   * Encoded once per class load; _WL_ORIGINAL_ENCODING must already be set, since its intern()
   * call is not a compile-time constant.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

  private static javelin.jsp.JspFunctionMapper _jspx_fnmap = javelin.jsp.JspFunctionMapper.getInstance();


  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.jsp.tagext.JspTag __jsp_tag_parent = null;
    // Arguments: no error page, session needed, 8192-byte buffer, auto-flush on.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Casting assumes the container supplies a ByteWriter.
    final weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter)out;
    // Tells the writer whether _wl_block0Bytes holds valid bytes or is null.
    writer.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    javax.servlet.jsp.JspWriter originalOut = out;
    // Ensures a session exists; the returned session is not used.
    request.getSession(true);
    try {


      writer.write(_wl_block0Bytes, _wl_block0);

    } catch (Throwable ex) {
      // SkipPageException ends the page quietly; every other Throwable goes to
      // handlePageException.
      if (!(ex instanceof javax.servlet.jsp.SkipPageException)){
        // unwind nested body writers back to the page writer
        while (out != null && out != originalOut)
          out = pageContext.popBody();
        _releaseTags(__jsp_tag_parent);
        pageContext.handlePageException(ex);
      }
    }

  }
}
