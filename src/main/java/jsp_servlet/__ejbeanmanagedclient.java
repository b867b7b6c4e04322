/*
 * Renders an HTML page that runs a fixed sequence of operations against a bean-managed account
 * entity bean and shows what happened. Each request writes static markup held as pre-encoded byte
 * blocks and includes a header page with a title parameter. It then looks up AccountHome through
 * JNDI and finds or creates account 10020, deposits, and tries an overdraft. Next it creates five
 * timestamped accounts, queries large balances and removes the five again. Results build up in one
 * StringBuffer that is printed in a finally block, so partial progress and any stack trace still
 * reach the page. The staleness methods report when either of two page resources has changed.
 */
package jsp_servlet;

import examples.ejb.ejb20.basic.beanManaged.Account;
import examples.ejb.ejb20.basic.beanManaged.AccountHome;
import examples.ejb.ejb20.basic.beanManaged.ProcessingErrorException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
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
public final class __ejbeanmanagedclient extends JspBase
    implements StaleIndicator
{
    /**
     * Walks from the given tag up through its parents, calling "release"
     * on every classic tag and ignoring any exception it throws.
     */
    private static void _releaseTags(
        javax.servlet.jsp.tagext.JspTag t)
    {
        // The parent is read before release is called, so the walk does not depend on the tag's
        // state afterwards, and both continue branches keep climbing whether release succeeds or
        // throws.
        JspTag nextTag = t;
        while (nextTag != null) {
            if (nextTag instanceof Tag) {
                Tag tag = (Tag)nextTag;
                nextTag = tag.getParent();
                try {
                    tag.release();
                    continue;
                } catch (Exception ex) {
                    continue;
                }
            }
            // Any JspTag that is not a classic Tag is handled as a SimpleTag, and its getParent
            // moves the walk up one level.
            nextTag = ((SimpleTag)nextTag).getParent();
        }

    }

    public boolean _isStale() {
        // The servlet context is cast to StaleChecker, so this works only in a container whose
        // context implements that interface.
        return _staticIsStale((StaleChecker) getServletConfig().getServletContext());
    }

    public static boolean _staticIsStale(StaleChecker checker) {
        // Returns true as soon as one resource reports stale against its recorded timestamp,
        // version string and time zone, checking the main page before the footer; false means both
        // are current.
        if (checker.isResourceStale("/EJBeanManagedClient.jsp", 1240655007953L, "10.0.2.0", "America/New_York"))
            return true;
        if (checker.isResourceStale("/ExamplesFooter.jsp", 1240655007937L, "10.0.2.0", "America/New_York"))
            return true;
        return false;
    }

    /**
     * Cleared by getBytes when the encoding is unsupported; _jspService passes it to
     * setInitCharacterEncoding so the writer knows the byte blocks may be null.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Static fields initialise in declaration order, and this intern() call is not a compile-time
     * constant, so it must stay above the first getBytes call or that call would see null.
     */
    private static final String ORIGINAL_ENCODING = "ISO-8859-1".intern();
    private static final String block0 = "<!-- Copyright (c) 1999-@COPYRIGHT_CURRENTYEAR by BEA Systems, Inc. All Rights Reserved.-->\r\n";
    /**
     * Encodes with ISO-8859-1; on UnsupportedEncodingException it returns null instead of
     * throwing, so class initialisation still completes.
     */
    private static byte[] getBytes(String s) {
        try {
            return s.getBytes(ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }
    /**
     * Each block is kept both as text and as bytes, and the two are always passed together to
     * ByteWriter.write.
     */
    private static final byte[] block0Bytes = getBytes(block0);

    private static final String block1 = "\r\n\r\n";
    private static final byte[] block1Bytes = getBytes(block1);

    private static final String block2 = "\r\n\t";
    private static final byte[] block2Bytes = getBytes(block2);

    private static final String block3 = "\r\n";
    private static final byte[] block3Bytes = getBytes(block3);

    /**
     * Closing markup and footer, written once after the EJB results.
     */
    private static final String block4 = "    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<br>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- FOOTER -->\r\n<table cellspacing=\"0\" cellpadding=\"0\" border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td align=\"left\">\r\n      <p class=\"copyright\">Last updated: July 2005</p>\r\n\t  <p class=\"copyright\"><a href=\"../examplesWebApp/examples/src/examples/ejb/ejb20/basic/beanManaged/instructions.html\" target=\"viewer\">View the documentation and source code for this example</a></p>\r\n\t \r\n      <p>&nbsp;</p></td>\r\n  </tr>\r\n</table>\r\n\r\n<!-- RED LINE -->\r\n<table cellspacing=\"0\" cellpadding=\"0\"  border=\"0\" width=\"100%\">\r\n  <tr>\r\n    <td  width=\"100%\" bgcolor=\"#ff0000\" height=\"1\">\r\n      <p class=\"small\">&nbsp;</p>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n<p class=\"copyright\"><a href=\"http://www.bea.com\">Home</a> |\r\n  <a href=\"http://www.bea.com/about/index.shtml\" target=\"_blank\">Corporate Info</a> |\r\n  <a href=\"http://www.bea.com/press/index.shtml\" target=\"_blank\">News</a> |\r\n  <a href=\"http://www.bea.com/solutions/index.shtml\" target=\"_blank\">Solutions</a> |\r\n  <a href=\"http://www.bea.com/products/index.shtml\" target=\"_blank\">Products</a> |\r\n  <a href=\"http://www.bea.com/partners/index.shtml\" target=\"_blank\">Partners</a> |\r\n  <a href=\"http://www.bea.com/services.shtml\" target=\"_blank\">Services</a> |\r\n  <a href=\"http://www.bea.com/events/index.shtml\" target=\"_blank\">Events</a> |\r\n  <a href=\"http://commerce.bea.com/downloads/products.jsp\" target=\"_blank\">Download</a> |\r\n  <a href=\"http://www.bea.com/framework.jsp?CNT=index.htm&FP=/content/buy\" target=\"_blank\">Sales</a>\r\n  <br>Copyright @COPYRIGHT_CURRENTYEAR, BEA Systems, Inc. All rights reserved.\r\n  <br><br> <a href=\"http://www.bea.com/contact/index.shtml\" target=\"_blank\">Contact BEA</a>\r\n</p>\r\n\r\n</body>\r\n</html>\r\n<!-- Copyright (c) 2003-@COPYRIGHT_CURRENTYEAR by BEA Systems, Inc. All Rights Reserved.-->";
    private static final byte[] block4Bytes = getBytes(block4);

    /**
     * Name in the component's own environment, resolved relative to this web module's bindings.
     */
    private static final String ACCOUNT_EJB_JNDI = "java:/comp/env/BeanManagedAccountEJB";

    private AccountHome getAccountHome() throws Exception
    {
        // A new InitialContext and lookup are made on every call, so each request resolves the
        // home afresh.
        InitialContext ctx = new InitialContext();
        return (AccountHome) ctx.lookup(ACCOUNT_EJB_JNDI);
    }

      private static JspFunctionMapper functionMapper;static{ functionMapper = JspFunctionMapper.getInstance(); }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        getServletConfig().getServletContext();
        JspTag __extag = null;
        // Arguments are no error page, session required, an 8192-byte buffer and auto-flush on.
        PageContext __pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, 
                    null, true, 8192, true);
        response.setHeader("Content-Type", "text/html");
        JspWriter out = __pageContext.getOut();
        // The cast assumes the container's page writer is a ByteWriter, which the pre-encoded
        // block writes need.
        ByteWriter byteOut = (ByteWriter) out;
        byteOut.setInitCharacterEncoding(ORIGINAL_ENCODING, encodedBytesOk);
        JspWriter _jspx_out = out;
        // Creates a session if the request has none, matching the session-required page context.
        request.getSession(true);
        try {
            byteOut.write(block0Bytes, block0);
            byteOut.write(block1Bytes, block1);
            // block1 is written twice, giving four CRLF pairs before the header include.
            byteOut.write(block1Bytes, block1);
            {
                String contextRelativeURI = "ExamplesHeader.jsp";
                String[][] params = { 
				 					{ StringUtils.valueOf("title"), StringUtils.valueOf("EJB 2.0 - Using an EJB within a JSP") }
								};
                String requestURI = contextRelativeURI;
                // The request's encoding, or ISO-8859-1 when none was sent, is used to encode the
                // title parameter into the include URI.
                String reqEnc = request.getCharacterEncoding();
                if (reqEnc == null)
                     reqEnc = "ISO-8859-1";
                // Here params always holds the title pair, so the include always goes through makeURI.
                if (params.length == 0) {
                    __pageContext.include(contextRelativeURI);
                } else {
                    requestURI = HttpParsing.makeURI(contextRelativeURI, params, reqEnc);
                    __pageContext.include(requestURI);
                }
            }
            byteOut.write(block1Bytes, block1);
            // The id is fixed, so the first request creates this account and later requests find
            // it with whatever balance it then has.
            String accountId = "10020";
            StringBuffer ret = new StringBuffer();
            double depositAmount = 100;
            double initialBalance = 3000;
            AccountHome home = null;
            Account customer = null;
            Account withdrawAccount = null;
            try
            {
                home = getAccountHome();
                ret.append("<b>Looking up account " + accountId + " ...</b>");
                try
                {
                   // A FinderException is caught here and leaves customer null, so the null check
                   // below falls through to create.
                   customer = home.findByPrimaryKey(accountId);
                }
                catch (FinderException findE)
                {
                    ret.append("<br>Did not find " + accountId);
                }
                if (customer == null)
                {
                    ret.append("<br>Account " + accountId + " being created; opening balance is $" + initialBalance);
                    // A new account opens with initialBalance, 3000.
                    customer = home.create(accountId, initialBalance);
                }
                else
                {
                    ret.append("<br>Account " + accountId + " found; balance is $" + customer.balance());
                }
                ret.append("<h3>Part A:</h3>");
                ret.append("Deposit and attempt to withdraw more than the current");
                ret.append("account balance. An application-specific exception should be thrown:-");
                ret.append("<p>");
                ret.append( "Current Balance: $ " + customer.balance() + "<br>");
                ret.append( "Depositing: $ " + depositAmount);
                ret.append("<p>");
                // deposit returns the new balance, which is reused below to size the overdraft.
                double currentBMTBalance = customer.deposit(depositAmount);
                ret.append( "New balance: $ " + currentBMTBalance);
                ret.append("<p>");
                ret.append("<h3>PartB:</h3>");
                ret.append("Withdraw an amount greater than");
                ret.append("current balance. Expecting an exception...");
                ret.append("<p>");
                // Ten more than the balance just reported; for a freshly created account that is
                // 3100 + 10 = 3110.
                double withdrawOverdraw = currentBMTBalance + 10;
                try
                {
                   customer.withdraw(withdrawOverdraw);
                   // Reached only when withdraw returns normally.
                   ret.append("Error: An exception should have been thrown.");
                }
                catch (ProcessingErrorException expected)
                {
                   ret.append( "Received expected Processing Error:" + expected.getMessage());
                }
                ret.append("<h3>Part C</h3>");
                ret.append("Create some new accounts, with different initial balances.");
                ret.append("Find all the accounts with a balance greater than a specific value.");
                ret.append("When finished, the new accounts are removed.");
                ret.append("<p>");
                double newBalance = 0;
                int numAccts = 5;
                // Milliseconds since the epoch, so ids from separate requests differ unless two
                // requests share a millisecond.
                long baseId = System.currentTimeMillis();
                Vector newAccts = new Vector();
                for (int i = 0; i < numAccts; i++)
                {
                    // account id is the timestamp followed by the index as text
                    String newAcctId = "" + baseId + i;
                    // Balances run 0, 100, 200, 300, 400 for i = 0 to 4.
                    newBalance = i*100;
                    newAccts.addElement(home.create(newAcctId, newBalance));
                    ret.append( "<br>Created account: " + newAcctId + " with  balance: $ " + newBalance);
                }
                if (newAccts.size() == numAccts)
                    ret.append( "<p>Success: " + numAccts + " accounts successfully created");
                else
                    ret.append( "<p>Error: Only " + newAccts.size() + " accounts were created successfully");
                // None of the five new accounts can exceed 700 (their maximum is 400), so any rows
                // come from other stored accounts, such as 10020 when its balance is above 700.
                double minValueToFind = 700;
                ret.append( "<p>Querying for accounts with a balance greater than " + minValueToFind);
                ret.append( "<table>");
                ret.append( "<tr><th Account ID><th Balance></tr>");
                Collection accounts = home.findBigAccounts(minValueToFind);
                // A null collection simply leaves the table with only its header row.
                if (accounts != null)
                {
                  for(Iterator it = accounts.iterator(); it.hasNext(); )
                  {
                      Account foundAcct = (Account) it.next();
                      ret.append("<tr>");
                      ret.append("<td>" + (foundAcct).getPrimaryKey() + "</td>");
                      ret.append("<td>" + foundAcct.balance() + "</td>");
                      ret.append("</tr>");
                  }
                }
                ret.append("</table>");
                ret.append( "<p>Now Removing the accounts we just created...");
                for (int i = 0; i < numAccts ; i++)
                {
                    // Built the same way as at creation, so the message shows the id of the
                    // account being removed.
                    String newAcctId = String.valueOf(baseId) + String.valueOf(i);
                    // Removal walks the Vector by index in creation order, so element i is the
                    // account created with suffix i.
                    Account removedAccount = (Account) newAccts.elementAt(i);
                    removedAccount.remove();
                    ret.append( "<br>Removed account: " + newAcctId);
                }
            }
            catch (ProcessingErrorException pee)
            {
                ret.append( "<p>Unexpected Processing Error: " + pee.getMessage());
            }
            catch (Exception e)
            {
                ret.append( "<pre>");
                StringWriter errors = new StringWriter();
                // Any other failure, including a failed JNDI lookup, puts the full stack trace
                // into the page inside a pre block.
                e.printStackTrace(new PrintWriter(errors));
                ret.append(errors);
                ret.append( "</pre>");
            }
            finally
            {
                // The finally block prints the buffer whether the operations finished or failed,
                // stamped with the server's current time.
                ret.append( "<p>Completed EJB operations at " + new Date());
                ret.append("<p>");
                out.println(ret.toString());
            }
            // The footer follows the results only when nothing thrown escaped the inner block.
            byteOut.write(block1Bytes, block1);
            byteOut.write(block4Bytes, block4);
            byteOut.write(block3Bytes, block3);
            return;
        } catch (Throwable ex) {
            // SkipPageException ends the page quietly; other throwables unwind nested body writers
            // back to the original writer before the page context handles them.
            if (ex instanceof SkipPageException) return;
            while (out != null && out != _jspx_out) out = __pageContext.popBody();
            // __extag is never assigned in this method, so the release walk ends at once.
            _releaseTags(__extag);
            __pageContext.handlePageException(ex);
        }
    }

}
