/*
 * Renders an HTML page listing the patients whose last name matched a search. The name comes from
 * the request attribute lastName, and the rows come from a result set held under the request
 * attribute patients. _jspService writes fixed HTML fragments as pre-encoded byte blocks and
 * includes a header page with a title parameter. It then either drives an iterate tag, which emits
 * one table row per result through nested column tags, or prints a no-results message when the
 * name is null or empty; both branches end with a search-again link and a footer. Tag cleanup goes
 * through releaseTags, and the local t tracks which tag chain the outer handler must release if a
 * failure escapes.
 */
package jsp_servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;

import javelin.jsp.utils.JspRuntimeUtils;

import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.utils.StringUtils;
import weblogic.utils.http.HttpParsing;

/**
 * Implementing StaleIndicator exposes _isStale, which reports whether either of the two source
 * pages has changed against the values recorded below.
 */
public final class __patients extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator  {


    /**
     * Walks from the given tag up through its ancestors and releases every classic Tag on the way.
     * For a column tag whose parent is the iterate tag, both get released.
     */
    private static void releaseTags(javax.servlet.jsp.tagext.JspTag parent) {
	javax.servlet.jsp.tagext.JspTag tag=parent;
	while (tag != null) {
	    if (tag instanceof javax.servlet.jsp.tagext.Tag) {
		javax.servlet.jsp.tagext.Tag t = (javax.servlet.jsp.tagext.Tag) tag;
		// The parent is read before release(), because release may clear the tag's state,
		// including its parent link.
		tag=((javax.servlet.jsp.tagext.Tag) tag).getParent();
		// Failures are swallowed so that one bad release neither stops the walk nor replaces the
		// exception the outer handler is about to report.
		try { t.release();} catch (Exception ex){}
	    } else {
		// A SimpleTag has no release method, so it is only stepped over to reach its parent.
		tag=((javax.servlet.jsp.tagext.SimpleTag)tag).getParent();
	    }
	}
    }

	public boolean _isStale() {
		// The servlet context must also implement StaleChecker, or the cast throws
		// ClassCastException.
		return _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
	}
	
