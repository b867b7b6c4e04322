package jsp_servlet._jdbc_rowsets;

public final class __examplesfooter  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator{


	  /**
	   * Walks from the given tag up its parent chain, releasing each classic Tag and swallowing
	   * release exceptions so the walk still reaches the root; SimpleTag entries have no release
	   * step and are only stepped past. A null argument does nothing.
	   */
	  private static void _releaseTags( javax.servlet.jsp.tagext.JspTag t) {
	        javax.servlet.jsp.tagext.JspTag curTag = t;

	        while (curTag != null) {
	            if (curTag instanceof javax.servlet.jsp.tagext.Tag) {
	                javax.servlet.jsp.tagext.Tag cur = ((javax.servlet.jsp.tagext.Tag)curTag);
	                // The parent is read before release so the walk does not depend on the tag's
	                // state after release.
	                curTag = cur.getParent();
	                try { cur.release(); } catch ( Exception ex ) {}
	            } else {
	                javax.servlet.jsp.tagext.SimpleTag cur = ((javax.servlet.jsp.tagext.SimpleTag)curTag);
	                curTag = cur.getParent();
	            }
	        }
	    }

	    public boolean _isStale() {
	      // The cast requires the container's servlet context to implement StaleChecker, otherwise
	      // a ClassCastException is thrown.
	      return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
	    }

	    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
	      // Stale when the checker reports the resource differs from the recorded stamp, build
	      // string and time zone passed here.
	      if (sc.isResourceStale("/ExamplesFooter.jsp",1240655041078L,"10.0.2.0", "America/New_York") ) return true;
	      return false;
	    }
	    
	    /**
	     * Cleared only if the encoding is unsupported; the writer receives this flag at setup,
	     * before any write.
	     */
	    private static boolean _WL_ENCODED_BYTES_OK = true;
	    private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
	    private static byte[] _getBytes(String str) {
	      try {
	        return str.getBytes(_WL_ORIGINAL_ENCODING);
	      }
	      catch(java.io.UnsupportedEncodingException e) {
	        _WL_ENCODED_BYTES_OK = false;
	        // Leaves the cached byte block null; the string copy is still passed alongside it on
	        // every write.
	        return null;
	      }
	    }

	    private final static String _wl_block0 ="    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.acme.example\">Home</a> |\r\n  <a href=\"http://www.acme.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.acme.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.acme.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.acme.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.acme.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.acme.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.acme.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.acme.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.acme.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Acme Widgets Co. All rights reserved.\r\n  <br><br> <a href=\"http://www.acme.example/contact/index.shtml\" target=\"_blank\">Contact Acme</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Acme Widgets Co. All Rights Reserved.-->";
	    /**
	     * Encoded once at class load; textual order guarantees the encoding name and flag above
	     * are initialized first.
	     */
	    private final static byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


	    private  static javelin.jsp.JspFunctionMapper _jspx_fnmap ;
	    static
	    {
	   			    _jspx_fnmap = javelin.jsp.JspFunctionMapper.getInstance();
		}


	    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	      		throws java.io.IOException, javax.servlet.ServletException {


	        javax.servlet.jsp.tagext.JspTag __current = null;
	        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();


	        
	        // No error page URL, a session is required, the buffer is 8192 bytes and autoflush is
	        // on.
	        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
	        

	        response.setHeader("Content-Type", "text/html");
	        javax.servlet.jsp.JspWriter out = pageContext.getOut();
	        // The cast assumes the container's writer is a ByteWriter, which is what accepts the
	        // pre-encoded bytes.
	        weblogic.servlet.jsp.ByteWriter wlOuter = (weblogic.servlet.jsp.ByteWriter)out;
	        wlOuter.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,_WL_ENCODED_BYTES_OK);
	        javax.servlet.jsp.JspWriter _originalJspWriter = out;
	        // Creates a session if none exists, while the response is still uncommitted.
	        request.getSession(true);
	    

		  

	      try {

	        wlOuter.write(_wl_block0Bytes, _wl_block0);




	      } catch( Throwable t ) {
	          // SkipPageException means output was stopped on purpose, so it is dropped without
	          // error handling.
	          if ( !(t instanceof javax.servlet.jsp.SkipPageException) )
	          {
	              // unwind any nested body writers back to the page's original writer
	              while (out != null)
	              {
	                 if (out == _originalJspWriter)
	                      break;
	                  // Each pop removes one nested body writer until the page's own writer is
	                  // current again.
	                  out = pageContext.popBody();
	              }
	              _releaseTags(__current);
	              // Error handling goes through the page context, and the return ends the request
	              // afterwards.
	              pageContext.handlePageException(t);
	              return;
	          }
	      }
	    }
}
