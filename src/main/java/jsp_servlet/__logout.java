/*
 * Serves a logout page: it includes a header page with a title parameter, ends the current
 * session, then writes a success message that links to main.jsp, followed by a static footer.
 * Fixed text blocks are turned into ISO-8859-1 bytes once, when the class loads, and the writer is
 * told whether that conversion worked. The staleness check tests the page and its footer, so a
 * change to either one marks this class stale. Any failure other than SkipPageException unwinds
 * nested writers, releases tags and is passed to the page context.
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

public final class __logout extends JspBase implements StaleIndicator {




    /**
     * Walks up the parent chain from the given tag, calling release on each classic Tag and
     * ignoring any exception it throws. SimpleTags are passed over but still followed to their
     * parent. A null argument does nothing.
     */
    private static void _releaseTags ( JspTag tag )
    {
        Object obj = tag;
        for( ; obj != null; ) {
            if( obj instanceof Tag ) {
                Tag tt = (Tag)obj;
                // The parent is read before release is called, so a release that clears tag state
                // cannot cut the walk short.
                obj = ((Tag)obj).getParent();
                try {
                    tt.release();
                } catch( Exception s ) {}
            } else {
                obj = ((SimpleTag)obj).getParent();
            }
        }
    }


    public boolean _isStale () {
        return _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    }

    /**
     * Returns true as soon as the checker reports either path stale. Each path is checked against
     * the fixed values passed with it, and the page's own path is checked first.
     */
    public static boolean _staticIsStale ( StaleChecker checker )
    {
        if( checker.isResourceStale("/logout.jsp" ,1240655092234L ,"10.0.2.0" ,"America/New_York" ) ) return true;

        if( checker.isResourceStale("/ExamplesFooter.jsp" ,1240655092250L ,"10.0.2.0" ,"America/New_York" ) ) return true;

        return false;
    }



  /**
   * Shared by every text block: a single failed conversion sets it to false for the whole class,
   * and nothing sets it back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

    private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();


  /**
   * Returns null instead of throwing when the encoding is unsupported, so the byte fields below
   * can be null when the flag is false.
   */
  private static byte[] _getBytes ( String string )
  {
    byte[] bytes = null;
    try {
      bytes = string.getBytes(_WL_ORIGINAL_ENCODING);
    } catch ( UnsupportedEncodingException e ) {
      _WL_ENCODED_BYTES_OK = false;
    }
    return bytes;
  }


  private static final String _wl_block0 ="\r\n  ";
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );


  private static final String _wl_block1 ="\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );


  private static final String _wl_block2 ="\r\n\r\nLogout successful. Click <a href=\"main.jsp\"> here </a> to login again.\r\n";
    private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );


  private static final String _wl_block3 ="</td>\r\n</tr>\r\n</table>\r\n<br>\r\n  <br>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- FOOTER -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td align=\"left\">\r\n        <p class=\"copyright\">Last updated: September 2006</p>\r\n\r\n        <p class=\"copyright\"><a href=\"/examplesWebApp/examples/src/examples/webapp/servlets/async/instructions.html\"\r\n                                target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\r\n        <p class=\"copyright\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <!-- RED LINE -->\r\n  <table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n    <tr>\r\n      <td width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n        <p class=\"small\">&nbsp;</p>\r\n      </td>\r\n    </tr>\r\n  </table>\r\n\r\n  <p class=\"copyright\"><a href=\"http://www.bea.com\">Home</a> |\r\n    <a href=\"http://www.bea.com/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n    <a href=\"http://www.bea.com/press/index.shtml\" target=\"_blank\">News</a> |\r\n    <a href=\"http://www.bea.com/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n    <a href=\"http://www.bea.com/products/index.shtml\" target=\"_blank\">Products</a> |\r\n    <a href=\"http://www.bea.com/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n    <a href=\"http://www.bea.com/services.shtml\" target=\"_blank\">Services</a> |\r\n    <a href=\"http://www.bea.com/events/index.shtml\" target=\"_blank\">Events</a> |\r\n    <a href=\"http://commerce.bea.com/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n    <a href=\"http://www.bea.com/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n    <br>Copyright 2005, BEA Systems, Inc. All rights reserved.\r\n    <br><br> <a href=\"http://www.bea.com/contact/index.shtml\" target=\"_blank\">Contact BEA</a>\r\n  </p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-2005 by BEA Systems, Inc. All Rights Reserved.-->\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );


  private static JspFunctionMapper  _jspx_fnmap = JspFunctionMapper.getInstance();





  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {

    getServletConfig().getServletContext();
    JspTag __jsp_parent_tag = null;
    // Requests a page context that has a session, an 8192-character buffer and auto-flush, with no
    // error page URL.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this ,request ,response ,null,true,8192,true);
response.setHeader("Content-Type", "text/html");
	JspWriter out = pageContext.getOut();
    // Assumes the container's writer is a ByteWriter; the block writes below pass both the bytes
    // and the string for each block.
    ByteWriter byteOut = (ByteWriter) out;
    byteOut.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
	JspWriter _originalOut = out;
	// Creates a session if none exists, so the plain getSession call before invalidate returns one
	// to invalidate.
	request.getSession(true);

    try {
        String page2_url = "ExamplesHeader.jsp";
        String[][] page2_paramArray = new String[][] {
            {StringUtils.valueOf("title"),StringUtils.valueOf("AbstractAsyncServlet Example")}};
        // The title parameter is URL-encoded with the request's character encoding, falling back
        // to ISO-8859-1 when the request declares none.
        String page2_enc = request.getCharacterEncoding();
        if (page2_enc == null) {
            page2_enc = "ISO-8859-1";
        }
        // The array always holds one pair, so the else branch runs, and the header gets a URI with
        // title set to the example name.
        if (page2_paramArray.length == 0) {
            pageContext.include(page2_url);
        } else {
            pageContext.include(HttpParsing.makeURI(page2_url, page2_paramArray, page2_enc));
        }
			byteOut.write(_wl_block1Bytes, _wl_block1);

	// The session ends after the header has been included, so the header still runs while the
	// session exists.
	request.getSession().invalidate();
	
			byteOut.write(_wl_block2Bytes, _wl_block2);

	
			byteOut.write(_wl_block3Bytes, _wl_block3);
			byteOut.write(_wl_block1Bytes, _wl_block1);
			return;
    } catch( Throwable e ) {
	// SkipPageException stops the page quietly; every other throwable goes through cleanup and the
	// container's page-exception handling.
	if (!( e instanceof SkipPageException)){
		while (out != null && out != _originalOut) out = pageContext.popBody();
		_releaseTags ( __jsp_parent_tag );
		pageContext.handlePageException( e );
	}
	return;
	} //catch
  } // jspService

} // end class