	/**
	 * Checks the page first and the footer second, and returns true at the first stale one; false
	 * comes back only when both checks pass.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

		
		if(checker.isResourceStale("/Patients.jsp", 1240655041093L, "10.0.2.0", "America/New_York")) { return true; }
		
		if(checker.isResourceStale("/ExamplesFooter.jsp", 1240655041078L, "10.0.2.0", "America/New_York")) { return true; }
		
		return false;
	}

  /**
   * Declared before every byte block so that its initializer runs first; static fields initialize
   * in textual order, so a later declaration would reset a false set by toBytes back to true.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "ISO-8859-1".intern();
  private static final String block0 = "<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by Northwind Traders Ltd. All Rights Reserved.-->\r\n\r\n";
  private static byte[] toBytes(String s) {
	  try {
		return s.getBytes(originalEncoding);
	  }
	  catch (java.io.UnsupportedEncodingException e) {
		encodedBytesOk=false;
		return null;
	  }
	}
  /**
   * Each text block is kept alongside its ISO-8859-1 bytes, and bw.write is always given both
   * forms of the same block.
   */
  private static final byte[] block0Bytes = toBytes(block0);
  private static final String block1 = "\r\n\r\n";
  private static final byte[] block1Bytes = toBytes(block1);
  private static final String block2 = "\r\n\t";
  private static final byte[] block2Bytes = toBytes(block2);
  private static final String block3 = "\r\n";
  private static final byte[] block3Bytes = toBytes(block3);
  private static final String block4 = "\r\nFound the following patients matching '<b>";
  private static final byte[] block4Bytes = toBytes(block4);
  /**
   * Ends inside an href right after lastName=, so the escaped last name printed next becomes the
   * value of that query parameter in the sort link.
   */
  private static final String block5 = "</b>' search criteria.  Click on headings to sort.\r\n<p>\r\n<table border=\"1\" cellpadding=\"2\">\r\n<tr>\r\n    <td><b>First Name</b></td>\r\n    <td><b>Middle Name</b></td>\r\n    <td><a href=\"/jdbc_rowsets/RowSetsServlet?action=Sort&sortField=last_name&lastName=";
  private static final byte[] block5Bytes = toBytes(block5);
  /**
   * Closes the last-name sort link and opens the SSN sort link, which again ends at lastName= to
   * take the next printed value.
   */
  private static final String block6 = "\"><b>Last Name</b></a></td>\r\n    <td><b>Date Of Birth</b></td>\r\n    <td><a href=\"/jdbc_rowsets/RowSetsServlet?action=Sort&sortField=ssn&lastName=";
  private static final byte[] block6Bytes = toBytes(block6);
  private static final String block7 = "\"><b>SSN</b></a></td>\r\n    <td><b>Email</b></td>\r\n    <td><b>Phone</b></td>\r\n    <td><b>Gender</b></td>\r\n    <td><b>Edit</b></td>\r\n  </tr>\r\n<!-- loop through the rows of your ResultSet/RowSet,\r\nwherever it came from -->\r\n";
  private static final byte[] block7Bytes = toBytes(block7);
  /**
   * block8 opens a row and its first cell, block9 separates cells, and block10 closes the last
   * data cell before the Edit cell is written.
   */
  private static final String block8 = "\r\n  <tr>\r\n    <td>";
  private static final byte[] block8Bytes = toBytes(block8);
  private static final String block9 = "</td>\r\n    <td>";
  private static final byte[] block9Bytes = toBytes(block9);
  private static final String block10 = "</td>\r\n    ";
  private static final byte[] block10Bytes = toBytes(block10);
  /**
   * Ends right after rowId=, so the row counter printed next becomes the Edit link's parameter.
   */
  private static final String block11 = "\r\n    <td><a href=\"/jdbc_rowsets/RowSetsServlet?action=Edit&rowId=";
  private static final byte[] block11Bytes = toBytes(block11);
  private static final String block12 = "\">Edit</a></td>\r\n  </tr>\r\n";
  private static final byte[] block12Bytes = toBytes(block12);
  private static final String block13 = "\r\n</table>\r\n</p>\r\n";
  private static final byte[] block13Bytes = toBytes(block13);
  /**
   * Written only in the branch where no search name is present.
   */
  private static final String block14 = "\r\nNot results found.  Please search again.\r\n";
  private static final byte[] block14Bytes = toBytes(block14);
  /**
   * Written after either branch, followed by the footer in block16.
   */
  private static final String block15 = "\r\n\r\n<br/><a href=\"/jdbc_rowsets/RowSetsServlet?action=Home\"><b>Search Again</b></a>\r\n\r\n";
  private static final byte[] block15Bytes = toBytes(block15);
  private static final String block16 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n      <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/jdbc/rowsets/instructions.html\" target=\"viewer\">View the documentation and source code for this example.</a></p>\r\n      <p class=\"copyright\">&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.northwind.example\">Home</a> |\r\n  <a href=\"http://www.northwind.example/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.northwind.example/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.northwind.example/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.northwind.example/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.northwind.example/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.northwind.example/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.northwind.example/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.northwind.example/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.northwind.example/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, Northwind Traders Ltd. All rights reserved.\r\n  <br><br> <a href=\"http://www.northwind.example/contact/index.shtml\" target=\"_blank\">Contact Northwind</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by Northwind Traders Ltd. All Rights Reserved.-->";
  private static final byte[] block16Bytes = toBytes(block16);
  private boolean isNotEmpty( String str ) { 
    // Null gives false and "" gives false, but " " gives true because its length is 1.
    return str != null && str.length() > 0;
  }
  /**
   * Escapes the five characters that can break out of HTML text or a quoted attribute. For
   * example, O'Brien & <x> becomes O&#39;Brien &amp; &lt;x&gt;. A null argument throws, which is
   * why callers pass String.valueOf.
   */
  private static String escapeHtml( String str ) {
    // The builder starts at the input length and grows as entities expand; for example, one &
    // turns into five characters.
    StringBuilder sb = new StringBuilder(str.length());
    for (int k = 0; k < str.length(); k++) {
      char c = str.charAt(k);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
private static javelin.jsp.JspFunctionMapper functionMapper = javelin.jsp.JspFunctionMapper.getInstance();


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException
  {
    getServletConfig().getServletContext();

    javax.servlet.jsp.tagext.Tag t = null;
    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
    // autoflush on.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html");
    JspWriter out = pageContext.getOut();

      // The container's writer must be a ByteWriter. The cast sits outside the try, so a
      // ClassCastException here skips the page-exception handling below.
      weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter)out;
      bw.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Remembered so that the outer catch can pop any pushed body writers back to this one.
    JspWriter originalOut = out;
     request.getSession(true);
	try {
		
bw.write(block0Bytes, block0);


bw.write(block1Bytes, block1);


      String _filep_ = "ExamplesHeader.jsp";
      // The title is passed as a single name/value pair, so the array length is 1 and the
      // length-zero branch below never runs here.
      String[][] _paramp_ = {{StringUtils.valueOf("title"),StringUtils.valueOf("JDBC RowSets - Patient Search Results")}};
      String _encodingp_ = request.getCharacterEncoding();
      // Falls back to ISO-8859-1 when the request declares no character encoding; makeURI uses
      // this encoding to build the query string.
      if (_encodingp_ == null) _encodingp_ = "ISO-8859-1";
      if (_paramp_.length == 0) {
         pageContext.include(_filep_);
      } else {
         pageContext.include(HttpParsing.makeURI(_filep_, _paramp_, _encodingp_));;
      }
    

bw.write(block1Bytes, block1);

bw.write(block1Bytes, block1);

    // Read as a request attribute, not a parameter, so it is null unless something earlier in the
    // request set it.
    String lastName= (String)request.getAttribute("lastName");
    // Counts the rows written; its values become the Edit links' rowId values.
    int i = 0;
  

bw.write(block1Bytes, block1);

   // Null or empty lastName takes the else branch and prints only the no-results text.
   if (isNotEmpty(lastName)) {
bw.write(block4Bytes, block4);

       // lastName is non-empty here, so String.valueOf just passes it through before escaping.
       out.print( escapeHtml(String.valueOf(lastName)) );     
bw.write(block5Bytes, block5);

       out.print( escapeHtml(String.valueOf(lastName)) );      
bw.write(block6Bytes, block6);

       out.print( escapeHtml(String.valueOf(lastName)) );      
bw.write(block7Bytes, block7);


   org.apache.taglibs.dbtags.resultset.ResultSetTag _jspx_th_db_iterate_0=null;
	    if ( _jspx_th_db_iterate_0 == null )
	    {
	      // The variable was set to null on the line above, so a new iterate tag is built on every
	      // request.
	      _jspx_th_db_iterate_0 =new  org.apache.taglibs.dbtags.resultset.ResultSetTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_iterate_0);
	    }
	    _jspx_th_db_iterate_0.setPageContext(pageContext);
	    _jspx_th_db_iterate_0.setParent(null);
	    _jspx_th_db_iterate_0.setId((String)JspRuntimeUtils.convertType ("rset1",String.class));
	    _jspx_th_db_iterate_0.setName((String)JspRuntimeUtils.convertType ("patients",String.class));
	    // The tag is configured with the id rset1, plus the name patients and scope request that
	    // point at the request attribute holding the rows.
	    _jspx_th_db_iterate_0.setScope((String)JspRuntimeUtils.convertType ("request",String.class));
		 // From here on, a failure reaching the outer catch releases this tag.
		 t=_jspx_th_db_iterate_0;
	    int _jspx_eval_db_iterate_0 = _jspx_th_db_iterate_0.doStartTag();
		 if (_jspx_eval_db_iterate_0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			try {
			 if (_jspx_eval_db_iterate_0 ==javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 {
				 out=pageContext.pushBody();
			     // bw must follow out into the body buffer; otherwise the static blocks would go
			     // to the outer writer and bypass the buffered body.
			     bw = (weblogic.servlet.jsp.ByteWriter)out;
					_jspx_th_db_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_jspx_th_db_iterate_0.doInitBody();
			 }
			 // Each pass writes one table row, and the loop repeats while doAfterBody returns
			 // EVAL_BODY_AGAIN. rset1 is looked up again on every pass.
			 do {
				java.sql.ResultSet rset1 = (java.sql.ResultSet) pageContext.findAttribute("rset1");
      
bw.write(block8Bytes, block8);

	   // A fresh column tag is built for each cell on every pass. Positions run 2 through 9 for
	   // the visible cells, and position 1 comes last.
	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_0=null;
	    if ( _jspx_th_db_column_0 == null )
	    {
	      _jspx_th_db_column_0 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_0);
	    }
	    _jspx_th_db_column_0.setPageContext(pageContext);
	    _jspx_th_db_column_0.setParent(_jspx_th_db_iterate_0);
	    // Picks column position 2 for the first cell of the row.
	    _jspx_th_db_column_0.setPosition(Integer.valueOf(StringUtils.valueOf("2")).intValue());
	    int _jspx_eval_db_column_0 =_jspx_th_db_column_0.doStartTag();
		 if (_jspx_eval_db_column_0!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			// GetColumnTag cannot buffer a body, so a buffered-body result is treated as an error
			// rather than handled.
			if (_jspx_eval_db_column_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  // SKIP_PAGE ends the whole response: the column tag and its ancestors are released, and the
	  // body pushed for the iterate tag is popped.
	  if (_jspx_th_db_column_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_0);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 // This return leaves the try normally, so the catch below does not run; that is why the
		 // pop is done just above.
		 return;
	  }
	  _jspx_th_db_column_0.getParent();
	  // Each cell's tag is released straight after use, since the next cell creates its own.
	  _jspx_th_db_column_0.release();
bw.write(block9Bytes, block9);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_1=null;
	    if ( _jspx_th_db_column_1 == null )
	    {
	      _jspx_th_db_column_1 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_1);
	    }
	    _jspx_th_db_column_1.setPageContext(pageContext);
	    _jspx_th_db_column_1.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_1.setPosition(Integer.valueOf(StringUtils.valueOf("3")).intValue());
	    int _jspx_eval_db_column_1 =_jspx_th_db_column_1.doStartTag();
		 if (_jspx_eval_db_column_1!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_1);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_1.getParent();
	  _jspx_th_db_column_1.release();
bw.write(block9Bytes, block9);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_2=null;
	    if ( _jspx_th_db_column_2 == null )
	    {
	      _jspx_th_db_column_2 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_2);
	    }
	    _jspx_th_db_column_2.setPageContext(pageContext);
	    _jspx_th_db_column_2.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_2.setPosition(Integer.valueOf(StringUtils.valueOf("4")).intValue());
	    int _jspx_eval_db_column_2 =_jspx_th_db_column_2.doStartTag();
		 if (_jspx_eval_db_column_2!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_2.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_2);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_2.getParent();
	  _jspx_th_db_column_2.release();
bw.write(block9Bytes, block9);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_3=null;
	    if ( _jspx_th_db_column_3 == null )
	    {
	      _jspx_th_db_column_3 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_3);
	    }
	    _jspx_th_db_column_3.setPageContext(pageContext);
	    _jspx_th_db_column_3.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_3.setPosition(Integer.valueOf(StringUtils.valueOf("5")).intValue());
	    int _jspx_eval_db_column_3 =_jspx_th_db_column_3.doStartTag();
		 if (_jspx_eval_db_column_3!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_3.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_3);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_3.getParent();
	  _jspx_th_db_column_3.release();
bw.write(block9Bytes, block9);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_4=null;
	    if ( _jspx_th_db_column_4 == null )
	    {
	      _jspx_th_db_column_4 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_4);
	    }
	    _jspx_th_db_column_4.setPageContext(pageContext);
	    _jspx_th_db_column_4.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_4.setPosition(Integer.valueOf(StringUtils.valueOf("6")).intValue());
	    int _jspx_eval_db_column_4 =_jspx_th_db_column_4.doStartTag();
		 if (_jspx_eval_db_column_4!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_4.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_4);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_4.getParent();
	  _jspx_th_db_column_4.release();
bw.write(block9Bytes, block9);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_5=null;
	    if ( _jspx_th_db_column_5 == null )
	    {
	      _jspx_th_db_column_5 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_5);
	    }
	    _jspx_th_db_column_5.setPageContext(pageContext);
	    _jspx_th_db_column_5.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_5.setPosition(Integer.valueOf(StringUtils.valueOf("7")).intValue());
	    int _jspx_eval_db_column_5 =_jspx_th_db_column_5.doStartTag();
		 if (_jspx_eval_db_column_5!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_5.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_5);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_5.getParent();
	  _jspx_th_db_column_5.release();
bw.write(block9Bytes, block9);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_6=null;
	    if ( _jspx_th_db_column_6 == null )
	    {
	      _jspx_th_db_column_6 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_6);
	    }
	    _jspx_th_db_column_6.setPageContext(pageContext);
	    _jspx_th_db_column_6.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_6.setPosition(Integer.valueOf(StringUtils.valueOf("8")).intValue());
	    int _jspx_eval_db_column_6 =_jspx_th_db_column_6.doStartTag();
		 if (_jspx_eval_db_column_6!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_6.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_6);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_6.getParent();
	  _jspx_th_db_column_6.release();
bw.write(block9Bytes, block9);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_7=null;
	    if ( _jspx_th_db_column_7 == null )
	    {
	      _jspx_th_db_column_7 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_7);
	    }
	    _jspx_th_db_column_7.setPageContext(pageContext);
	    _jspx_th_db_column_7.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_7.setPosition(Integer.valueOf(StringUtils.valueOf("9")).intValue());
	    int _jspx_eval_db_column_7 =_jspx_th_db_column_7.doStartTag();
		 if (_jspx_eval_db_column_7!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_7);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_7.getParent();
	  _jspx_th_db_column_7.release();
bw.write(block10Bytes, block10);

