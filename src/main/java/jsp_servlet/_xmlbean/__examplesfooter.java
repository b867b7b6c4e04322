/*
 * Serves a fixed HTML footer page. Each request gets a page context, marks the response as
 * text/html, creates a session if none exists, and writes one static markup block through the
 * container's byte writer. The byte form of that block is encoded once at class load, and a flag
 * records whether that encoding worked. _isStale asks the servlet context whether the page's
 * source resource has changed. Any failure other than a skip-page signal releases tags and is
 * passed to the page context's exception handling.
 */
package jsp_servlet._xmlbean;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final   class __examplesfooter   extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Walks from the given tag up through its ancestors. Each classic Tag is released, and
   * SimpleTags, which have no release method, are only stepped past. The parent is read before
   * release, so the walk still reaches the next ancestor if release clears it. Null input does
   * nothing, and a tag that is neither kind throws ClassCastException.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.JspTag t) {
    while (t != null) {
      if (t instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag) t;
        t = tag.getParent();
        // A failing release is ignored so that the remaining ancestors are still released.
        try { tag.release(); } catch (Exception e) {/* ignore */}
      }
      else {
        t = ((javax.servlet.jsp.tagext.SimpleTag) t).getParent();
      }
    }
  }

  /**
   * The servlet context must implement StaleChecker, or the cast throws ClassCastException.
   */
  public  boolean _isStale()  {
    return _staticIsStale(
    (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext()
    );
  }

  public static   boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)  {
    // A true result from the checker for this resource and its recorded stamp reports the page as
    // stale.
    if (checker.isResourceStale("/ExamplesFooter.jsp", 1240655117656L, "10.0.2.0", "America/New_York"))
        return true;
    return false;
    }

  /**
   * Starts true and is cleared only by _getBytes when encoding fails. It is declared before the
   * byte array, so its initializer runs first and cannot overwrite a cleared value.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
  private static final String _wl_block0 ="    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n\t  <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/xml/xmlbean/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p class=\"copyright\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.examplecorp.example\">Home</a> |\r\n  <a href=\"http://www.examplecorp.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.examplecorp.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.examplecorp.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.examplecorp.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.examplecorp.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.examplecorp.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.examplecorp.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.examplecorp.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.examplecorp.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Corp. All rights reserved.\r\n  <br><br> <a href=\"http://www.examplecorp.example/contact/index.shtml\" target=\"_blank\">Contact Example Corp</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Example Corp. All Rights Reserved.-->";
  /**
   * Returns null instead of throwing, so a missing charset cannot abort class initialization.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException uee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }  
  /**
   * Static initializers run in textual order, so the encoding name and flag above are already set
   * when this runs.
   */
  private static final byte[] _wl_block0Bytes =
    _getBytes(_wl_block0);
  private static javelin.jsp.JspFunctionMapper _jspx_fnmap = javelin.jsp.JspFunctionMapper.getInstance();


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    getServletConfig().getServletContext();
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.tagext.JspTag __oldTag = null;
    // Requests a session, an 8192-byte buffer and automatic flushing.
    javax.servlet.jsp.PageContext __pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");

    out = __pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter __byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    // Must run after getOut and before any write, so the writer knows the encoding and whether the
    // pre-encoded bytes exist.
    __byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,_WL_ENCODED_BYTES_OK);

    // Keeps the top-level writer so the error path can return to it.
    javax.servlet.jsp.JspWriter __out = out;

    // end encoding detection
request.getSession(true);
    try {


      // This one write emits the whole page, passing both the byte and the string form of the
      // block.
      __byteWriter.write(_wl_block0Bytes, _wl_block0);





    } catch (Throwable t) {
      // A SkipPageException ends the page quietly without error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = __out;

        while ((out != null) && (out != __out)) {
          out = __pageContext.popBody();
        }
        _releaseTags(__oldTag);
        // Under the JSP contract, this forwards to an error page or rethrows as a
        // ServletException.
        __pageContext.handlePageException(t);
      }
    }
  }

}
