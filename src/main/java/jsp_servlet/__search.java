/*
 * Renders a patient search page by writing fixed HTML, including the shared header page with a
 * title parameter, then writing a search form and a static footer. Each static text block is kept
 * both as a String and as ISO-8859-1 bytes, so the writer can send the prebuilt bytes. _isStale
 * and _staticIsStale let the container ask whether either of two source pages has changed. If
 * rendering fails, the service method pops body writers back to the base writer and releases tags
 * before passing the exception to the page context.
 */
package jsp_servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import javelin.jsp.JspFunctionMapper;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

public final class __search extends JspBase implements
		weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Walks from the given tag up through its parents. It calls release on each classic Tag and
	 * uses each SimpleTag only to reach the next parent; a null start does nothing.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.JspTag tag)
	{
		Object o = tag;

		while (o != null)
		{
			if (o instanceof Tag)
			{
				Tag tagToRelease = (Tag) o;
				// The parent is read before release is called, so the walk continues from the
				// tag's state as it was before release ran.
				o = ((Tag) o).getParent();
				try
				{
					// Exceptions from release are swallowed so that one failing tag does not stop
					// its ancestors from being released.
					tagToRelease.release();
				}
				catch (Exception ex)
				{
				}
			}
			else
			{
				o = ((SimpleTag) o).getParent();
			}
		}
	}

	public boolean _isStale()
	{
		// The servlet context is cast to StaleChecker, so a context that does not implement it
		// ends in a ClassCastException.
		return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
	}

	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
	{
		// Resources are checked in order and the method returns at the first stale one, so the
		// footer page is checked only when the search page is not stale.
		if (checker.isResourceStale("/Search.jsp",
				1240655041109L, "10.0.2.0", "America/New_York"))
		{
			return true;
		}
		if (checker.isResourceStale("/ExamplesFooter.jsp",
				1240655041078L, "10.0.2.0", "America/New_York"))
		{
			return true;
		}
		return false;
	}

	/**
	 * Starts true and is set false only by _getBytes; it is passed to the writer together with the
	 * encoding name.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();
	private static final String _wl_block0 = "<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Example Vendor, Inc. All Rights Reserved.-->\r\n\r\n";

	/**
	 * Returns null and clears the flag if the encoding is unsupported. ISO-8859-1 is a charset
	 * every Java platform must support, so that branch is not expected to run.
	 */
	private static byte[] _getBytes(String s)
	{
		try
		{
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * The flag is declared above, so its initialiser has already run and a false value set by
	 * _getBytes here is not overwritten.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	private static final String _wl_block1 = "\r\n\t";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

	private static final String _wl_block2 = "\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

	private static final String _wl_block3 = "\r\n\r\n<form action=\"RowSetsServlet\" method=\"POST\">\r\nSearch for a patient by typing in their last name or partial last name.\r\n<br/><br/><input name=\"lastName\" size=\"25\">\r\n<br/><br/><input type=\"SUBMIT\" name=\"action\" value=\"Search\">\r\n</form>\r\n\r\n";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

	private static final String _wl_block4 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.vendor.example\">Home</a> |\r\n  <a href=\"http://www.vendor.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.vendor.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.vendor.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.vendor.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.vendor.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.vendor.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.vendor.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.vendor.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.vendor.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Example Vendor, Inc. All rights reserved.\r\n  <br><br> <a href=\"http://www.vendor.example/contact/index.shtml\" target=\"_blank\">Contact Example Vendor</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Example Vendor, Inc. All Rights Reserved.-->";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

	private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
	{
		getServletConfig().getServletContext();
		final javax.servlet.jsp.tagext.JspTag _activeTag = null;
		// Requests a page context with no error page URL, a session, an 8192-byte buffer and
		// autoflush on.
		final javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		response.setHeader("Content-Type", "text/html");
		JspWriter out = pageContext.getOut();
		// The cast relies on the container's writer being a ByteWriter, which allows the prebuilt
		// byte arrays to be written directly.
		ByteWriter writer = (ByteWriter) out;
		writer.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,
				_WL_ENCODED_BYTES_OK);
		// The base writer is remembered so the error path can pop pushed body writers back down to
		// it.
		JspWriter topOut = out;
		request.getSession(true);
		try
		{
			writer.write(_wl_block0Bytes, _wl_block0);

			{
				// include the shared header, passing the page title as a parameter
				String pageName = "ExamplesHeader.jsp";
				// A single title pair, which makeURI joins onto the page name as request
				// parameters using the encoding chosen below.
				String[][] params ={ { StringUtils.valueOf("title"), StringUtils.valueOf("JDBC RowSets - Patient Search") ,},};
				String characterEncoding = request.getCharacterEncoding();
				// A request that declares no encoding falls back to ISO-8859-1.
				if (characterEncoding == null)
				{
					characterEncoding = "ISO-8859-1";
				}
				// params always holds one pair here, so the makeURI branch is the one taken.
				if (params.length == 0)
				{
					pageContext.include(pageName);
				}
				else
				{
					pageContext.include(HttpParsing.makeURI(pageName, params,
							characterEncoding));
				}
			}
			// The form posts the lastName field and action=Search to RowSetsServlet.
			writer.write(_wl_block3Bytes, _wl_block3);

			writer.write(_wl_block4Bytes, _wl_block4);

		}
		catch (Throwable e)
		{
			// A SkipPageException ends the page quietly. Any other throwable unwinds the writers
			// and goes to handlePageException; _activeTag is null here, so _releaseTags does
			// nothing.
			if (!(e instanceof SkipPageException))
			{
				while (out != null && out != topOut)
				{
					out = pageContext.popBody();
				}
				_releaseTags(_activeTag);
				pageContext.handlePageException(e);
			}
			return;
		}
	}
}