	   org.apache.taglibs.dbtags.resultset.GetColumnTag _jspx_th_db_column_8=null;
	    if ( _jspx_th_db_column_8 == null )
	    {
	      _jspx_th_db_column_8 =new  org.apache.taglibs.dbtags.resultset.GetColumnTag();
	      DependencyInjectionHelper.inject(pageContext, _jspx_th_db_column_8);
	    }
	    _jspx_th_db_column_8.setPageContext(pageContext);
	    _jspx_th_db_column_8.setParent(_jspx_th_db_iterate_0);
	    _jspx_th_db_column_8.setPosition(Integer.valueOf(StringUtils.valueOf("1")).intValue());
	    // Unlike the other cells, this one is given a to name of patientId in addition to its
	    // position.
	    _jspx_th_db_column_8.setTo((String) JspRuntimeUtils.convertType ("patientId",String.class));
	    int _jspx_eval_db_column_8 =_jspx_th_db_column_8.doStartTag();
		 if (_jspx_eval_db_column_8!=javax.servlet.jsp.tagext.Tag.SKIP_BODY)
		 {
			if (_jspx_eval_db_column_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException("Since tag class org.apache.taglibs.dbtags.resultset.GetColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		 }

	  if (_jspx_th_db_column_8.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE)   {
	 	 releaseTags(_jspx_th_db_column_8);
		 if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
			 out = pageContext.popBody();
		 return;
	  }
	  _jspx_th_db_column_8.getParent();
	  _jspx_th_db_column_8.release();
bw.write(block11Bytes, block11);

   // Post-increment prints the current count: the first row gets 0 and the third gets 2,
   // independent of the row's data.
   out.print( String.valueOf(i++));

bw.write(block12Bytes, block12);

		}while (_jspx_th_db_iterate_0.doAfterBody()==javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
	  }
	   catch (Throwable _t)
	   {
		   // Pops the buffered body so that out and bw return to the outer writer before the
		   // failure is rethrown to the outer catch.
		   if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
		   {
			   out = pageContext.popBody();
				bw = (weblogic.servlet.jsp.ByteWriter)out;
		   }
		   throw _t;
	   }
	  	// After the loop ends normally, the buffered body is popped and both writers point at the
	  	// outer writer again.
	  	if (_jspx_eval_db_iterate_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
	   	{
		out = pageContext.popBody();
		bw = (weblogic.servlet.jsp.ByteWriter)out;
		}
		}

	 // SKIP_PAGE from the iterate tag returns at once, so the table close, the search-again link
	 // and the footer are not written.
	 if (_jspx_th_db_iterate_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      	 t = null;
	 	 releaseTags(_jspx_th_db_iterate_0);
		 return;
	 }
	 // t becomes the iterate tag's parent, which was set to null, so a later failure has no tag
	 // chain left to release.
	 t=_jspx_th_db_iterate_0.getParent();
	 _jspx_th_db_iterate_0.release();

// Closes the results table only when rows were iterated in the branch above.
bw.write(block13Bytes, block13);

    } else {

bw.write(block14Bytes, block14);

    }

// Reached from both branches, so the search-again link and the footer appear whether or not
// results were shown.
bw.write(block15Bytes, block15);

bw.write(block16Bytes, block16);

		return;
    
	} catch (Throwable t_) {
	    // A SkipPageException ends the page silently, without popping bodies or reporting.
	    if (t_ instanceof javax.servlet.jsp.SkipPageException){
    	 return;
			}
			// Pops one level per pushed body until out is the original writer again; with one
			// pushed body, this is a single pop.
			while (out!=null && out!=originalOut) { 
			  out = pageContext.popBody();  
			}
	 		// With t null, releaseTags does nothing, because its loop needs a non-null tag.
	 		releaseTags(t); 
	    // Handled after the writers and tags are restored, so error output goes to the original
	    // writer.
	    pageContext.handlePageException(t_);
	  }
  } // end of _jspService()


 }
