/*
 * Renders an HTML edit form for one patient record as a WebLogic JSP servlet. Each request writes
 * fixed HTML chunks, kept both as strings and as ISO-8859-1 bytes, and includes a header page with
 * a title parameter. It then fills a hidden rowId and five text inputs from request attributes,
 * escaping each value, and the form posts back with action Save. _isStale reports whether either
 * of two source pages is stale. A failure during rendering unwinds nested body writers and
 * releases tags before the page context handles the exception.
 */
package jsp_servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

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

@SuppressWarnings("all")
public final class __edit extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up its parent chain to the root, calling release on each classic
     * Tag and swallowing any exception it throws, so one failing tag cannot stop the rest from
     * being released; a null tag makes the loop a no-op.
     */
    static private void _releaseTags(JspTag tag) {
        Object atag = tag;
        while (atag != null) {
            if (atag instanceof Tag) {
                Tag otag = (Tag) atag;
                // The parent is read before release so that the walk does not depend on state that
                // release may reset.
                atag = otag.getParent();
                try {
                    otag.release();
                } catch(Exception ignored) {
                    // ignore exception in legacy tags; not required, but
                    // convenient
                }
            } else {
                // SimpleTag has no release method, so these tags are only climbed past to reach
                // their parents.
                SimpleTag otag = (SimpleTag) atag;
                atag = otag.getParent();
            }
        }
    }


    /**
     * Requires the servlet context to also be a StaleChecker; the cast fails otherwise.
     */
    public boolean _isStale() {
        return _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    }

    public static boolean _staticIsStale(StaleChecker checker) {
         // Each check names a page resource along with values recorded for it; the first stale
         // resource returns true at once, and false comes back only when both pass.
         if (checker.isResourceStale("/Edit.jsp", 1240655041093l, "10.0.2.0", "America/New_York")) return true;
         if (checker.isResourceStale("/ExamplesFooter.jsp", 1240655041078l, "10.0.2.0", "America/New_York")) return true;
         return false;
    }

    /**
     * Cleared by _getBytes if the encoding is unsupported, then handed to the writer so it knows
     * whether the precomputed byte arrays can be used.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final java.lang.String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

    /**
     * Encodes once at class load; on failure it returns null and flips the shared flag instead of
     * throwing.
     */
    private static byte[] _getBytes(java.lang.String src) {
         try {
              return src.getBytes(_WL_ORIGINAL_ENCODING);
         }catch (UnsupportedEncodingException wle) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
         }
    }

    // Escapes a value for output inside an HTML attribute.
    private static java.lang.String _escapeHtml(java.lang.String src) {
        // The input must not be null. Callers pass String.valueOf results, which never are. Both
        // quote kinds are escaped, so the result is valid inside single- or double-quoted
        // attributes, for example a"b becomes a&quot;b.
        StringBuilder sb = new StringBuilder(src.length());
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Static page text, each chunk paired with its pre-encoded bytes; _jspService writes them in
     * the order 0, 1, header include, 1, 4, then the dynamic values between 5 through 10, and
     * finally 11.
     */
    private static final java.lang.String  _wl_block0 =
        "<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Acme Example Corp. All Rights Reserved.-->\r\n\r\n" ;
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final java.lang.String  _wl_block1 =
        "\r\n\r\n" ;
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final java.lang.String  _wl_block2 =
        "\r\n\t" ;
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final java.lang.String  _wl_block3 =
        "\r\n" ;
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final java.lang.String  _wl_block4 =
        "\r\n\r\n\r\n<p>\r\n<form action=\"RowSetsServlet\" method=\"POST\">\r\n<input type=\"hidden\" name=\"rowId\" value=\"" ;
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final java.lang.String  _wl_block5 =
        "\"/>\r\n<table>\r\n  <tr>\r\n    <td><b>First Name</b></td><td>&nbsp;</td><td><input name=\"firstName\" size=\"25\" value=\"" ;
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final java.lang.String  _wl_block6 =
        "\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Middle Name</b></td><td>&nbsp;</td><td><input name=\"middleName\" size=\"25\" value=\"" ;
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final java.lang.String  _wl_block7 =
        "\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Last Name</b></td><td>&nbsp;</td><td><input name=\"lastName\" size=\"25\" value=\"" ;
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final java.lang.String  _wl_block8 =
        "\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Email</b></td><td>&nbsp;</td><td><input name=\"email\" size=\"25\" value=\"" ;
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final java.lang.String  _wl_block9 =
        "\"></td>\r\n  </tr>\r\n  <tr>\r\n    <td><b>Phone</b></td><td>&nbsp;</td><td><input name=\"phone\" size=\"25\" value=\"" ;
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final java.lang.String  _wl_block10 =
        "\"></td>\r\n  </tr>\r\n</table>\r\n<br/><input type=\"SUBMIT\" name=\"action\" value=\"Save\">\r\n</form>\r\n</p>\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n" ;
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final java.lang.String  _wl_block11 =
        "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.acme.example\">Home</a> |\r\n  <a href=\"http://www.acme.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.acme.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.acme.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.acme.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.acme.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.acme.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.acme.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.acme.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.acme.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Acme Example Corp. All rights reserved.\r\n  <br><br> <a href=\"http://www.acme.example/contact/index.shtml\" target=\"_blank\">Contact Acme Example Corp</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Acme Example Corp. All Rights Reserved.-->" ;
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);



    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();


	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException
	{	
		JspTag currentTag = null;

		JspFactory factory = JspFactory.getDefaultFactory();

		// Uses no error page, joins the session, and uses an 8192-character output buffer with
		// autoflush on.
		PageContext pageContext = factory.getPageContext(this, request, response,
			null, true, 8192, true);

        response.setHeader("Content-Type","text/html");

		JspWriter out = pageContext.getOut();
		// The cast assumes the container's JspWriter is a ByteWriter, which allows the byte-array
		// writes below.
		ByteWriter writer = (ByteWriter) out;
        writer.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);
		JspWriter originalOut = out;
		// Creates a session if none exists, so every request leaves with one.
		request.getSession(true);

		try {
			// Passes the pre-encoded bytes alongside the string form of the same text.
			writer.write(_wl_block0Bytes, _wl_block0);

			writer.write(_wl_block1Bytes, _wl_block1);
 String path = "ExamplesHeader.jsp";
		// One name/value pair, title, which the header page receives as a request parameter.
		String[][] params = new String[][] { new String[] { StringUtils.valueOf("title"), StringUtils.valueOf("JDBC RowSets - Edit Patient") } };
		String characterEncoding = request.getCharacterEncoding();
		// A request without a declared charset falls back to ISO-8859-1 for encoding the header's
		// query string.
		if (characterEncoding == null)  {
			characterEncoding = "ISO-8859-1";
		}
		// params holds exactly one pair, so this branch is never taken here; the else branch
		// builds ExamplesHeader.jsp plus a query string carrying the encoded title.
		if (params.length == 0) {
			pageContext.include(path);
		}
		else
		{
			pageContext.include(HttpParsing.makeURI(path, params, characterEncoding));
		}

			writer.write(_wl_block1Bytes, _wl_block1);

 // Expects a Map stored under the request attribute patient, keyed by column names such as
 // first_name; each value is cast to String.
 Map patient = (Map)request.getAttribute("patient"); 
			
			String firstName = (String)patient.get("first_name");
			String middleName = (String)patient.get("middle_name");
			String lastName = (String)patient.get("last_name");
			String email = (String)patient.get("email");
			String phone = (String)patient.get("phone");

			writer.write(_wl_block4Bytes, _wl_block4);

			// String.valueOf turns a missing attribute into the text null, so an absent rowId or
			// field renders as that word rather than an empty value.
			out.print(_escapeHtml(String.valueOf(request.getAttribute("rowId"))));

			writer.write(_wl_block5Bytes, _wl_block5);

			out.print(_escapeHtml(String.valueOf(firstName)));

			writer.write(_wl_block6Bytes, _wl_block6);

			out.print(_escapeHtml(String.valueOf(middleName)));

			writer.write(_wl_block7Bytes, _wl_block7);

			out.print(_escapeHtml(String.valueOf(lastName)));

			writer.write(_wl_block8Bytes, _wl_block8);

			out.print(_escapeHtml(String.valueOf(email)));

			writer.write(_wl_block9Bytes, _wl_block9);

			out.print(_escapeHtml(String.valueOf(phone)));

			writer.write(_wl_block10Bytes, _wl_block10);

			writer.write(_wl_block11Bytes, _wl_block11);


			} catch ( Throwable e ) {

			// SkipPageException ends the page quietly; every other Throwable goes through the
			// cleanup below.
			if ( !(e instanceof SkipPageException)) {
				// Pops any nested body writers until the writer taken at the start is current
				// again, so that error output does not go into an abandoned body buffer.
				while (out != null && out != originalOut ) {
					out = pageContext.popBody();
				}

				// currentTag is never reassigned from null in this method, so this call releases
				// nothing here.
				_releaseTags( currentTag);
				
				// Hands the failure to the page context, which forwards to an error page or
				// rethrows it.
				pageContext.handlePageException( e );
			}
		}
	} 
}
