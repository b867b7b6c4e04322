/*
 * Renders an HTML error page: it writes a fixed leading comment, includes ExamplesHeader.jsp with
 * a title parameter, prints the request attribute "error", then writes a search link and a static
 * footer. Each piece of static text is held both as a String and as ISO-8859-1 bytes, and the
 * page's ByteWriter is told at each request whether those bytes can be used. A stale check reports
 * whether either of two page resources has changed. On any failure other than SkipPageException,
 * nested body writers are unwound and tags released before the page context handles the throwable.
 */
package jsp_servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspTag;

import javelin.jsp.JspFunctionMapper;

import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

public final class __error extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Walks upward from t through the parent chain until a null parent; a null t does nothing.
   * Classic Tag instances are released with any exception ignored so the walk goes on, while
   * SimpleTag instances are only stepped past.
   */
  private static void  _releaseTags(javax.servlet.jsp.tagext.JspTag t){
    JspTag tt;
    while (t != null)
    {
      if (t instanceof javax.servlet.jsp.tagext.Tag) {
        javax.servlet.jsp.tagext.Tag t2 = (javax.servlet.jsp.tagext.Tag)t;
        // The parent is read before release so the walk continues from the parent the tag had
        // before it was released.
        tt = ((javax.servlet.jsp.tagext.Tag)t).getParent();
        try {
          t2.release();
        }
        catch (Exception e){ }
        t = tt;
      } else {
        t = ((javax.servlet.jsp.tagext.SimpleTag)t).getParent();
      }
    }
  }


  public boolean _isStale() {
      // The servlet context is cast to StaleChecker, so a context of another type makes this throw
      // ClassCastException rather than return.
      return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
  }
  /**
   * Asks the checker about Error.jsp first, then ExamplesFooter.jsp, returning true at the first
   * one reported stale and false only when neither is.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    if (checker.isResourceStale("/Error.jsp", 1240655041109l, "10.0.2.0", "America/New_York")) {
      return true;
    }
    if (checker.isResourceStale("/ExamplesFooter.jsp", 1240655041078l, "10.0.2.0", "America/New_York")) {
      return true;
    }
    return false;
  }
  /**
   * Starts true and is cleared the first time any _getBytes call fails; each request passes it to
   * setInitCharacterEncoding along with the encoding name.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;  
  private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
private static final String _wl_block0 = "<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Example Vendor Co. All Rights Reserved.-->\r\n";


  /**
   * Encodes the text with the fixed encoding; on UnsupportedEncodingException it clears the flag
   * above and returns null for that block.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ue) {
      _WL_ENCODED_BYTES_OK = false;
    }
    return null;
  }

  /**
   * Each static block is kept as a String plus its encoded bytes, and write receives both forms of
   * the same text.
   */
  private static final byte[] _wl_block0Bytes = _getBytes("<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Example Vendor Co. All Rights Reserved.-->\r\n");

private static final String _wl_block1 = "\r\n\t";
private static final byte[] _wl_block1Bytes = _getBytes("\r\n\t");


private static final String _wl_block2 = "\r\n";
private static final byte[] _wl_block2Bytes = _getBytes("\r\n");




private static final String _wl_block3 = "\r\n\r\nThe following error occurred:\r\n<p>\r\n  ";
private static final byte[] _wl_block3Bytes = _getBytes("\r\n\r\nThe following error occurred:\r\n<p>\r\n  ");

private static final String _wl_block4 = "\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n";
private static final byte[] _wl_block4Bytes = _getBytes("\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n");


/**
 * Closing footer markup, including the end of body and html; it is written last on the success
 * path.
 */
private static final String _wl_block5 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor Co. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Example Vendor Co. All Rights Reserved.-->";
private static final byte[] _wl_block5Bytes = _getBytes("    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor Co. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Example Vendor Co. All Rights Reserved.-->");

  private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();
  

public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException
{
    getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.JspTag __jsp_tag = null;

    // Arguments are servlet, request, response, no error page URL, session needed, an 8192-byte
    // buffer and autoflush on.
    javax.servlet.jsp.PageContext __pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type" , "text/html");
    JspWriter out = __pageContext.getOut();
    // The cast assumes the page writer is a ByteWriter; any other writer type fails here, before
    // the try block.
    weblogic.servlet.jsp.ByteWriter __byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    __byteWriter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
    // Remembered so the error path can pop nested body writers until out is back at this one.
    JspWriter __originalOut = out;
    // Creates a session when the request has none.
    request.getSession(true);

    try {

    __byteWriter.write(_wl_block0Bytes, _wl_block0);
      
	java.lang.String __page = "ExamplesHeader.jsp";
	// One name/value pair, title with a fixed value, becomes the query string of the included
	// page.
	java.lang.String[][] __params = {{StringUtils.valueOf("title"),StringUtils.valueOf("JDBC RowSets - Error Page")}};
	String __enc = request.getCharacterEncoding();
	// When the request declares no character encoding, the parameters are encoded as ISO-8859-1.
	if(__enc == null) __enc = "ISO-8859-1";
	// The params array always has one entry here, so only the else branch runs, including the URI
	// built by makeURI from the page name, the title pair and the chosen encoding.
	if(__params.length == 0) __pageContext.include(__page);
	else __pageContext.include(HttpParsing.makeURI(__page,__params,__enc));
      
     __byteWriter.write(_wl_block3Bytes, _wl_block3);
      // JspWriter.print(Object) goes through String.valueOf, so a missing "error" attribute prints
      // the text null.
      out.print( request.getAttribute("error"));
     __byteWriter.write(_wl_block4Bytes, _wl_block4);
     // footer content is statically included in this block
     __byteWriter.write(_wl_block5Bytes, _wl_block5);
      
    } catch (Throwable t) {

	// SkipPageException ends the page without handling; any other throwable unwinds writers and
	// tags first, so handlePageException works with the original writer.
	if (!(t instanceof javax.servlet.jsp.SkipPageException)){
			while (out != null && out != __originalOut) out = __pageContext.popBody();
			// Releases the tag chain from the innermost open tag before the exception is handed
			// on.
			_releaseTags(__jsp_tag);
        __pageContext.handlePageException(t);
	}
	
    }
}


}
