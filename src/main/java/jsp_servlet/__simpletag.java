/*
 * Serves one HTTP request by writing a page: static markup blocks, an included header, a tag that
 * repeats its body over a five-item list, a tag that receives a data source name and a SQL body,
 * then a footer. Each static block is held both as a String and as ISO-8859-1 bytes built once
 * when the class loads, and both forms go to the writer. Each tag handler runs the classic
 * lifecycle: setPageContext, setParent, attributes, doStartTag, a doAfterBody loop, doEndTag, then
 * release. A SKIP_PAGE result from doEndTag ends the response early. currentTag tracks the open
 * handler so the outer catch can release it.
 */
package jsp_servlet;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Compiled form of the SimpleTag.jsp page.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class __simpletag extends weblogic.servlet.jsp.JspBase
		implements weblogic.servlet.jsp.StaleIndicator {

	// Walks up the parent chain from the given tag, calling release on each classic Tag and only
	// passing through SimpleTag instances. A null start does nothing, and any exception from
	// release is dropped so the walk always reaches the top.
	private static void _releaseTags(JspTag tag) {
		Object t = tag;
		while (t != null) {
			if (t instanceof Tag) {
				Tag t2 = (Tag) t;
				// The parent is read before release, so the next step never depends on what
				// release does to this handler.
				t = ((Tag) t).getParent();
				try {
					t2.release();
				} catch (Exception e) {
					// release failures are ignored
				}
			} else {
				// SimpleTag declares no release method, so such a tag only serves as a link to its
				// parent.
				t = ((SimpleTag) t).getParent();
			}
		}
	}

	public boolean _isStale() {
		// The servlet context is cast to StaleChecker; a context that does not implement it would
		// throw ClassCastException here.
		return __simpletag._staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
	}

	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

		// Both checks pass the same stamp, version string and time zone; the first resource
		// reported stale returns true without checking the second.
		if (checker.isResourceStale("/SimpleTag.jsp", 1240655063671L, "10.0.2.0",
				"America/New_York")) {
			return true;
		}

		if (checker.isResourceStale("/ExamplesFooter.jsp", 1240655063671L, "10.0.2.0",
				"America/New_York")) {
			return true;
		}

		return false;
	}

	// These two fields must stay above every _getBytes call. Static fields initialize in text
	// order, so otherwise the encoding would still be null, and a flag cleared by a failure could
	// be reset to true afterwards.
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1"
			.intern();
	@SuppressWarnings("unused")
    private static final String _wl_block0 = "\r\n\r\n";

	// Returns null instead of throwing when the charset is unsupported, so class loading still
	// succeeds; the cleared flag is handed to the writer in _jspService.
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	@SuppressWarnings("unused")
    private static final String _wl_block1 = "\r\n\t";

	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

	@SuppressWarnings("unused")
    private static final String _wl_block2 = "\r\n";

	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

	@SuppressWarnings("unused")
    private static final String _wl_block3 = "\r\n <p><b>Iterating over a collection using custom iterate tag...</b><br>\r\n ";

	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

	@SuppressWarnings("unused")
    private static final String _wl_block4 = "\r\n &nbsp;&nbsp;&nbsp;Element is  <B>";

	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

	@SuppressWarnings("unused")
    private static final String _wl_block5 = "</B><br/>\r\n ";

	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

	@SuppressWarnings("unused")
    private static final String _wl_block6 = "\r\n </p>\r\n <br/>\r\n <p>\r\n <b>Query using custom SQL tag...</b>\r\n ";

	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

	// Body text of the SQL tag, written once per body pass.
	@SuppressWarnings("unused")
    private static final String _wl_block7 = "\r\n  SELECT * FROM patient\r\n ";

	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

	@SuppressWarnings("unused")
    private static final String _wl_block8 = "\r\n </p>\r\n\r\n";

	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

	@SuppressWarnings("unused")
    private static final String _wl_block9 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/webapp/jsp/tags/simple/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.acme.example\">Home</a> |\r\n  <a href=\"http://www.acme.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.acme.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.acme.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.acme.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.acme.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.acme.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.acme.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.acme.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.acme.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Acme Corp. All rights reserved.\r\n  <br><br> <a href=\"http://www.acme.example/contact/index.shtml\" target=\"_blank\">Contact Acme</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Acme Corp. All Rights Reserved.-->";

	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

	private static javelin.jsp.JspFunctionMapper _jspx_fnmap = javelin.jsp.JspFunctionMapper
			.getInstance();

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		getServletConfig().getServletContext();
		JspTag currentTag = null;


		// Arguments: no error page URL, a session is needed, an 8192-byte buffer, and autoflush
		// enabled.
		PageContext pageContext = JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, null, true, 8192,
						true);
		response.setHeader("Content-Type", "text/html");
		// jspOut holds the current JspWriter, out the same writer as a ByteWriter
		Object jspOut = pageContext.getOut();
		// out and jspOut must always refer to the same writer. Any reassignment of one needs the
		// other updated too.
		weblogic.servlet.jsp.ByteWriter out = (weblogic.servlet.jsp.ByteWriter) jspOut;
		// Passes the page encoding and the flag telling whether the precomputed byte arrays could
		// be built.
		out.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING,
				_WL_ENCODED_BYTES_OK);
		// Kept so the outer catch can pop any pushed body writers until jspOut is back at this
		// writer.
		Object originalOut = jspOut;
		request.getSession(true);

		try {

			out.write(_wl_block0Bytes, _wl_block0);

			String __file = "ExamplesHeader.jsp";
			// The header include carries one parameter, title, and its URI is encoded with the
			// request's character encoding, or ISO-8859-1 when the request declares none.
			String _wl_args[][] = new String[][] { {
					weblogic.utils.StringUtils.valueOf("title"),
					weblogic.utils.StringUtils.valueOf("JSP - Simple Tag") } };
			String _origEnc = request.getCharacterEncoding();
			String _enc = _origEnc;
			if (_origEnc == null) {
				_enc = "ISO-8859-1";
			}
			if (_wl_args.length == 0)
				pageContext.include(__file);
			else
				pageContext.include(weblogic.utils.http.HttpParsing.makeURI(
						__file, _wl_args, _enc));
			out.write(_wl_block0Bytes, _wl_block0);
			// The list is handed to the iterate tag as its collection attribute.
			ArrayList myCollection = new ArrayList();
			myCollection.add("Apples");
			myCollection.add("Oranges");
			myCollection.add("Grapes");
			myCollection.add("Kiwis");
			myCollection.add("Strawberries");
			String dataSourceName = "examples-dataSource-demoXAPool";

			out.write(_wl_block3Bytes, _wl_block3);

			examples.webapp.jsp.tags.simple.IteratorTag __tag0 = null;
			if (__tag0 == null) {
				__tag0 = new examples.webapp.jsp.tags.simple.IteratorTag();

				weblogic.servlet.jsp.DependencyInjectionHelper.inject(
						pageContext, __tag0);

			}

			__tag0.setPageContext(pageContext);
			__tag0.setParent(null);
			// The parent is null because the tag is not nested in another tag.
			__tag0.setCollection(myCollection);

			// Set before doStartTag so that an exception anywhere in this tag's lifecycle lets the
			// outer catch release it.
			currentTag = __tag0;

			int __startResult0 = __tag0.doStartTag();
			if (__startResult0 != Tag.SKIP_BODY) {
				// This handler is never given a BodyContent, so a buffered result is rejected
				// rather than evaluated.
				if (__startResult0 == BodyTag.EVAL_BODY_BUFFERED) {
					throw new JspTagException(
							"Since tag class examples.webapp.jsp.tags.simple.IteratorTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}

				do {
					// findAttribute searches page, request, session and application scope in that
					// order. If no scope holds "element", String.valueOf prints the text "null".
					Object element = pageContext
							.findAttribute("element");
					out.write(_wl_block4Bytes, _wl_block4);
					((JspWriter) out).print(String.valueOf(element));
					out.write(_wl_block5Bytes, _wl_block5);
				} while (__tag0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

			}

			// On SKIP_PAGE the whole chain is released and the method returns, so the SQL section
			// and the footer are never written.
			if (__tag0.doEndTag() == Tag.SKIP_PAGE) {

				currentTag = null;
				_releaseTags(__tag0);
				return;
			} else {
				// On a normal end the current tag goes back to the parent, which is null here, and
				// only this handler is released.
				currentTag = __tag0.getParent();
				__tag0.release();

			}
			out.write(_wl_block6Bytes, _wl_block6);

			examples.webapp.jsp.tags.simple.ExecuteSql __tag2 = null;
			// Read in the finally block to choose between releasing the whole parent chain and
			// releasing this handler alone.
			boolean __releaseTags2 = false;
			if (__tag2 == null) {
				__tag2 = new examples.webapp.jsp.tags.simple.ExecuteSql();

				weblogic.servlet.jsp.DependencyInjectionHelper.inject(
						pageContext, __tag2);

			}

			__tag2.setPageContext(pageContext);
			__tag2.setParent(null);

			__tag2.setDataSourceName(dataSourceName);

			// doCatch receives any throwable raised during this tag's lifecycle, and doFinally
			// runs on every path, including the early return.
			try {
				currentTag = __tag2;
				int __startResult2 = __tag2.doStartTag();
				if (__startResult2 != Tag.SKIP_BODY) {

					try {
						if (__startResult2 == BodyTag.EVAL_BODY_BUFFERED) {
							// pushBody returns a BodyContent that captures the body output. out is
							// switched together with jspOut, and doInitBody runs before the first
							// body pass.
							jspOut = pageContext.pushBody();
							out = (weblogic.servlet.jsp.ByteWriter) jspOut;

							__tag2.setBodyContent((BodyContent) jspOut);
							__tag2.doInitBody();
						}

						do {
							out.write(_wl_block7Bytes, _wl_block7);
						} while (__tag2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);

					} finally {
						// The body is popped even when the loop throws, so later writes go to the
						// enclosing writer again.
						if (__startResult2 == BodyTag.EVAL_BODY_BUFFERED) {
							jspOut = pageContext.popBody();
							out = (weblogic.servlet.jsp.ByteWriter) jspOut;

						}
					}

				}

				if (__tag2.doEndTag() == Tag.SKIP_PAGE) {

					currentTag = null;
					__releaseTags2 = true;
					// The finally block still runs after this return, and the flag makes it
					// release the whole chain.
					return;
				} else {
					currentTag = __tag2.getParent();
					__releaseTags2 = false;

				}
			} catch (Throwable __throwable) {
				__tag2.doCatch(__throwable);
			} finally {
				__tag2.doFinally();
				if (__releaseTags2) {
					_releaseTags(__tag2);

				} else {
					__tag2.release();
				}
			}
			// The footer is written only when neither tag ended the page.
			out.write(_wl_block8Bytes, _wl_block8);
			out.write(_wl_block9Bytes, _wl_block9);
		} catch (Throwable __throwable) {
			// SkipPageException only asks the page to stop, so it is swallowed. Any other
			// throwable first restores the original writer, then releases the open tags, then goes
			// to the page context's exception handling.
			if (!(__throwable instanceof SkipPageException)) {
				while (jspOut != null && jspOut != originalOut) {
					jspOut = pageContext.popBody();
				}
				_releaseTags(currentTag);
				pageContext.handlePageException(__throwable);
			}
		}
	}

}
