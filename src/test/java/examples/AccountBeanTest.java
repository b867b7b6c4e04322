/*
 * Drives EJBeanManagedClient.jsp twice against the shared server and checks its output and table.
 * The first visit finds no account 10020 and creates it with 3000, deposits 100 to 3100, has 3110
 * refused, creates five more accounts and leaves one row; the second finds 10020 at 3100 and
 * raises it to 3200.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccountBeanTest
{
    @Test
    public void firstVisitCreatesTheAccountAndSecondFindsIt() throws Exception
    {
        String first = new ExamplesServer().page("/ejb/EJBeanManagedClient.jsp");
        assertTrue(first, first.contains("<br>Did not find 10020"));
        assertTrue(first.contains("Account 10020 being created; opening balance is $3000.0"));
        assertTrue(first.contains("New balance: $ 3100.0"));
        // 3110 exceeds the 3100 balance, so withdraw refuses it.
        assertTrue(first.contains("Received expected Processing Error:Request to withdraw $3110.0"));
        for (int i = 0; i < 5; i++)
        {
            // Accounts 0 to 4 with balances 0.0, 100.0, up to 400.0.
            assertTrue(first.contains(i + " with  balance: $ " + (i * 100.0)));
        }
        assertTrue(first.contains("<tr><td>10020</td><td>3100.0</td></tr></table>"));
        assertTrue(first.contains("Success: 5 accounts successfully created"));
        // The page output must contain no pre block.
        assertFalse(first.contains("<pre>"));
        // Only 10020 is left in ejbAccounts after the page.
        assertEquals(1, ExamplesServer.count("ejbAccounts"));
        // The server is started once for all tests, so this visit sees the row the first one left.
        String second = new ExamplesServer().page("/ejb/EJBeanManagedClient.jsp");
        assertTrue(second, second.contains("Account 10020 found; balance is $3100.0"));
        assertTrue(second.contains("New balance: $ 3200.0"));
        assertTrue(second.contains("<th Balance></tr><tr><td>10020</td><td>3200.0</td></tr></table>"));
        assertFalse(second.contains("<pre>"));
    }
}
