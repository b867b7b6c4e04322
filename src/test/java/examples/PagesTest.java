/*
 * Fetches rendered pages through an ExamplesServer and checks per-folder footers, the order of
 * title, heading, form and footer, the escaping of a title parameter, and the chat handle prompt
 * across one session. The last test calls each compiled page class's static _staticIsStale by
 * reflection with fake StaleCheckers. It proves that a page asks about its own JSP and then the
 * shared footer, and turns stale when either one is stale.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import weblogic.servlet.jsp.StaleChecker;

public class PagesTest
{
    /**
     * JUnit makes a new PagesTest for each test method, so each test gets its own ExamplesServer,
     * shared only by that test's own calls.
     */
    private final ExamplesServer browser = new ExamplesServer();

    @Test
    public void eachFolderServesItsOwnFooter() throws Exception
    {
        assertTrue(browser.page("/jdbc_rowsets/ExamplesFooter.jsp").contains("examples/jdbc/rowsets/instructions.html"));
        assertTrue(browser.page("/simpletag/ExamplesFooter.jsp").contains("examples/webapp/jsp/tags/simple/instructions.html"));
        assertTrue(browser.page("/xmlbean/ExamplesFooter.jsp").contains("examples/xml/xmlbean/instructions.html"));
        assertTrue(browser.page("/annotation/ExamplesFooter.jsp").contains("servlets/annotations/extension/instructions.html"));
    }

    @Test
    public void pageShowsItsTitleHeaderFormAndFooterInOrder() throws Exception
    {
        String page = browser.page("/jdbc_rowsets/Search.jsp");
        int title = page.indexOf("<title>JDBC RowSets - Patient Search</title>");
        int heading = page.indexOf("<h1>JDBC RowSets - Patient Search</h1>");
        int form = page.indexOf("<input name=\"lastName\"");
        int footer = page.indexOf("<!-- FOOTER -->");
        // indexOf gives -1 for a missing piece. So 0 < title also proves the title is present, and
        // a missing footer makes form < footer fail.
        assertTrue(page, 0 < title && title < heading && heading < form && form < footer);
        assertTrue(browser.page("/annotation/loginForm.jsp").contains("<input type=\"PASSWORD\" name=\"password\">"));
    }

    @Test
    public void headerEscapesTheTitle() throws Exception
    {
        // The query decodes to <b>&"x". Both the title and the h1 must show it with the angle
        // brackets, the ampersand and the quotes turned into entities.
        String header = browser.page("/ejb/ExamplesHeader.jsp?title=%3Cb%3E%26%22x%22");
        assertTrue(header, header.contains("<title>&lt;b&gt;&amp;&quot;x&quot;</title>"));
        assertTrue(header, header.contains("<h1>&lt;b&gt;&amp;&quot;x&quot;</h1>"));
    }

    @Test
    public void chatAsksForAHandleUntilOneIsGivenAndAgainAfterLogout() throws Exception
    {
        assertTrue(browser.page("/async/main.jsp").contains("Enter your chat handle"));
        assertTrue(browser.page("/async/main.jsp?chat_handle=ann").contains("src=\"chat.js\""));
        // No handle is sent this time. The panel is expected because the previous call gave one,
        // and logout.jsp must then bring the prompt back.
        String panel = browser.page("/async/main.jsp");
        assertTrue(panel.contains("<form name=\"sender\" onsubmit=\"return sendMessage();\">"));
        assertTrue(browser.page("/async/logout.jsp").contains("Logout successful."));
        assertTrue(browser.page("/async/main.jsp").contains("Enter your chat handle"));
    }

    @Test
    public void pageIsStaleWhenItOrItsFooterIsStale() throws Exception
    {
        Object[][] pages = {
            {jsp_servlet.__search.class, "/Search.jsp"}, {jsp_servlet.__patients.class, "/Patients.jsp"},
            {jsp_servlet.__edit.class, "/Edit.jsp"}, {jsp_servlet.__confirmation.class, "/Confirmation.jsp"},
            {jsp_servlet.__error.class, "/Error.jsp"}, {jsp_servlet.__main.class, "/main.jsp"},
            {jsp_servlet.__logout.class, "/logout.jsp"}, {jsp_servlet.__loginform.class, "/loginForm.jsp"},
            {jsp_servlet.__simpletag.class, "/SimpleTag.jsp"}, {jsp_servlet.__xmlbean.class, "/xmlBean.jsp"},
            {jsp_servlet.__ejbeanmanagedclient.class, "/EJBeanManagedClient.jsp"},
            {jsp_servlet.__examplesfooter.class, null}, {jsp_servlet._jdbc_rowsets.__examplesfooter.class, null},
            {jsp_servlet._simpletag.__examplesfooter.class, null}, {jsp_servlet._xmlbean.__examplesfooter.class, null}};
        for (Object[] page : pages)
        {
            Class<?> type = (Class<?>) page[0];
            // These are the resources the page's stale check must ask about, in order. For
            // __search that is /Search.jsp then /ExamplesFooter.jsp; for a footer class it is only
            // /ExamplesFooter.jsp.
            List<String> expected = page[1] == null ? Arrays.asList("/ExamplesFooter.jsp")
                    : Arrays.asList((String) page[1], "/ExamplesFooter.jsp");
            List<String> asked = new ArrayList<String>();
            // ArrayList.add always returns true, so this checker records every resource it is
            // asked about and reports none as stale. The page must then be fresh and must have
            // asked for exactly the expected list.
            assertFalse(type.getName(), isStale(type, (resource, at, version, zone) -> !asked.add(resource)));
            assertEquals(type.getName(), expected, asked);
            for (String stale : expected)
            {
                // Only this one dependency reports stale, and that alone must make the page stale.
                assertTrue(type.getName() + stale, isStale(type, (resource, at, version, zone) -> resource.equals(stale)));
            }
        }
    }

    /**
     * getMethod finds only public methods, and invoke with a null target works only for a static
     * one. So each page class needs a public static _staticIsStale(StaleChecker).
     */
    private static boolean isStale(Class<?> page, StaleChecker checker) throws Exception
    {
        return (Boolean) page.getMethod("_staticIsStale", StaleChecker.class).invoke(null, checker);
    }
}
