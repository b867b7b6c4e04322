/*
 * Renders a patient registration page: a header include, then either an empty form or a prefilled
 * form, then a fixed footer. The empty form appears when the request has no "xmlBeanDoc"
 * attribute, and the prefilled form uses the first visit's patient from the medical-records XML
 * bean found there. Static page text lives in string blocks, each paired with an ISO-8859-1 byte
 * array computed once at class load by _getBytes, and _jspService writes these blocks in order
 * with escaped field values between them. _staticIsStale lets the container ask whether the page
 * source or its footer has changed. On failure, the catch unwinds body writers and releases tags
 * before passing the exception to the page context.
 */
package jsp_servlet;

import java.util.Calendar;

import noNamespace.AddressType;
import noNamespace.Gender;
import noNamespace.MedicalRecordsDocument;
import noNamespace.PatientInfoType;
import noNamespace.PatientNameType;

import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

/**
 * Page servlet run by the WebLogic JSP runtime; implementing StaleIndicator lets the container
 * call _isStale to decide whether the class must be rebuilt from its sources.
 */
@SuppressWarnings("all")
public final class __xmlbean extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Walks from the given tag up through its parents, releasing each classic Tag and ignoring any
	 * exception release throws, so one failing tag cannot stop the rest from being released; a
	 * null argument returns at once.
	 */
	private static void _releaseTags(javax.servlet.jsp.tagext.JspTag tag) {
		while (tag != null) {
			if (tag instanceof javax.servlet.jsp.tagext.Tag) {
				javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag) tag;
				// The parent is read before release() because release may clear the tag's state,
				// which would end the walk early.
				tag = t.getParent();
				try {
					t.release();
				} catch (Exception e) {
					// ignore any exception on release
				}
			} else {
				// SimpleTag has no release method, so the walk only climbs past it to its parent.
				javax.servlet.jsp.tagext.SimpleTag t = (javax.servlet.jsp.tagext.SimpleTag) tag;
				tag = t.getParent();
			}
		}
	}

	/**
	 * Casts the servlet context to StaleChecker, so this only works when the container's context
	 * implements that interface; otherwise a ClassCastException is thrown.
	 */
	@Override
	public boolean _isStale() {
		return _staticIsStale((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
	}

	/**
	 * Returns true as soon as either tracked resource, the page or its footer, is reported stale,
	 * checking the page first; false only when both are current.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		if (checker.isResourceStale("/xmlBean.jsp", 1240655117656l, "10.0.2.0",
				"America/New_York")) {
			return true;
		}
		if (checker.isResourceStale("/ExamplesFooter.jsp", 1240655117656l,
				"10.0.2.0", "America/New_York")) {
			return true;
		}
		return false;
	}

	/**
	 * Declared before every byte-array field on purpose: static initializers run in text order, so
	 * if this came later, its "= true" would overwrite a false set by a failed _getBytes call.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "ISO-8859-1".intern();

	/**
	 * Encodes a block in ISO-8859-1; if the platform rejects that encoding it clears
	 * _WL_ENCODED_BYTES_OK and returns null, and that flag is later passed to the page writer.
	 */
	@SuppressWarnings("deprecation")
	private static byte[] _getBytes(String in) {
		try {
			return in.getBytes(__xmlbean._WL_ORIGINAL_ENCODING);
		} 
		catch (java.io.UnsupportedEncodingException uee) {
			__xmlbean._WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	// Escapes text for use inside a quoted HTML attribute value.
	private static String _escapeAttr(String in) {
		// Ampersand must be replaced first, otherwise the "&" in entities added by later
		// replacements would be escaped again; for example a"b becomes a&quot;b, not a&amp;quot;b.
		// Callers pass String.valueOf(x), so a null field arrives as the text "null" and is
		// printed as such.
		return in.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/**
	 * Line break written right after page setup and again just before the footer.
	 */
	private static final String _wl_block0 = "\r\n";

	/**
	 * Each byte array is computed once during class initialization and then shared by every
	 * request.
	 */
	private static final byte[] _wl_block0Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block0);

	private static final String _wl_block1 = "\r\n\t";

	private static final byte[] _wl_block1Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block1);

	private static final String _wl_block2 = "\r\n\r\n";

	private static final byte[] _wl_block2Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block2);

	/**
	 * Blank registration form plus its checkForm script. The script checks the fields in form
	 * order, stops at the first empty one, alerts and focuses it, and also rejects a date of birth
	 * not shaped like dd-dd-dddd. The form posts to patientServlet.
	 */
	private static final String _wl_block3 = "\r\n<script type=\"text/javascript\" language=\"javascript\">\r\nfunction checkForm(theForm) {\r\n    var why = \"\";\r\n    why = checkField(theForm.ssn.value, \"Please enter your social security number.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.ssn.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.fname.value, \"Please enter your first name.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.fname.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.lname.value, \"Please enter your last name.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.lname.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.dob.value, \"Please enter your date of birth.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.dob.focus();\r\n       return false;\r\n    }\r\n\tif (!(theForm.dob.value.match(/\\d\\d-\\d\\d-\\d\\d\\d\\d/)) )\r\n\t{ \r\n\t\twhy = \"Please enter your date of birth in the following format MM-DD-YYYY.\\n\";\r\n\t}\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.dob.value=\"\";\r\n\t   theForm.dob.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.email.value, \"Please enter your email.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.email.focus();\r\n       return false;\r\n    }\r\n    why = checkField(theForm.street.value, \"Please enter your street number.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.street.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.city.value, \"Please enter your city.\\n\");   \r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.city.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.state.value, \"Please enter your state.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.state.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.zip.value, \"Please enter your zip code.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.zip.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.country.value, \"Please enter your country.\\n\");\r\n\tif (why != \"\") {\r\n       alert(why);\r\n\t   theForm.country.focus();\r\n       return false;\r\n    }\r\n\twhy = checkField(theForm.phone.value, \"Please enter your phone number.\\n\");\r\n    if (why != \"\") {\r\n       alert(why);\r\n\t   theForm.phone.focus();\r\n       return false;\r\n    }\r\nreturn true;\r\n}\r\nfunction checkField(str, msg)\r\n{\r\n\tvar error = \"\";\r\n\tif (str == \"\")\r\n\t{\r\n\t\terror = msg;\r\n\t}\r\n\treturn error;\r\n}\r\n\r\n</script>\r\n<h2>Patient Registration</h2>\r\n\r\n\t\t<form name=\"PatientForm\" method=\"post\" action=\"patientServlet\" onSubmit=\"return checkForm(this);\">\r\n\t\t\t<table width=\"525\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Social Security: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input name=\"ssn\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>First Name: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input name=\"fname\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Last Name: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input name=\"lname\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>DOB: </strong></td>\r\n\t\t\t\t  <td valign=\"top\"><input type=\"text\" name=\"dob\" size=\"40\" maxlength=\"100\" />\r\n\t\t\t\t    <strong><font color=\"#FF0000\">(MM-DD-YYYY)</font></strong></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Gender: </strong></td>\r\n\t\t\t\t\t<td>\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"male\" CHECKED>Male\r\n          \t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"female\">Female\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Email: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"email\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Street:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"street\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>City:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"city\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>State:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"state\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Zip Code:</strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"zip\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Country: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"country\" size=\"40\" maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td valign=\"top\"><strong>Phone: </strong></td>\r\n\t\t\t\t\t<td valign=\"top\"><input type=\"text\" name=\"phone\" size=\"40\" maxlength=\"100\"/></td>\r\n\t\t\t\t</tr>\t\t\t\t\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td colspan=\"2\" align=\"center\" valign=\"top\"><input type=\"submit\"/></td>\r\n\t\t\t\t</tr>\t\t\t\r\n\t\t\t</table>\t\t\r\n\t\t</form>\t\r\n";

	private static final byte[] _wl_block3Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block3);

	/**
	 * Blocks 4 through 18 split one prefilled form around its values: each ends right after an
	 * opening value=" quote, and the next one begins with the closing quote, so each value printed
	 * between them sits inside the attribute.
	 */
	private static final String _wl_block4 = "\r\n\t\t\r\n<h2>Edit PatientInfo.xml</h2><br>\r\n<a href=\"patientInfo.xml\">View PatientInfo.xml</a> <strong><font color=\"#FF0000\">(Please refresh browser when viewing PatientInfo.xml)</font></strong>\r\n<form name=\"PatientForm\" method=\"post\" action=\"patientServlet\" onSubmit=\"return checkForm(this);\">\r\n\t<table width=\"525\">\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Social Security: </strong></td>\r\n\t\t\t<td valign=\"top\"><input name=\"ssn\" value=\"";

	private static final byte[] _wl_block4Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block4);

	private static final String _wl_block5 = "\"type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>First Name: </strong></td>\r\n\t\t\t<td valign=\"top\"><input name=\"fname\" value=\"";

	private static final byte[] _wl_block5Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block5);

	private static final String _wl_block6 = "\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Last Name: </strong></td>\r\n\t\t\t<td valign=\"top\"><input name=\"lname\" value=\"";

	private static final byte[] _wl_block6Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block6);

	private static final String _wl_block7 = "\" type=\"text\" size=\"40\"  maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>DOB: </strong></td>\r\n\t\t  <td valign=\"top\"><input type=\"text\" value=\"";

	private static final byte[] _wl_block7Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block7);

	/**
	 * Ends inside the gender cell; exactly one of block 9 or block 10 is written next to choose
	 * the checked radio button.
	 */
	private static final String _wl_block8 = "\" name=\"dob\" size=\"40\" maxlength=\"100\" />\r\n\t\t\t<strong><font color=\"#FF0000\">(MM-DD-YYYY)</font></strong></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Gender: </strong></td>\r\n\t\t\t<td>\r\n\t\t\t";

	private static final byte[] _wl_block8Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block8);

	/**
	 * Radio pair with Male checked.
	 */
	private static final String _wl_block9 = "\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"male\" CHECKED>Male\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"female\">Female\r\n\t\t\t\t";

	private static final byte[] _wl_block9Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block9);

	/**
	 * Radio pair with Female checked.
	 */
	private static final String _wl_block10 = "\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"male\">Male\r\n\t\t\t\t\t<input type=\"radio\" name=\"gender\" VALUE=\"female\" CHECKED>Female\r\n\t\t\t\t";

	private static final byte[] _wl_block10Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block10);

	private static final String _wl_block11 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Email: </strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"email\" value=\"";

	private static final byte[] _wl_block11Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block11);

	private static final String _wl_block12 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Street:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"street\" value=\"";

	private static final byte[] _wl_block12Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block12);

	private static final String _wl_block13 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>City:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"city\" value=\"";

	private static final byte[] _wl_block13Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block13);

	private static final String _wl_block14 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>State:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"state\" value=\"";

	private static final byte[] _wl_block14Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block14);

	private static final String _wl_block15 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Zip Code:</strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"zip\" value=\"";

	private static final byte[] _wl_block15Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block15);

	private static final String _wl_block16 = "\" size=\"40\" maxlength=\"100\" /></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Country: </strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"country\" value=\"";

	private static final byte[] _wl_block16Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block16);

	private static final String _wl_block17 = "\" size=\"40\" maxlength=\"100\"/></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td valign=\"top\"><strong>Phone: </strong></td>\r\n\t\t\t<td valign=\"top\"><input type=\"text\" name=\"phone\" value=\"";

	private static final byte[] _wl_block17Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block17);

	/**
	 * Closes the last value attribute, adds the submit row and ends the prefilled form.
	 */
	private static final String _wl_block18 = "\"  size=\"40\" maxlength=\"100\"/></td>\r\n\t\t</tr>\t\t\t\t\r\n\t\t<tr>\r\n\t\t\t<td colspan=\"2\" align=\"center\" valign=\"top\"><input type=\"submit\"/></td>\r\n\t\t</tr>\t\t\t\r\n\t</table>\t\t\r\n</form>\r\n";

	private static final byte[] _wl_block18Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block18);

	/**
	 * Footer markup is written inline rather than included, so a change to ExamplesFooter.jsp
	 * reaches this page only through the staleness check in _staticIsStale.
	 */
	private static final String _wl_block19 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n\t  <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/xml/xmlbean/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n      <p class=\"copyright\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.bea.com\">Home</a> |\r\n  <a href=\"http://www.bea.com/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.bea.com/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.bea.com/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.bea.com/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.bea.com/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.bea.com/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.bea.com/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.bea.com/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.bea.com/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, BEA Systems, Inc. All rights reserved.\r\n  <br><br> <a href=\"http://www.bea.com/contact/index.shtml\" target=\"_blank\">Contact BEA</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by BEA Systems, Inc. All Rights Reserved.-->";

	private static final byte[] _wl_block19Bytes = __xmlbean
			._getBytes(__xmlbean._wl_block19);

	private static javelin.jsp.JspFunctionMapper _jspx_fnmap = javelin.jsp.JspFunctionMapper
			.getInstance();

	/**
	 * Writes the page for one request: setup, header include, one of two form variants chosen by
	 * the request attribute, then the footer; any Throwable other than SkipPageException goes to
	 * the page context's exception handling.
	 */
	@Override
	public void _jspService(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {
		javax.servlet.jsp.tagext.JspTag __jsp_tag = null;
		// Arguments: no error page URL, a session is required, an 8192-character buffer, and
		// auto-flush on.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory
				.getDefaultFactory().getPageContext(this, request, response,
						null, true, 8192, true);
		response.setHeader("Content-Type", "text/html");
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// The cast assumes the runtime's JspWriter is a ByteWriter, which lets each block be
		// written both as pre-encoded bytes and as text.
		weblogic.servlet.jsp.ByteWriter ___wl_page_writer = ((weblogic.servlet.jsp.ByteWriter) out);
		___wl_page_writer.setInitCharacterEncoding(
				__xmlbean._WL_ORIGINAL_ENCODING,
				__xmlbean._WL_ENCODED_BYTES_OK);
		final javax.servlet.jsp.JspWriter topOut = out;
		// Creates a session if none exists, even though nothing below reads it.
		request.getSession(true);
		try {

			___wl_page_writer.write(__xmlbean._wl_block0Bytes,
					__xmlbean._wl_block0);

			// include ExamplesHeader.jsp
			java.lang.String __include_path = "ExamplesHeader.jsp";
			// A single name/value pair passes the title "XML - XMLBean" to the header page as a
			// query parameter.
			java.lang.String[][] __include_params = { { StringUtils
					.valueOf("title"),
					StringUtils.valueOf("XML - XMLBean") } };
			// The parameters are URL-encoded with the request's character encoding, falling back
			// to ISO-8859-1 when the request declares none.
			java.lang.String __include_encoding = request.getCharacterEncoding();
			if (__include_encoding == null) {
				__include_encoding = "ISO-8859-1";
			}
			// With one parameter pair defined above, the makeURI branch is the one taken, yielding
			// a path like ExamplesHeader.jsp?title=... .
			if (__include_params.length == 0) {
				pageContext.include(__include_path);
			} else {
				pageContext.include(HttpParsing.makeURI(__include_path,
						__include_params, __include_encoding));
			}

			___wl_page_writer.write(__xmlbean._wl_block2Bytes,
					__xmlbean._wl_block2);

			// The attribute is set by whatever forwards here; a value of another type throws
			// ClassCastException, which the catch below passes to handlePageException.
			MedicalRecordsDocument doc = (MedicalRecordsDocument) request.getAttribute("xmlBeanDoc");
			// A missing attribute means there is no patient data yet, so the blank registration
			// form is shown.
			if (doc == null || doc.equals("")) { // If Java Bean does not
													// exist.
				// Then, ask for user registration.

				___wl_page_writer
						.write(__xmlbean._wl_block3Bytes, __xmlbean._wl_block3);

			} else { // If Java Bean exists. Generate HTML from XML Bean.

				// Only the patient of the first medical visit is shown; an empty visit array
				// throws an index exception, and a missing name, address or date of birth leads to
				// a NullPointerException below, all handled by the catch.
				PatientInfoType patient = ((MedicalRecordsDocument) request.getAttribute("xmlBeanDoc")).getMedicalRecords()
						.getMedicalVisitArray()[0].getPatient();
				PatientNameType patientName = patient.getPatientName();
				AddressType address = patient.getAddress();
				String ssn = patient.getSsn();
				String firstName = patientName.getFirstName();
				String lastName = patientName.getLastName();
				Calendar dob = patient.getDob();
				// Calendar.MONTH is zero-based, hence the +1, and no part is zero-padded: 5 March
				// 1980 gives MONTH 2 and the text "3-5-1980".
				String dobText = (dob.get(Calendar.MONTH) + 1) + "-"
						+ dob.get(Calendar.DAY_OF_MONTH) + "-"
						+ dob.get(Calendar.YEAR);
				Gender.Enum gender = patient.getGender();
				String email = patient.getEmail();
				String streetName1 = address.getStreetName1();

				String city = address.getCity();
				String state = address.getState();
				String country = address.getCountry();
				String zip = address.getZip();
				String phone = patient.getPhone();

				___wl_page_writer.write(__xmlbean._wl_block4Bytes,
						__xmlbean._wl_block4);
				// Every printed value goes through _escapeAttr, so quotes or angle brackets in the
				// XML data cannot end the value attribute early.
				out.print(_escapeAttr(String.valueOf(ssn)));
				___wl_page_writer.write(__xmlbean._wl_block5Bytes,
						__xmlbean._wl_block5);
				out.print(_escapeAttr(String.valueOf(firstName)));
				___wl_page_writer.write(__xmlbean._wl_block6Bytes,
						__xmlbean._wl_block6);
				out.print(_escapeAttr(String.valueOf(lastName)));
				___wl_page_writer.write(__xmlbean._wl_block7Bytes,
						__xmlbean._wl_block7);
				out.print(_escapeAttr(String.valueOf(dobText)));
				___wl_page_writer.write(__xmlbean._wl_block8Bytes,
						__xmlbean._wl_block8);
				// Only Gender.MALE checks Male; any other value, including null, renders Female as
				// checked.
				if (gender == Gender.MALE) {
					___wl_page_writer.write(__xmlbean._wl_block9Bytes,
							__xmlbean._wl_block9);
				} else {
					___wl_page_writer.write(__xmlbean._wl_block10Bytes,
							__xmlbean._wl_block10);
				}
				___wl_page_writer.write(__xmlbean._wl_block11Bytes,
						__xmlbean._wl_block11);
				out.print(_escapeAttr(String.valueOf(email)));
				___wl_page_writer.write(__xmlbean._wl_block12Bytes,
						__xmlbean._wl_block12);
				out.print(_escapeAttr(String.valueOf(streetName1)));
				___wl_page_writer.write(__xmlbean._wl_block13Bytes,
						__xmlbean._wl_block13);
				out.print(_escapeAttr(String.valueOf(city)));
				___wl_page_writer.write(__xmlbean._wl_block14Bytes,
						__xmlbean._wl_block14);
				out.print(_escapeAttr(String.valueOf(state)));
				___wl_page_writer.write(__xmlbean._wl_block15Bytes,
						__xmlbean._wl_block15);
				out.print(_escapeAttr(String.valueOf(zip)));
				___wl_page_writer.write(__xmlbean._wl_block16Bytes,
						__xmlbean._wl_block16);
				out.print(_escapeAttr(String.valueOf(country)));
				___wl_page_writer.write(__xmlbean._wl_block17Bytes,
						__xmlbean._wl_block17);
				out.print(_escapeAttr(String.valueOf(phone)));
				___wl_page_writer.write(__xmlbean._wl_block18Bytes,
						__xmlbean._wl_block18);
			}
			// Both branches meet here, so the footer is written after either form.
			___wl_page_writer.write(__xmlbean._wl_block0Bytes,
					__xmlbean._wl_block0);
			// ExamplesFooter.jsp content
			___wl_page_writer
					.write(__xmlbean._wl_block19Bytes, __xmlbean._wl_block19);
		} catch (java.lang.Throwable throwable) {
			// SkipPageException is swallowed, which simply ends the page output.
			if (!(throwable instanceof javax.servlet.jsp.SkipPageException)) {
				// Pops any nested body writers until the page's own writer is current again, so
				// the error output goes to the real response.
				while (out != null && out != topOut) {
					out = pageContext.popBody();
				}
				// __jsp_tag stays null in this page, so this call returns without releasing
				// anything.
				__xmlbean._releaseTags(__jsp_tag);
				// Passes the failure to the container's page exception handling, then returns so
				// nothing else is written.
				pageContext.handlePageException(throwable);
				return;
			}
		}
	}
}
